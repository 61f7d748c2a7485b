/*
 * Wraps AnalyzeResource so that calls to analyze and cancel pass through one around-invoke
 * interceptor chain, bound with the JAX-RS endpoint validation binding, before reaching the
 * superclass code. The constructor builds that chain and the metadata for each method, then sets
 * constructed. Each overriding method packs its argument into an array and hands it, with a
 * forwarding function, to InvocationContexts.performAroundInvoke. The chain ends by calling the
 * matching superforward method, which calls super.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_ArcAnnotationLiteral;

import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.interceptor.InvocationContext;
import javax.ws.rs.core.Response;

import org.jboss.pnc.api.deliverablesanalyzer.dto.AnalyzePayload;

public class AnalyzeResource_Subclass extends AnalyzeResource implements Subclass {

    /**
     * Set as the constructor's last step. Until then the overrides skip the interceptors, since
     * the metadata fields are still null, for example for calls made from the superclass
     * constructor.
     */
    private final boolean constructed;
    private InterceptedMethodMetadata analyzeMetadata;
    private InterceptedMethodMetadata cancelMetadata;

    public AnalyzeResource_Subclass(CreationalContext creationalCtx, InjectableInterceptor interceptorInstance1) {
        CreationalContextImpl ctx = CreationalContextImpl.child(creationalCtx);
        Object instance1 = interceptorInstance1.get(ctx);
        Map interceptorBindings = new HashMap();
        Map chains = new HashMap();
        // A single around-invoke entry built from the interceptor and its instance; both methods
        // share this list under key i1 and the binding set under key b1.
        List interceptors = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptorInstance1, instance1));
        chains.put("i1", interceptors);
        Set bindings = Collections.singleton(JaxrsEndPointValidated_ArcAnnotationLiteral.INSTANCE);
        interceptorBindings.put("b1", bindings);
        initMetadata(chains, interceptorBindings);
        constructed = true;
    }

    /**
     * Lets the forwarding lambda, a Function that cannot throw checked exceptions, reach
     * super.analyze; a URISyntaxException leaves here undeclared and is caught again in analyze.
     */
    public Response analyze$$superforward1(AnalyzePayload payload) {
        try {
            return super.analyze(payload);
        } catch (URISyntaxException e) {
            throw rethrow(e);
        }
    }

    public Response cancel$$superforward1(String id) {
        return super.cancel(id);
    }

    private void initMetadata(Map chains, Map bindings) {
        {
            List interceptors = (List) chains.get("i1");
            // Looks up the method by name and parameter types, which must match the signatures
            // declared on AnalyzeResource.
            java.lang.reflect.Method method = Reflections.findMethod(AnalyzeResource.class, "analyze", AnalyzePayload.class);
            Set interceptorBindings1 = (Set) bindings.get("b1");
            analyzeMetadata = new InterceptedMethodMetadata(interceptors, method, interceptorBindings1);
        }
        {
            List interceptors = (List) chains.get("i1");
            java.lang.reflect.Method method = Reflections.findMethod(AnalyzeResource.class, "cancel", String.class);
            Set interceptorBindings1 = (Set) bindings.get("b1");
            cancelMetadata = new InterceptedMethodMetadata(interceptors, method, interceptorBindings1);
        }
    }

    @Override
    public Response analyze(AnalyzePayload request) throws URISyntaxException {
        Object[] args = new Object[1];
        args[0] = request;
        if (!constructed) {
            return analyze$$superforward1(request);
        }
        // Reads the argument back from the invocation context instead of capturing request, so a
        // value the interceptor sets through setParameters reaches the superclass.
        Function<InvocationContext, Object> forward = invocation -> analyze$$superforward1((AnalyzePayload) invocation.getParameters()[0]);
        try {
            return (Response) InvocationContexts.performAroundInvoke(this, analyzeMetadata.method, forward, args, analyzeMetadata.chain, analyzeMetadata.bindings);
        } catch (URISyntaxException e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    @Override
    public Response cancel(String id) {
        Object[] args = new Object[1];
        args[0] = id;
        if (!constructed) {
            return cancel$$superforward1(id);
        }
        Function<InvocationContext, Object> forward = invocation -> cancel$$superforward1((String) invocation.getParameters()[0]);
        try {
            return (Response) InvocationContexts.performAroundInvoke(this, cancelMetadata.method, forward, args, cancelMetadata.chain, cancelMetadata.bindings);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
