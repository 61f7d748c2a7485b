package org.jboss.pnc.logging.kafka.deployment;

import org.jboss.pnc.logging.kafka.KafkaLogConfig;
import org.jboss.pnc.logging.kafka.KafkaLogHandlerRecorder;

import io.quarkus.deployment.annotations.BuildStep;
import io.quarkus.deployment.annotations.ExecutionTime;
import io.quarkus.deployment.annotations.Record;
import io.quarkus.deployment.builditem.LogHandlerBuildItem;

/**
 * Stand-in for the build steps of the Kafka log handler extension: installs its handler when the application
 * starts.
 */
class KafkaLogHandlerProcessor {
    @BuildStep
    @Record(ExecutionTime.RUNTIME_INIT)
    LogHandlerBuildItem build(KafkaLogHandlerRecorder recorder, KafkaLogConfig config) {
        return new LogHandlerBuildItem(recorder.initializeHandler(config));
    }
}
