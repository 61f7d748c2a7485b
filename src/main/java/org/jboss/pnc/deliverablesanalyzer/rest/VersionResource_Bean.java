/*
 * Describes the application-scoped VersionResource bean to the ArC container, resolvable only as
 * VersionResource or Object. With nothing to inject, create just calls the no-argument
 * constructor. get(CreationalContext) hands out one lazily built VersionResource_ClientProxy
 * carrying the identifier that getIdentifier returns, which the proxy uses to find this bean
 * again.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VersionResource_Bean implements io.quarkus.arc.InjectableBean, Supplier {

    private final Set types;
    private volatile VersionResource_ClientProxy proxy;

    /**
     * Created lazily without synchronization; a race may build two proxies, each looking up the
     * same bean by identifier, and later calls reuse the stored one.
     */
    private VersionResource_ClientProxy proxy() {
        VersionResource_ClientProxy v = this.proxy;
        if (v == null) {
            v = new VersionResource_ClientProxy("281550d186c5582df0bcc27e464fdff425eb7e3d");
            proxy = v;
        }
        return v;
    }

    public VersionResource_Bean() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        try {
            // Class.forName with initialize set to false avoids running VersionResource's static
            // initializers; VersionService is not listed in this set.
            types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.VersionResource", false, classLoader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    public java.lang.String getIdentifier() {
        return "281550d186c5582df0bcc27e464fdff425eb7e3d";
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public java.util.Set getTypes() {
        return types;
    }

    public boolean isSuppressed() {
        return false;
    }

    public Class getBeanClass() {
        return VersionResource.class;
    }

    public Object get() {
        return this;
    }

    public VersionResource create(CreationalContext creationalContext) {
        // A fresh instance with no interceptors or injected fields; the creational context is
        // unused.
        return new VersionResource();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj != null && (obj instanceof InjectableBean ? getIdentifier().equals(((InjectableBean) obj).getIdentifier()) : false);
    }

    @Override
    public int hashCode() {
        return 1261121250;
    }

    @Override
    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    public VersionResource get(CreationalContext context) {
        return proxy();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
