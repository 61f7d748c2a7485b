package io.quarkus.runtime.generated;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import org.jboss.pnc.logging.kafka.KafkaLogConfig;

/**
 * Compile-time stand-in: the Quarkus build generates the real class, which holds the application's configuration
 * roots once they are read. It holds the fields that the first commit's startup tasks read, under their names and
 * types, so that those tasks compile; nothing runs it.
 */
public class Config {
    /**
     * Nothing here assigns these fields, so all stay null; the generated class fills them when the
     * application starts.
     */
    public static ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static ServletRuntimeConfig ServletRuntimeConfig_2;
    public static JsonLogConfig JsonLogConfig_2;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static VertxConfiguration VertxConfiguration;
    public static ShutdownConfig ShutdownConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static SchedulerConfig SchedulerConfig;
    public static KafkaLogConfig KafkaLogConfig;
}
