/*
 * Configures Vert.x, forces it to start, and stores the resulting RuntimeValue<Vertx> under
 * "proxykey107". configureVertx runs first with the supplier under "proxykey63", empty message
 * consumer and codec maps, the NORMAL launch mode and the ShutdownContext. forceStart then reads
 * the same supplier key again.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;
import io.vertx.core.Vertx;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask 
{
	
	@Override
	public void deploy(final StartupContext startupContext) {
		
		startupContext.setCurrentBuildStepName("VertxProcessor.build");
		deploy_0(startupContext, $quarkus$createArray());
	}
	
	public void deploy_0(final StartupContext startupContext, Object[] args){
		
		final VertxRecorder methodRecorder = new VertxRecorder();
        final Supplier<Vertx> vertx = (Supplier<Vertx>)startupContext.getValue("proxykey63");		
		// Both maps are created empty here and passed to configureVertx as raw Map types.
		final Map messageConsumerConfigurations = new HashMap<>();
		final Map codecByClass = new HashMap<>();	
        final ShutdownContext shutDownContext = (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext");	
        // configureVertx is called before forceStart, and both calls get the Vert.x supplier from
        // the same "proxykey63" key.
        methodRecorder.configureVertx(vertx, messageConsumerConfigurations, LaunchMode.NORMAL, shutDownContext, codecByClass);
        final RuntimeValue<Vertx> methodRecorderRuntimeVal = methodRecorder.forceStart((Supplier<Vertx>)startupContext.getValue("proxykey63"));
        startupContext.putValue("proxykey107", methodRecorderRuntimeVal);
		
	}
	
	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
