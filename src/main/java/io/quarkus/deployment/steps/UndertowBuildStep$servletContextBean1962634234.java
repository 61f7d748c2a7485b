/*
 * Stores the ServletContext supplier from UndertowDeploymentRecorder under proxykey84, where the
 * static supplier-bean step reads it for its ServletContext entry, so this step must run before
 * that one. The recorder gets an empty RuntimeValue, as in the build step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        RuntimeValue emptyRuntimeValue = new RuntimeValue();

        UndertowDeploymentRecorder undertowDeploymentRecorder = new UndertowDeploymentRecorder(emptyRuntimeValue);

        context.putValue("proxykey84", undertowDeploymentRecorder.servletContextSupplier());
    }

    /**
     * Creates the array passed to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
