/*
 * Configures the Mutiny infrastructure with three values from the startup context and stores
 * nothing back. The executor under proxykey57, the shutdown context and the context handler under
 * proxykey44 must be present before this task runs. Each value is cast to its expected type, so a
 * value of the wrong type throws ClassCastException, while a missing one is passed on as null.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // "proxykey57"
        java.lang.Object executor = startupContext.getValue("proxykey57");
        // "io.quarkus.runtime.ShutdownContext"
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // "proxykey44"
        java.lang.Object contextHandler = startupContext.getValue("proxykey44");
        // The executor read here comes from the same proxykey57 entry that the context propagation
        // task reads.
        mutinyInfrastructure.configureMutinyInfrastructure(
                (java.util.concurrent.ExecutorService) executor,
                (io.quarkus.runtime.ShutdownContext) shutdownContext,
                (org.jboss.threads.ContextHandler) contextHandler);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
