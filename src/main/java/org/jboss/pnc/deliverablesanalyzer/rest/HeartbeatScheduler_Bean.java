/*
 * Describes the application-scoped HeartbeatScheduler bean to the ArC container, resolvable as
 * HeartbeatScheduler or Object. create calls the no-argument constructor and then injects the
 * single HttpClient field through a child creational context. get(CreationalContext) instead
 * returns one lazily built client proxy, made with the same identifier that getIdentifier reports.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class HeartbeatScheduler_Bean implements io.quarkus.arc.InjectableBean, Supplier {

    private final Set types;
    private volatile HeartbeatScheduler_ClientProxy proxy;
    /**
     * Reference to HttpClient instance, only used with the {@code InjectableReferenceProvider}.
     */
    private final Supplier injectProviderSupplier1;

    /**
     * No lock is taken: concurrent first calls may each build a proxy, the last write is kept, and
     * later calls reuse it.
     */
    private HeartbeatScheduler_ClientProxy proxy() {
        HeartbeatScheduler_ClientProxy v = this.proxy;
        if (v == null) {
            v = new HeartbeatScheduler_ClientProxy("d05269d953ce8737131993acbd2c757625d88ec8");
            proxy = v;
        }
        return v;
    }

    public HeartbeatScheduler_Bean(Supplier injectProviderSupplier1) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.injectProviderSupplier1 = injectProviderSupplier1;
        try {
            // Loads HeartbeatScheduler without initializing it; a missing class escapes as the
            // original ClassNotFoundException via rethrow.
            types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler", false, classLoader), Object.class);
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    public java.lang.String getIdentifier() {
        return "d05269d953ce8737131993acbd2c757625d88ec8";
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
        return HeartbeatScheduler.class;
    }

    public Object get() {
        return this;
    }

    public HeartbeatScheduler create(CreationalContext creationalContext) {
        HeartbeatScheduler instance = new HeartbeatScheduler();
        Object injectReference1;
        try {
            Object beanInstance = injectProviderSupplier1.get();
            // The child context ties the HttpClient reference to this bean's creation. A
            // RuntimeException here is wrapped with a message naming the field, and create returns
            // no instance.
            CreationalContextImpl creationalContext1 = CreationalContextImpl.child((InjectableReferenceProvider) beanInstance, creationalContext);
            injectReference1 = ((InjectableReferenceProvider) beanInstance).get(creationalContext1);
            instance.httpClient = (org.jboss.pnc.deliverablesanalyzer.rest.HttpClient) injectReference1;
        } catch (RuntimeException error) {
            throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.rest.HttpClient org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler.httpClient", error);
        }
        return instance;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by identifier against any InjectableBean; null and objects that are not
        // beans are unequal.
        return this == obj || obj != null && (obj instanceof InjectableBean ? getIdentifier().equals(((InjectableBean) obj).getIdentifier()) : false);
    }

    @Override
    public int hashCode() {
        return 1959366355;
    }

    @Override
    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    public HeartbeatScheduler get(CreationalContext context) {
        // Ignores the creational context and always returns the shared proxy.
        return proxy();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the checked exception leave unchanged; the return type exists only
        // so callers can write throw.
        throw (T) thrown;
    }
}
