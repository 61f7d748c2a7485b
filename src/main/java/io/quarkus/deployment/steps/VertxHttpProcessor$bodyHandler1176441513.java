/*
 * Builds the HTTP request body handler from the generated build-time and runtime HTTP
 * configuration and stores it in the shared StartupContext under "proxykey61". deploy records the
 * build step name first and then calls deploy_0, whose args array comes from $quarkus$createArray
 * and is always empty.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask
{

    @Override
    public void deploy(final StartupContext startupContext) {

        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(final StartupContext startupContext, Object[] args) {
        
		final HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
		final HttpConfiguration httpConfiguration_2 = Config.HttpConfiguration_2;
		// The recorder takes the runtime configuration wrapped in a RuntimeValue. The build-time
		// configuration is passed in as it is.
		final RuntimeValue<HttpConfiguration> config = new RuntimeValue<HttpConfiguration>(httpConfiguration_2);
		VertxHttpRecorder methodRecorder = new VertxHttpRecorder(httpBuildTimeConfig, config);
		final Handler<RoutingContext> bodyHandler = methodRecorder.createBodyHandler();
		startupContext.putValue("proxykey61", bodyHandler);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
