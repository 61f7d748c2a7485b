/*
 * Creates the metrics registries from the bean container that the ArC task stores under
 * proxykey118, so that task has to run first. The value is cast to BeanContainer; if the key is
 * empty, null is passed on to createRegistries. Nothing is stored back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeMetricsProcessor$build1733216629 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder smallRyeMetricsRecorder = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        // "proxykey118"
        java.lang.Object beanContainer = startupContext.getValue("proxykey118");
        smallRyeMetricsRecorder.createRegistries((io.quarkus.arc.runtime.BeanContainer) beanContainer);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
