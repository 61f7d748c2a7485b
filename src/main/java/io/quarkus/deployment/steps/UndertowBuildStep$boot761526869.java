/*
 * Starts the Undertow server from the deployment built earlier. deploy_0 builds a recorder around
 * the HTTP configuration and calls startUndertow with the shutdown context, the executor at
 * proxykey57 and the DeploymentManager that the build step stores at proxykey134. It saves the
 * result under proxykey136. The build step must therefore have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot761526869 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            RuntimeValue httpConfigRuntimeValue = new RuntimeValue(Config.HttpConfiguration_2);
            UndertowDeploymentRecorder undertowDeploymentRecorder = new UndertowDeploymentRecorder(httpConfigRuntimeValue);

            // The wrapper list is passed empty, so no extra wrappers are put around the HTTP
            // handler at this point.
            List handlerWrappers = new ArrayList();

            context.putValue("proxykey136", undertowDeploymentRecorder.startUndertow((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (ExecutorService) context.getValue("proxykey57"), (DeploymentManager) context.getValue("proxykey134"), handlerWrappers, Config.ServletRuntimeConfig_2));
        } catch (Throwable t) {
            // Any failure from the recorder, checked or not, leaves deploy_0 as the same
            // Throwable, not wrapped in another exception.
            throw rethrow$(t);
        }
    }

    /**
     * Creates the array passed to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The cast to T is erased, so the throw raises t itself whatever its type, and the
     * RuntimeException return type is never produced; it only lets callers write "throw
     * rethrow$(t)" so the compiler sees the catch block end abruptly.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }

}
