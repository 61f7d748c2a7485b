/*
 * Forwards subscribeRequest, unsubscribeRequest and toString to the HeartbeatScheduler held by the
 * application context, which it resolves once in the constructor and queries on every call. Once
 * bean is set, the proxy's own inherited executor and subscriptions are not used.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

/**
 * Compile-time stand-in: the Quarkus build generates the real class. Client proxy that delegates to the
 * application-scoped HeartbeatScheduler instance.
 */
public class HeartbeatScheduler_ClientProxy extends org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler implements
        io.quarkus.arc.ClientProxy {

    private final io.quarkus.arc.InjectableBean bean;
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Resolves the bean and its active context once, when the proxy is constructed.
     */
    public HeartbeatScheduler_ClientProxy(String beanIdentifier) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.container();
        bean = container.bean(beanIdentifier);
        context = container.getActiveContext(bean.getScope());
    }

    /**
     * Fetches the current instance from the context each time rather than storing it.
     */
    private HeartbeatScheduler arc$delegate() {
        return (org.jboss.pnc.deliverablesanalyzer.rest.HeartbeatScheduler) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public void subscribeRequest(String id, org.jboss.pnc.api.dto.Request heartbeat) {
        // With bean still null, as during the superclass constructor, the call falls to the
        // inherited method on the proxy itself.
        if (bean != null) {
            arc$delegate().subscribeRequest(id, heartbeat);
            return;
        }
        super.subscribeRequest(id, heartbeat);
    }

    public void unsubscribeRequest(String id) {
        if (bean != null) {
            arc$delegate().unsubscribeRequest(id);
            return;
        }
        super.unsubscribeRequest(id);
    }
}
