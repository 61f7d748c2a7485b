/*
 * Stores under proxykey86 the supplier returned by the OpenAPI recorder's
 * autoSecurityFilterSupplier. The recorder is set up as in the OpenAPI handler task, around
 * HttpConfiguration_2 wrapped in a RuntimeValue, but it is a separate instance.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder openApiRecorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(
                runtimeValue);
        // null is passed as the argument. The supplier is only stored, not called, so whatever it
        // yields is produced only when a consumer calls get.
        java.util.function.Supplier supplier = openApiRecorder.autoSecurityFilterSupplier(null);
        // "proxykey86"
        startupContext.putValue("proxykey86", supplier);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
