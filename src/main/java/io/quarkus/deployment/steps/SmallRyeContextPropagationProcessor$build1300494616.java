/*
 * Sets up SmallRye context propagation on the executor stored under proxykey57. It then builds a
 * managed executor from that executor and publishes it under proxykey59. configureRuntime runs
 * before initializeManagedExecutor, and both calls need proxykey57 and the shutdown context to be
 * stored by earlier tasks. Each value is cast, so an entry of the wrong type throws
 * ClassCastException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // "proxykey57"
        java.lang.Object executor = startupContext.getValue("proxykey57");
        // "io.quarkus.runtime.ShutdownContext"
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        smallRyeContextPropagationRecorder.configureRuntime((java.util.concurrent.ExecutorService) executor,
                (io.quarkus.runtime.ShutdownContext) shutdownContext);
        // "proxykey57"
        java.lang.Object executor_2 = startupContext.getValue("proxykey57");
        java.lang.Object initializeManagedExecutor = smallRyeContextPropagationRecorder
                .initializeManagedExecutor((java.util.concurrent.ExecutorService) executor_2);
        // "proxykey59"
        startupContext.putValue("proxykey59", initializeManagedExecutor);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
