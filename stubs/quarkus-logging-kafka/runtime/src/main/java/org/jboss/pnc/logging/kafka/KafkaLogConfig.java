package org.jboss.pnc.logging.kafka;

import java.util.Optional;
import java.util.logging.Level;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

/**
 * Stand-in for the configuration of the Kafka log handler extension, under "quarkus.log.handler.kafka".
 */
@ConfigRoot(name = "log.handler.kafka", phase = ConfigPhase.RUN_TIME)
public class KafkaLogConfig {
    /**
     * Whether the log is sent to Kafka.
     */
    @ConfigItem(defaultValue = "false")
    public boolean enabled;

    /**
     * The Kafka servers to connect to first, as host:port pairs separated by commas.
     */
    @ConfigItem
    public Optional<String> bootstrapServers;

    /**
     * The Kafka topic that gets the log.
     */
    @ConfigItem
    public Optional<String> topic;

    /**
     * The lowest level of the records that are sent.
     */
    @ConfigItem(defaultValue = "ALL")
    public Level level;
}
