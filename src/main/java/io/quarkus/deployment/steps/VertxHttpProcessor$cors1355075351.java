/*
 * Creates the CORS handler from the runtime HTTP configuration and stores it under "proxykey45".
 * The finalizeRouter task reads that key and uses the handler as a priority 300 filter, so this
 * task has to run before finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

public class VertxHttpProcessor$cors1355075351 implements StartupTask
{
	@Override
	public void deploy(final StartupContext startupContext)
	{
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
		deploy_0(startupContext, $quarkus$createArray());
	}

    public void deploy_0(final StartupContext startupContext, Object[] args){
		
		final HttpConfiguration httpConfiguration_2 = Config.HttpConfiguration_2;
		// Unlike VertxHttpRecorder, CORSRecorder is built from the plain HttpConfiguration, not
		// from a RuntimeValue wrapper.
		final CORSRecorder methodRecorder = new CORSRecorder(httpConfiguration_2);
		final Handler<RoutingContext> methodCorsFilter = methodRecorder.corsHandler();
		startupContext.putValue("proxykey45", methodCorsFilter);
	}
	
	public Object[] $quarkus$createArray() {
		return new Object[0];
    }
}
