/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It uses the Vert.x supplier under
 * "proxykey63", the ShutdownContext stored under its class name, and the event-loop supplier under
 * "proxykey32". All the work runs inside a try block whose catch hands any Throwable to rethrow$.
 * Checked exceptions from startServer therefore leave deploy_0 unchanged, even though deploy_0
 * declares none.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Vertx;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask
{
	@Override
	public void deploy(final StartupContext startupContext)
	{
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext startupContext, Object[] args) {
		
		try {
			final HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
			final HttpConfiguration httpConfiguration_2 = Config.HttpConfiguration_2;
			final RuntimeValue<HttpConfiguration> config = new RuntimeValue<HttpConfiguration>(httpConfiguration_2);	
			final VertxHttpRecorder methodRecorder = new VertxHttpRecorder(httpBuildTimeConfig, config);
			
			// No WebSocket subprotocols are passed to startServer.
			final List websocketSubProtocols = new ArrayList();
			final Supplier<Vertx> vertx = (Supplier<Vertx>)startupContext.getValue("proxykey63");
			// This key is the fully qualified ShutdownContext class name rather than a proxykey
			// entry.
			final ShutdownContext shutDownContext = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");	
			final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
	 		final Supplier<Integer> eventLoops = (Supplier<Integer>)startupContext.getValue("proxykey32");
			// Launch mode NORMAL; startVirtual is false, startSocket true and auxiliaryApplication false.
			methodRecorder.startServer(vertx, shutDownContext, launchMode, false, true, eventLoops, websocketSubProtocols, false);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
				
	}
	
	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
	
	// Rethrows any throwable, checked or not, without wrapping it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to the inferred type parameter lets the compiler accept a checked Throwable
		// without a throws clause at the call site, and the original object is thrown unwrapped.
		// The RuntimeException return type exists only so that callers can write throw
		// rethrow$(...).
		throw (T) thrown;
	}
	
}
