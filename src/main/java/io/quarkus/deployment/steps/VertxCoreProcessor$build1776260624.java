/*
 * Sets up Vert.x and publishes the results in the StartupContext for later steps. configureVertx
 * gets the Vert.x configuration, launch mode NORMAL, the shutdown context, an empty customizer
 * list and the executor at proxykey57, and its result lands at proxykey63. The main and boss
 * suppliers go to proxykey65 and proxykey66. The runtime supplier-bean step reads all three keys,
 * so it runs after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        List customizers = new ArrayList();

        context.putValue("proxykey63",
                vertxCoreRecorder.configureVertx(Config.VertxConfiguration, LaunchMode.valueOf("NORMAL"),
                        (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                        customizers,
                        (ExecutorService) context.getValue("proxykey57")));

        context.putValue("proxykey65", vertxCoreRecorder.mainSupplier());
        context.putValue("proxykey66", vertxCoreRecorder.bossSupplier());
    }

    /**
     * Creates the array passed to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
