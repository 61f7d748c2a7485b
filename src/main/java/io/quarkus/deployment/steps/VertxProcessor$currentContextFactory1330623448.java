/*
 * Obtains a CurrentContextFactory from a new VertxRecorder and stores the returned RuntimeValue in
 * the StartupContext under "proxykey47". As in the other tasks, deploy records the step name and
 * then calls deploy_0, whose argument array is always empty and is not read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

public class VertxProcessor$currentContextFactory1330623448  implements StartupTask
{
	
	@Override
	public void deploy(final StartupContext startupContext)
	{
		startupContext.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
		deploy_0(startupContext, $quarkus$createArray());
	}

    public void deploy_0(final StartupContext startupContext, Object[] args){
		final VertxRecorder methodRecorder = new VertxRecorder();
		final RuntimeValue<CurrentContextFactory> currentContextFactory = methodRecorder.currentContextFactory();
        startupContext.putValue("proxykey47", currentContextFactory);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
