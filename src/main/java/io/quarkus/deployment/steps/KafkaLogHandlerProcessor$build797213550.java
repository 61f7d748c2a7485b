/*
 * Creates the Kafka log handler from the static KafkaLogConfig and stores it under proxykey35 for
 * later tasks. It reads nothing from the startup context, so it has no ordering needs. A new
 * recorder is created just for this one call, and any exception from it propagates unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class KafkaLogHandlerProcessor$build797213550 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("KafkaLogHandlerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        // "proxykey35"
        startupContext.putValue("proxykey35",
                (new org.jboss.pnc.logging.kafka.KafkaLogHandlerRecorder())
                        .initializeHandler(io.quarkus.runtime.generated.Config.KafkaLogConfig));
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
