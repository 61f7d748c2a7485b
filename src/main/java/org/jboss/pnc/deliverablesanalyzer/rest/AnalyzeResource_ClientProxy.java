/*
 * Forwards analyze, cancel and toString to the AnalyzeResource instance held by the application
 * context. The constructor resolves the bean and its context once, and every call looks the
 * instance up again through them.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

/**
 * Compile-time stand-in: the Quarkus build generates the real class. Client proxy that delegates to the
 * application-scoped AnalyzeResource instance.
 */
public class AnalyzeResource_ClientProxy extends org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource implements
        io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Resolves the bean and its active context once, when the proxy is constructed.
     */
    public AnalyzeResource_ClientProxy(String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        bean = container.bean(beanIdentifier);
        context = container.getActiveContext(bean.getScope());
    }

    /**
     * The instance is fetched from the context on each call instead of being kept in the proxy.
     */
    private AnalyzeResource arc$delegate() {
        return (org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is still null while the superclass constructor runs, so a call made then uses the
        // proxy's own inherited method.
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public javax.ws.rs.core.Response analyze(org.jboss.pnc.api.deliverablesanalyzer.dto.AnalyzePayload payload)
            throws java.net.URISyntaxException {
        if (bean != null) {
            return arc$delegate().analyze(payload);
        }
        return super.analyze(payload);
    }

    public javax.ws.rs.core.Response cancel(String id) {
        if (bean != null) {
            return arc$delegate().cancel(id);
        }
        return super.cancel(id);
    }
}
