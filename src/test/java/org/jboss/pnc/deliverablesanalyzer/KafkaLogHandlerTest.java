package org.jboss.pnc.deliverablesanalyzer;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

@QuarkusTest
@TestProfile(KafkaLogHandlerTest.KafkaEnabled.class)
class KafkaLogHandlerTest {
    /** Enables the Kafka log handler, with no Kafka to answer it. */
    public static class KafkaEnabled implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of(
                    "quarkus.log.handler.kafka.enabled",
                    "true",
                    "quarkus.log.handler.kafka.bootstrap-servers",
                    "localhost:1",
                    "quarkus.log.handler.kafka.topic",
                    "logs");
        }
    }

    @Test
    void installsTheHandlerAndStillServes() {
        assertTrue(
                Arrays.stream(InitialConfigurator.DELAYED_HANDLER.getHandlers())
                        .anyMatch(handler -> handler.getClass().getName().endsWith("KafkaHandler")));
        given().when().get("/api/version").then().statusCode(200);
    }
}
