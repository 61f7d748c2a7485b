/*
 * Describes the application-scoped AnalyzeResource bean to the Quarkus ArC container: its
 * identifier, scope, bean class and the set of types it can be resolved by. create builds an
 * intercepting AnalyzeResource_Subclass and then fills its six injected fields in a fixed order,
 * each from a supplier of an InjectableReferenceProvider. Lookups through get(CreationalContext)
 * do not receive that instance. They get one lazily built client proxy, constructed with the same
 * identifier string that getIdentifier returns, so the two literals must stay in step.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.jboss.pnc.build.finder.core.BuildConfig;

public class AnalyzeResource_Bean implements io.quarkus.arc.InjectableBean, Supplier {

    /**
     * Types this bean can be resolved by (AnalyzeResource, AnalyzeService and Object), fixed once
     * in the constructor.
     */
    private final Set types;
    /**
     * Cached client proxy; volatile so that a proxy written by one thread is fully visible to
     * others.
     */
    private volatile AnalyzeResource_ClientProxy proxy;
    /**
     * Reference to ManagedExecutor instance, only used with the {@code InjectableReferenceProvider}.
     */
    private final Supplier injectProviderSupplier2;
    /**
     * Reference to Finder instance, only used with the {@code InjectableReferenceProvider}.
     */
    private final Supplier injectProviderSupplier3;
    /**
     * Reference to HttpClient instance, only used with the {@code InjectableReferenceProvider}.
     */
    private final Supplier injectProviderSupplier5;
    /**
     * Reference to HeartbeatScheduler instance, only used with the {@code InjectableReferenceProvider}.
     */
    private final Supplier injectProviderSupplier4;
    /**
     * Reference to StatusCache<String, FinderStatus> instance, only used with the {@code InjectableReferenceProvider}
     * .
     */
    private final Supplier injectProviderSupplier6;
    /**
     * Reference to BuildConfig instance, only used with the {@code InjectableReferenceProvider}.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Yields the InjectableInterceptor wired around analyze and cancel; create fetches it before
     * building the subclass because the subclass constructor needs it.
     */
    private final Supplier interceptorProviderSupplier7;

    /**
     * Creates the proxy lazily without a lock: concurrent first calls may each build one and the
     * last write is kept, while later calls reuse the stored reference.
     */
    private AnalyzeResource_ClientProxy proxy() {
        AnalyzeResource_ClientProxy v = this.proxy;
        if (v == null) {
            v = new AnalyzeResource_ClientProxy("39330ca521f1f0a6cc3717effbdec1e95b5f934d");
            proxy = v;
        }
        return v;
    }

    /**
     * Only stores the suppliers; no dependency is resolved here, so a missing or failing
     * dependency surfaces when create runs.
     */
    public AnalyzeResource_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5, Supplier injectProviderSupplier6, Supplier interceptorProviderSupplier7) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
        this.injectProviderSupplier4 = injectProviderSupplier4;
        this.injectProviderSupplier5 = injectProviderSupplier5;
        this.injectProviderSupplier6 = injectProviderSupplier6;
        this.interceptorProviderSupplier7 = interceptorProviderSupplier7;
        try {
            // Class.forName with initialize set to false loads the classes through the thread's
            // context class loader without running their static initializers.
            types = Sets.of(Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource", false, classLoader), Object.class, Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeService", false, classLoader));
        } catch (ClassNotFoundException e) {
            // A missing class escapes as the original ClassNotFoundException and fails bean
            // construction.
            throw rethrow(e);
        }
    }

    public java.lang.String getIdentifier() {
        return "39330ca521f1f0a6cc3717effbdec1e95b5f934d";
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
        return AnalyzeResource.class;
    }

    /**
     * As a Supplier this bean hands out itself, not an AnalyzeResource instance.
     */
    public Object get() {
        return this;
    }

    /**
     * Creates the intercepting subclass and injects its fields.
     */
    public AnalyzeResource create(CreationalContext creationalContext) {
        // The interceptor comes first because the subclass constructor builds its chain from it;
        // fields are injected only after the object exists, so AnalyzeResource's own constructor
        // sees all of them unset.
        Object interceptorInstance7 = interceptorProviderSupplier7.get();
        AnalyzeResource injectableSubclass = new AnalyzeResource_Subclass(creationalContext, (InjectableInterceptor) interceptorInstance7);
        Object injectReference1;
        try {
            // Each injection follows the same pattern: take the provider from its supplier, open a
            // child creational context under the caller's so the dependency is tied to this bean,
            // get the reference and cast it to the field type. The first RuntimeException aborts
            // create, leaving later fields unset, and is wrapped with a message naming the failing
            // field.
            Object beanInstance = injectProviderSupplier1.get();
            CreationalContextImpl creationalContext1 = CreationalContextImpl.child((InjectableReferenceProvider) beanInstance, creationalContext);
            injectReference1 = ((InjectableReferenceProvider) beanInstance).get(creationalContext1);
            injectableSubclass.applicationConfig = (BuildConfig) injectReference1;
        } catch (RuntimeException error) {
            throw new RuntimeException("Error injecting org.jboss.pnc.build.finder.core.BuildConfig org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.applicationConfig", error);
        }
        Object injectReference2;
        try {
            Object beanInstance = injectProviderSupplier2.get();
            CreationalContextImpl creationalContext2 = CreationalContextImpl.child((InjectableReferenceProvider) beanInstance, creationalContext);
            injectReference2 = ((InjectableReferenceProvider) beanInstance).get(creationalContext2);
            injectableSubclass.executor = (org.eclipse.microprofile.context.ManagedExecutor) injectReference2;
        } catch (RuntimeException error) {
            throw new RuntimeException("Error injecting org.eclipse.microprofile.context.ManagedExecutor org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.executor", error);
        }
        Object injectReference3;
        try {
            Object beanInstance = injectProviderSupplier3.get();
            CreationalContextImpl creationalContext3 = CreationalContextImpl.child((InjectableReferenceProvider) beanInstance, creationalContext);
            injectReference3 = ((InjectableReferenceProvider) beanInstance).get(creationalContext3);
            injectableSubclass.finder = (org.jboss.pnc.deliverablesanalyzer.Finder) injectReference3;
        } catch (RuntimeException error) {
            throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.Finder org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.finder", error);
        }
        Object injectReference4;
        try {
            Object beanInstance = injectProviderSupplier4.get();
            CreationalContextImpl creationalContext4 = CreationalContextImpl.child((InjectableReferenceProvider) beanInstance, creationalContext);
            injectReference4 = ((InjectableReferenceProvider) beanInstance).get(creationalContext4);
            injectableSubclass.heartbeatScheduler = (org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler) injectReference4;
        } catch (RuntimeException error) {
            throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.heartbeatScheduler", error);
        }
        Object injectReference5;
        try {
            Object beanInstance = injectProviderSupplier5.get();
            CreationalContextImpl creationalContext5 = CreationalContextImpl.child((InjectableReferenceProvider) beanInstance, creationalContext);
            injectReference5 = ((InjectableReferenceProvider) beanInstance).get(creationalContext5);
            injectableSubclass.httpClient = (org.jboss.pnc.deliverablesanalyzer.rest.HttpClient) injectReference5;
        } catch (RuntimeException error) {
            throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.rest.HttpClient org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.httpClient", error);
        }
        Object injectReference6;
        try {
            Object beanInstance = injectProviderSupplier6.get();
            CreationalContextImpl creationalContext6 = CreationalContextImpl.child((InjectableReferenceProvider) beanInstance, creationalContext);
            injectReference6 = ((InjectableReferenceProvider) beanInstance).get(creationalContext6);
            // The raw StatusCache cast drops the String and FinderStatus type arguments named in
            // the error message; they are not checked at runtime.
            injectableSubclass.statuses = (org.jboss.pnc.deliverablesanalyzer.StatusCache) injectReference6;
        } catch (RuntimeException error) {
            throw new RuntimeException("Error injecting org.jboss.pnc.deliverablesanalyzer.StatusCache<java.lang.String, org.jboss.pnc.deliverablesanalyzer.model.FinderStatus> org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource.statuses", error);
        }
        // Returns the subclass instance itself; callers of get(CreationalContext) see the proxy
        // instead.
        return injectableSubclass;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to itself or to any InjectableBean with the same identifier; null and objects that
        // are not beans are unequal.
        return this == obj || obj != null && (obj instanceof InjectableBean ? getIdentifier().equals(((InjectableBean) obj).getIdentifier()) : false);
    }

    @Override
    public int hashCode() {
        // A fixed value, so the hash never changes over the bean's lifetime.
        return -1179713720;
    }

    @Override
    public String toString() {
        return io.quarkus.arc.impl.Beans.toString(this);
    }

    public AnalyzeResource get(CreationalContext context) {
        // Ignores the creational context; every call returns the same shared proxy once it is
        // built.
        return proxy();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged.
        // The RuntimeException return type is never produced and exists only so callers can write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
