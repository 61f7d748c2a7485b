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

/**
 * Startup task that mounts the framework router under "/q/", assembles the filter list and hands
 * everything to finalizeRouter.
 */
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
		// Stored under "proxykey142" and read back below, so the same filter instance reaches
		// finalizeRouter.
		final GracefulShutdownFilter methodRecorderValue_GracefulShutdownFilter = methodRecorder.createGracefulShutdownHandler();
		startupContext.putValue("proxykey142", methodRecorderValue_GracefulShutdownFilter);
		
		// Both routers must already exist: "proxykey68" comes from preinitializeRouter and
		// "proxykey140" from initializeRouter, so those tasks must run first.
		final RuntimeValue<Router> initializeRouteRecorderValue = (RuntimeValue<Router>) startupContext.getValue("proxykey68");
		final RuntimeValue<Router> mainRecorderValue = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		// The "/q/" prefix here must match the framework path passed to finalizeRouter below.
		methodRecorder.mountFrameworkRouter(initializeRouteRecorderValue, mainRecorderValue, "/q/");
		
		HandlerConsumer methodRecorderValue_HandlerConsumer = new HandlerConsumer();		
		// The handler stored under "proxykey136" becomes the consumer's handler.
		Handler<RoutingContext> methodRecoverErrorsValue = (Handler<RoutingContext>) startupContext.getValue("proxykey136");
		methodRecorderValue_HandlerConsumer.setHandler(methodRecoverErrorsValue);
				
		// Capacity 2 matches the two filters added below.
		List<SimpleFilter> methodRecorderValue_SimpleFilters_1 = new ArrayList<Filters.SimpleFilter>(2);
		SimpleFilter simpleFilter1 = new SimpleFilter();
		// Both filters are normal request filters, not failure handlers.
		simpleFilter1.setFailureHandler(false);
		Handler<RoutingContext> methodCorsFilterValue = (Handler<RoutingContext>) startupContext.getValue("proxykey54");
		simpleFilter1.setHandler(methodCorsFilterValue);
		// Priority 199 for the filter from "proxykey54"; the CORS filter below gets 300, so the
		// two stay distinct in ordering.
		simpleFilter1.setPriority(199);
		methodRecorderValue_SimpleFilters_1.add(simpleFilter1);
		SimpleFilter simpleFilter2 = new SimpleFilter();
		simpleFilter2.setFailureHandler(false);
		//result of methodCorsFilter
		Handler<RoutingContext> methodCorsFilterValue_1 = (Handler<RoutingContext>) startupContext.getValue("proxykey45");
		simpleFilter2.setHandler(methodCorsFilterValue_1);
		simpleFilter2.setPriority(300);
		methodRecorderValue_SimpleFilters_1.add(simpleFilter2);		
				
		final LiveReloadConfig liveReloadConfig_2 = Config.LiveReloadConfig_2;
		// Empty means no runtime value is supplied for this optional setting.
		Optional<RuntimeValue<Boolean>> methodRecorderValue_RuntimeValue_2 = (Optional<RuntimeValue<Boolean>>) (Optional) Optional.empty();
		final ShutdownConfig shutdownConfig = Config.ShutdownConfig;
		final BeanContainer methodSetHttpHandlerBuilder = (BeanContainer) startupContext.getValue("proxykey118");
		final Supplier<Vertx> methodRuntimeValue_1 = (Supplier<Vertx>) startupContext.getValue("proxykey63");
		
		final RuntimeValue<Router> initializeRouteRecorderValueRecorderValue_2 = (RuntimeValue<Router>) startupContext.getValue("proxykey68");
		final RuntimeValue<io.vertx.mutiny.ext.web.Router> initializeRouteRecorderValue_1 = (RuntimeValue<io.vertx.mutiny.ext.web.Router>) startupContext.getValue("proxykey69");
		final RuntimeValue<Router> mainRecorderValue_1 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");		
		// Launch mode is fixed to NORMAL, and virtual start is off.
		final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		final boolean startVirtual = false;
		final GracefulShutdownFilter methodRecorderValue_GracefulShutdownFilter_1 = (GracefulShutdownFilter) startupContext.getValue("proxykey142");
		final Executor executor = (Executor) startupContext.getValue("proxykey57");
		// The null argument and the literal "/" and "/q/" paths are passed as is; the filter list
		// carries both filters built above.
		methodRecorder.finalizeRouter(methodSetHttpHandlerBuilder, methodRecorderValue_HandlerConsumer, (List) methodRecorderValue_SimpleFilters_1, methodRuntimeValue_1, liveReloadConfig_2, (Optional)methodRecorderValue_RuntimeValue_2, initializeRouteRecorderValueRecorderValue_2, initializeRouteRecorderValue_1, mainRecorderValue_1, "/", "/q/", launchMode, startVirtual, null, methodRecorderValue_GracefulShutdownFilter_1, shutdownConfig, executor);
	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
	
}
