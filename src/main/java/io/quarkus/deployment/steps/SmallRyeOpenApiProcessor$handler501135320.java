/*
 * Creates the OpenAPI document handler and stores it under proxykey138. The recorder is built
 * around a RuntimeValue that wraps the static HttpConfiguration_2, and handler is then given the
 * static OpenApiRuntimeConfig. Both configurations come from static fields, so nothing is read
 * from the startup context and the task has no ordering needs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$handler501135320 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // The HTTP configuration is wrapped in a RuntimeValue because the recorder's constructor
        // takes that type, not the configuration itself.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder openApiRecorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                runtimeValue);
        io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig openApiRuntimeConfig = io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig;
        java.lang.Object handler = openApiRecorder.handler(openApiRuntimeConfig);
        // "proxykey138"
        startupContext.putValue("proxykey138", handler);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
