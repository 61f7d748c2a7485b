/*
 * Stands in for the application-scoped VersionResource. The constructor finds the bean by
 * identifier in the ArC container and looks up the active context for its scope. Each call is then
 * forwarded to the instance that ClientProxies.getApplicationScopedDelegate returns for that
 * context and bean.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

/**
 * Client proxy that delegates to the application-scoped VersionResource instance.
 */
public class VersionResource_ClientProxy extends org.jboss.pnc.deliverablesanalyzer.rest.VersionResource implements
        io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    public VersionResource_ClientProxy(String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        bean = container.bean(beanIdentifier);
        context = container.getActiveContext(bean.getScope());
    }

    private VersionResource arc$delegate() {
        return (org.jboss.pnc.deliverablesanalyzer.rest.VersionResource) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is null only while the VersionResource constructor runs, before this class's fields
        // are assigned; such calls fall back to the superclass method.
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public String getVersion() {
        if (bean != null) {
            return arc$delegate().getVersion();
        }
        return super.getVersion();
    }
}
