package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Route;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Startup task that creates the main router, stores it under "proxykey140", then registers
 * management and documentation routes on it.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask
{
	@Override
	public void deploy(final StartupContext startupContext)
	{
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
		deploy_0(startupContext, $quarkus$createArray());
	}

	public void deploy_0(final StartupContext startupContext, Object[] args){
		
		final HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
		final HttpConfiguration httpConfiguration_2 = Config.HttpConfiguration_2;
		final RuntimeValue<HttpConfiguration> config = new RuntimeValue<HttpConfiguration>(httpConfiguration_2);
		final VertxHttpRecorder methodRecorder = new VertxHttpRecorder(httpBuildTimeConfig, config);
		// Uses the Vert.x supplier under "proxykey63"; every route below is added to the router
		// stored on the next line.
		final RuntimeValue<Router> methodRecorderValue_Router = methodRecorder.initializeRouter((Supplier<Vertx>) startupContext.getValue("proxykey63"));
		startupContext.putValue("proxykey140", methodRecorderValue_Router);

				
		final BasicRoute basicRoute_1 = new BasicRoute();
		// Exact path; the wildcard route below shares the same handler so both "/swagger-ui" and
		// deeper paths are served.
		basicRoute_1.setPath("/swagger-ui");
		RuntimeValue<Router> mainRecorderValueRouter = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		Function<Router, Route> methodGetSwaggerUiValue1 = (Function<Router, Route>) basicRoute_1;
		// The same "proxykey75" handler serves both swagger routes.
		Handler<RoutingContext> methodSwaggerStreamUiHandlerValue = (Handler<RoutingContext>) startupContext.getValue("proxykey75");
		HandlerType methodSwaggerUiHandlerValue = HandlerType.valueOf("NORMAL");
		methodRecorder.addRoute(mainRecorderValueRouter, methodGetSwaggerUiValue1, methodSwaggerStreamUiHandlerValue, methodSwaggerUiHandlerValue);
		final BasicRoute basicRoute_2 = new BasicRoute();
		basicRoute_2.setPath("/swagger-ui*");
		RuntimeValue<Router> mainRecorderValueRouter_2 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		Function<Router, Route> methodGetSwaggerUiValue2 = (Function<Router, Route>) basicRoute_2;
		Handler<RoutingContext> methodSwaggerStreamUiHandlerValue_2 = (Handler<RoutingContext>) startupContext.getValue("proxykey75");
		HandlerType methodSwaggerUiHandlerValue_2 = HandlerType.valueOf("NORMAL");
		methodRecorder.addRoute(mainRecorderValueRouter_2, methodGetSwaggerUiValue2, methodSwaggerStreamUiHandlerValue_2, methodSwaggerUiHandlerValue_2);

	
		final BasicRoute basicRoute_3 = new BasicRoute();
		basicRoute_3.setPath("/health");
		final SmallRyeHealthHandler smallRyeHealthHandler = new SmallRyeHealthHandler();
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_2 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteHealth = (Function<Router, Route>) basicRoute_3;
		final Handler<RoutingContext> smallRyeHealthHandler2 = (Handler<RoutingContext>) smallRyeHealthHandler;
		// Health handlers run as BLOCKING so they are not executed on the event loop.
		final HandlerType healthHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_2, basicRouteHealth, smallRyeHealthHandler2, healthHandlerType);
		
		final BasicRoute basicRoute_4 = new BasicRoute();
		basicRoute_4.setPath("/health/live");
		final SmallRyeLivenessHandler smallRyeLivenessHandler = new SmallRyeLivenessHandler();
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_3 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteLive = (Function<Router, Route>) basicRoute_4;
		final Handler<RoutingContext> smallRyeLiveHandler = (Handler<RoutingContext>) smallRyeLivenessHandler;
		final HandlerType liveHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_3, basicRouteLive, smallRyeLiveHandler, liveHandlerType);
		
		final BasicRoute basicRoute_5 = new BasicRoute();
		basicRoute_5.setPath("/health/ready");
		final SmallRyeReadinessHandler smallRyeReadinessHandler = new SmallRyeReadinessHandler();
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_4 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteReady = (Function<Router, Route>) basicRoute_5;
		final Handler<RoutingContext> smallRyeReadyHandler = (Handler<RoutingContext>) smallRyeReadinessHandler;
		final HandlerType readyHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_4, basicRouteReady, smallRyeReadyHandler, readyHandlerType);
		
		final BasicRoute basicRoute_6 = new BasicRoute();		
		basicRoute_6.setPath("/health/group");
		final SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = new SmallRyeHealthGroupHandler();
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_5 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteHealthGroup = (Function<Router, Route>) basicRoute_6;
		final Handler<RoutingContext> smallRyeHealthGroupHandler2 = (Handler<RoutingContext>) smallRyeHealthGroupHandler;
		final HandlerType healthGroupHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_5, basicRouteHealthGroup, smallRyeHealthGroupHandler2, healthGroupHandlerType);
		
		final BasicRoute basicRoute_7 = new BasicRoute();		
		// The trailing wildcard lets one handler serve every named group, while "/health/group"
		// alone has its own handler.
		basicRoute_7.setPath("/health/group/*");
		final SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler = new SmallRyeIndividualHealthGroupHandler();
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_6 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteIndividualHealthGroup = (Function<Router, Route>) basicRoute_7;
		final Handler<RoutingContext> smallRyeIndividualHealthGroupHandler2 = (Handler<RoutingContext>) smallRyeIndividualHealthGroupHandler;
		final HandlerType IndividualHealthGroupHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_6, basicRouteIndividualHealthGroup, smallRyeIndividualHealthGroupHandler2, IndividualHealthGroupHandlerType);
	
		final BasicRoute basicRoute_8 = new BasicRoute();
		basicRoute_8.setPath("/health/well");
		final SmallRyeWellnessHandler smallRyeWellnessHandler = new SmallRyeWellnessHandler();
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_7 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteWell = (Function<Router, Route>) basicRoute_8;
		final Handler<RoutingContext> smallRyeWellHandler = (Handler<RoutingContext>) smallRyeWellnessHandler;
		final HandlerType wellHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_7, basicRouteWell, smallRyeWellHandler, wellHandlerType);
		
		final BasicRoute basicRoute_9 = new BasicRoute();
		basicRoute_9.setPath("/health/started");
		final SmallRyeStartupHandler smallRyeStartupHandler = new SmallRyeStartupHandler();
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_8 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteStart = (Function<Router, Route>) basicRoute_9;
		final Handler<RoutingContext> smallRyeStartHandler = (Handler<RoutingContext>) smallRyeStartupHandler;
		final HandlerType startHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_8, basicRouteStart, smallRyeStartHandler, startHandlerType);
				
		final BasicRoute basicRoute_10 = new BasicRoute();
		// The wildcard route and the exact "/metrics" route use different handlers, "proxykey125"
		// and "proxykey127".
		basicRoute_10.setPath("/metrics/*");
		final RuntimeValue<Router> mainRecorderValueRouter_10 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteMetrics = (Function<Router, Route>) basicRoute_10;
		final Handler<RoutingContext> mainRecodeValueRecodeHandler = (Handler<RoutingContext>) startupContext.getValue("proxykey125");
		final HandlerType mainRecodeHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(mainRecorderValueRouter_10, basicRouteMetrics, mainRecodeValueRecodeHandler, mainRecodeHandlerType);

		
		final BasicRoute basicRoute_11 = new BasicRoute();
		basicRoute_11.setPath("/metrics");
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_11 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteMetrics_1 = (Function<Router, Route>) basicRoute_11;
		final Handler<RoutingContext> mainRecodeValueRecodeHandler_1 = (Handler<RoutingContext>) startupContext.getValue("proxykey127");
		final HandlerType metricHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_11, basicRouteMetrics_1, mainRecodeValueRecodeHandler_1, metricHandlerType);

		final BasicRoute basicRoute_12 = new BasicRoute();
		basicRoute_12.setPath("/openapi");
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_12 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteOpen = (Function<Router, Route>) basicRoute_12;
		// All four OpenAPI paths share the "proxykey138" handler.
		final Handler<RoutingContext> mainRecodeValueRecodeHandler_2 = (Handler<RoutingContext>) startupContext.getValue("proxykey138");
		// Only "/openapi" is BLOCKING; the .json, .yaml and .yml variants use NORMAL.
		final HandlerType opemApiHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_12, basicRouteOpen, mainRecodeValueRecodeHandler_2, opemApiHandlerType);

		final BasicRoute basicRoute_13 = new BasicRoute();
		basicRoute_13.setPath("/openapi.json");
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_13 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteOpenJson = (Function<Router, Route>) basicRoute_13;
		final Handler<RoutingContext> mainRecodeValueRecodeHandler_3 = (Handler<RoutingContext>) startupContext.getValue("proxykey138");
		final HandlerType opemApiJsonHandlerType = HandlerType.valueOf("NORMAL");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_13, basicRouteOpenJson, mainRecodeValueRecodeHandler_3, opemApiJsonHandlerType);
		
		final BasicRoute basicRoute_14 = new BasicRoute();
		basicRoute_14.setPath("/openapi.yaml");
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_14 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteOpenYaml = (Function<Router, Route>) basicRoute_14;
		final Handler<RoutingContext> mainRecodeValueRecodeHandler_4 = (Handler<RoutingContext>) startupContext.getValue("proxykey138");
		final HandlerType opemApiYamlHandlerType = HandlerType.valueOf("NORMAL");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_14, basicRouteOpenYaml, mainRecodeValueRecodeHandler_4, opemApiYamlHandlerType);

		final BasicRoute basicRoute_15 = new BasicRoute();
		basicRoute_15.setPath("/openapi.yml");
		final RuntimeValue<Router> methodRecorderRuntimeValueRouter_15 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Function<Router, Route> basicRouteOpenYml = (Function<Router, Route>) basicRoute_15;
		final Handler<RoutingContext> mainRecodeValueRecodeHandler_5 = (Handler<RoutingContext>) startupContext.getValue("proxykey138");
		final HandlerType opemApiYmlHandlerType = HandlerType.valueOf("NORMAL");
		methodRecorder.addRoute(methodRecorderRuntimeValueRouter_15, basicRouteOpenYml, mainRecodeValueRecodeHandler_5, opemApiYmlHandlerType);

	}

	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
