/*
 * Completes the HTTP routing setup by gathering values that other startup tasks put into the
 * StartupContext and passing them to VertxHttpRecorder.finalizeRouter. It creates and stores a
 * graceful shutdown filter, then mounts the framework router on the main HTTP router under "/q/".
 * It wraps the handler under "proxykey136" in a HandlerConsumer and builds two filters from stored
 * handlers. It reads "proxykey68" and "proxykey69" from preinitializeRouter, "proxykey140" from
 * initializeRouter and "proxykey45" from cors, so it must run after all three of those tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask
{
	@Override
	public void deploy(final StartupContext startupContext)
	{
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
		deploy_0(startupContext, $quarkus$createArray());
	}
	
	public void deploy_0(final StartupContext startupContext, Object[] args){
		
		final HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
		final HttpConfiguration httpConfiguration_2 = Config.HttpConfiguration_2;
		final RuntimeValue<HttpConfiguration> config = new RuntimeValue<HttpConfiguration>(httpConfiguration_2);
		final VertxHttpRecorder methodRecorder = new VertxHttpRecorder(httpBuildTimeConfig, config);
		final GracefulShutdownFilter methodRecorderValue_GracefulShutdownFilter = methodRecorder.createGracefulShutdownHandler();
		// The filter is stored here and read back from the same key just before the call to
		// finalizeRouter, and that read-back value is the one the recorder receives.
		startupContext.putValue("proxykey142", methodRecorderValue_GracefulShutdownFilter);
		
		final RuntimeValue<Router> httpRouter = (RuntimeValue<Router>) startupContext.getValue("proxykey68");
		final RuntimeValue<Router> frameworkRouter = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		// "/q/" is the same prefix that is later passed to finalizeRouter as the second path
		// literal.
		methodRecorder.mountFrameworkRouter(httpRouter, frameworkRouter, "/q/");
		
		// The HandlerConsumer only carries the handler stored under "proxykey136" into
		// finalizeRouter.
		HandlerConsumer methodRecorderValue_HandlerConsumer = new HandlerConsumer();		
		Handler<RoutingContext> undertowHandler = (Handler<RoutingContext>) startupContext.getValue("proxykey136");
		methodRecorderValue_HandlerConsumer.setHandler(undertowHandler);
				
		// The capacity of 2 matches the two filters added below. Neither filter is a failure
		// handler.
		List<SimpleFilter> methodRecorderValue_SimpleFilters_1 = new ArrayList<Filters.SimpleFilter>(2);
		SimpleFilter simpleFilter1 = new SimpleFilter();
		simpleFilter1.setFailureHandler(false);
		Handler<RoutingContext> authFailureHandler = (Handler<RoutingContext>) startupContext.getValue("proxykey54");
		simpleFilter1.setHandler(authFailureHandler);
		// The handler under "proxykey54" gets priority 199 and the CORS handler gets 300, so the
		// two filters carry distinct priorities.
		simpleFilter1.setPriority(199);
		methodRecorderValue_SimpleFilters_1.add(simpleFilter1);
		SimpleFilter simpleFilter2 = new SimpleFilter();
		simpleFilter2.setFailureHandler(false);
		// The CORS handler that VertxHttpProcessor.cors stores.
		Handler<RoutingContext> corsHandler = (Handler<RoutingContext>) startupContext.getValue("proxykey45");
		simpleFilter2.setHandler(corsHandler);
		simpleFilter2.setPriority(300);
		methodRecorderValue_SimpleFilters_1.add(simpleFilter2);		
				
		final LiveReloadConfig liveReloadConfig_2 = Config.LiveReloadConfig_2;
		// No main router is supplied, so finalizeRouter receives Optional.empty() in that
		// position.
		Optional<RuntimeValue<Router>> mainRouter = Optional.empty();
		final ShutdownConfig shutdownConfig = Config.ShutdownConfig;
		final BeanContainer beanContainer = (BeanContainer) startupContext.getValue("proxykey118");
		final Supplier<Vertx> vertx = (Supplier<Vertx>) startupContext.getValue("proxykey63");
		
		// The routers are read again from the same keys that were used for mountFrameworkRouter
		// above.
		final RuntimeValue<Router> httpRouter_1 = (RuntimeValue<Router>) startupContext.getValue("proxykey68");
		final RuntimeValue<io.vertx.mutiny.ext.web.Router> mutinyRouter = (RuntimeValue<io.vertx.mutiny.ext.web.Router>) startupContext.getValue("proxykey69");
		final RuntimeValue<Router> frameworkRouter_1 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");		
		// Launch mode is fixed to NORMAL, and no body handler is required.
		final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		final boolean requireBodyHandler = false;
		final GracefulShutdownFilter methodRecorderValue_GracefulShutdownFilter_1 = (GracefulShutdownFilter) startupContext.getValue("proxykey142");
		final Executor executor = (Executor) startupContext.getValue("proxykey57");
		// The literals "/" and "/q/" sit between the framework router and the launch mode. "/q/"
		// repeats the mount prefix used above. null is passed in the position right after
		// requireBodyHandler. The raw List cast lets the SimpleFilter list through without a
		// generic type check.
		methodRecorder.finalizeRouter(beanContainer, methodRecorderValue_HandlerConsumer, (List) methodRecorderValue_SimpleFilters_1, vertx, liveReloadConfig_2, mainRouter, httpRouter_1, mutinyRouter, frameworkRouter_1, "/", "/q/", launchMode, requireBodyHandler, null, methodRecorderValue_GracefulShutdownFilter_1, shutdownConfig, executor);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
	
}
