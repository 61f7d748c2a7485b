/*
 * Builds the JSON console log formatting from the static JsonLogConfig_2 value and stores the
 * recorder's result under proxykey41 for later tasks. Nothing is read from the startup context, so
 * that configuration is the only input. Any exception thrown by the recorder propagates out of
 * deploy unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LoggingJsonProcessor$setUpConsoleFormatter2013017725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingJsonProcessor.setUpConsoleFormatter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        // "proxykey41"
        startupContext.putValue("proxykey41",
                (new io.quarkus.logging.json.runtime.LoggingJsonRecorder())
                        .initializeConsoleJsonLogging(
                                io.quarkus.runtime.generated.Config.JsonLogConfig_2));
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
