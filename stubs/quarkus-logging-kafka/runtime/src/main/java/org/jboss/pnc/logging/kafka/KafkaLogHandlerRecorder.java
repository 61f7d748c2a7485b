package org.jboss.pnc.logging.kafka;

import java.util.Optional;
import java.util.Properties;
import java.util.logging.ErrorManager;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.jboss.logmanager.formatters.PatternFormatter;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.annotations.Recorder;

/**
 * Stand-in for the recorder of the Kafka log handler extension: makes the handler that sends the log to Kafka.
 */
@Recorder
public class KafkaLogHandlerRecorder {
    /**
     * Makes the log handler.
     * @param config    the handler's configuration
     * @return          the handler, or none when it is not enabled
     */
    public RuntimeValue<Optional<Handler>> initializeHandler(KafkaLogConfig config) {
        if (!config.enabled) {
            return new RuntimeValue<>(Optional.empty());
        }
        Properties properties = new Properties();
        properties.put(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, config.bootstrapServers.orElse(""));
        properties.put(ProducerConfig.KEY_SERIALIZER_CLASS_CONFIG, StringSerializer.class.getName());
        properties.put(ProducerConfig.VALUE_SERIALIZER_CLASS_CONFIG, StringSerializer.class.getName());
        // A send waits for no Kafka that does not answer: the record is dropped, and the producer goes on
        // connecting in the background
        properties.put(ProducerConfig.MAX_BLOCK_MS_CONFIG, "0");
        String topic = config.topic
                .orElseThrow(() -> new IllegalStateException("quarkus.log.handler.kafka.topic is not set"));
        Handler handler = new KafkaHandler(new KafkaProducer<>(properties), topic);
        handler.setLevel(config.level);
        handler.setFormatter(new PatternFormatter("%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e%n"));
        return new RuntimeValue<>(Optional.of(handler));
    }

    /**
     * Sends each formatted record to a Kafka topic.
     */
    private static final class KafkaHandler extends Handler {
        private final Producer<String, String> producer;

        private final String topic;

        KafkaHandler(Producer<String, String> producer, String topic) {
            this.producer = producer;
            this.topic = topic;
        }

        @Override
        public void publish(LogRecord record) {
            if (!isLoggable(record)) {
                return;
            }
            try {
                producer.send(new ProducerRecord<>(topic, getFormatter().format(record)));
            } catch (RuntimeException e) {
                reportError(null, e, ErrorManager.WRITE_FAILURE);
            }
        }

        @Override
        public void flush() {
            producer.flush();
        }

        @Override
        public void close() {
            producer.close();
        }
    }
}
