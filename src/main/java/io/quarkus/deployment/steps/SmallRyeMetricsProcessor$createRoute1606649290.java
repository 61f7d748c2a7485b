/*
 * Builds two metrics handlers for the path /q/metrics and stores them under proxykey125 and
 * proxykey127 for later tasks. Nothing is read from the startup context, so the task has no
 * ordering needs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeMetricsProcessor$createRoute1606649290 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder smallRyeMetricsRecorder = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        java.lang.Object metricsHandler = smallRyeMetricsRecorder.handler("/q/metrics");
        // "proxykey125"
        startupContext.putValue("proxykey125", metricsHandler);
        // This is a second call, not a reuse of metricsHandler, so each key receives its own
        // return value from handler.
        java.lang.Object metricsHandler2 = smallRyeMetricsRecorder.handler("/q/metrics");
        // "proxykey127"
        startupContext.putValue("proxykey127", metricsHandler2);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
