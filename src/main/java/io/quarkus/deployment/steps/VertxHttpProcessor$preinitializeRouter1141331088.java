/*
 * Creates the main HTTP router and its Mutiny wrapper and stores them under "proxykey68" and
 * "proxykey69". finalizeRouter reads both keys, so this task must run before it. The router comes
 * from initializeRouter with the Vert.x supplier under "proxykey63", the same recorder call that
 * the initializeRouter task uses for the framework router.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask
{
@Override
public void deploy(final StartupContext startupContext) {
	
	startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
	deploy_0(startupContext, $quarkus$createArray());
}

	public void deploy_0(final StartupContext startupContext, Object[] args) {
		
		final HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
		final HttpConfiguration httpConfiguration_2 = Config.HttpConfiguration_2;
		// The runtime configuration is wrapped in a RuntimeValue, as the VertxHttpRecorder
		// constructor takes it.
		final RuntimeValue<HttpConfiguration> config = new RuntimeValue<HttpConfiguration>(httpConfiguration_2);
		final VertxHttpRecorder methodRecorder = new VertxHttpRecorder(httpBuildTimeConfig, config);
		final Supplier<Vertx> methodVertxSupplier = (Supplier<Vertx>)startupContext.getValue("proxykey63");
		final RuntimeValue<Router> httpRouter = methodRecorder.initializeRouter(methodVertxSupplier);	
		// The router is stored before createMutinyRouter is called, because that call reads it
		// back from this key rather than using the local variable.
		startupContext.putValue("proxykey68", httpRouter);
		
		// The Mutiny router wraps the router under "proxykey68", not the framework router that
		// initializeRouter stores under "proxykey140".
		final RuntimeValue<io.vertx.mutiny.ext.web.Router> mutinyRouter = methodRecorder.createMutinyRouter((RuntimeValue<Router>)startupContext.getValue("proxykey68"));
		startupContext.putValue("proxykey69", mutinyRouter);
		
	}
	
	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
	
}
