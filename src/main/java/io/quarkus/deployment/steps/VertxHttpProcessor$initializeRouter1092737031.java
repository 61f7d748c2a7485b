/*
 * Registers fifteen routes on the framework router: two Swagger UI paths, seven health paths, two
 * metrics paths and four OpenAPI paths. Each registration follows the same pattern: a BasicRoute
 * with a path, the router read back from "proxykey140", a handler and a HandlerType, all passed to
 * VertxHttpRecorder.addRoute. The health handlers are created in place. The Swagger UI, metrics
 * and OpenAPI handlers come from the StartupContext under "proxykey75", "proxykey125",
 * "proxykey127" and "proxykey138". Every addRoute call depends on the router already being stored,
 * and finalizeRouter later mounts this router under "/q/".
 */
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
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.function.Supplier;

/**
 * Startup task that creates the framework router, stores it under "proxykey140", then registers
 * management and documentation routes on it.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask
{
	@Override
	public void deploy(final StartupContext startupContext)
	{
		// The step name is recorded before any of the router or route work in deploy_0 runs.
		startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
		deploy_0(startupContext, $quarkus$createArray());
	}

	/**
	 * One recorder instance creates the router and then serves all fifteen addRoute calls.
	 */
	public void deploy_0(final StartupContext startupContext, Object[] args){
		
		final HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
		final HttpConfiguration httpConfiguration_2 = Config.HttpConfiguration_2;
		final RuntimeValue<HttpConfiguration> config = new RuntimeValue<HttpConfiguration>(httpConfiguration_2);
		final VertxHttpRecorder methodRecorder = new VertxHttpRecorder(httpBuildTimeConfig, config);
		// preinitializeRouter calls the same recorder method to build the main router under
		// "proxykey68". Here the result becomes the separate framework router.
		final RuntimeValue<Router> frameworkRouter = methodRecorder.initializeRouter((Supplier<Vertx>) startupContext.getValue("proxykey63"));
		startupContext.putValue("proxykey140", frameworkRouter);

				
		final BasicRoute basicRoute_1 = new BasicRoute();
		basicRoute_1.setPath("/swagger-ui");
		// The router is read back from the context instead of reusing frameworkRouter. It is the
		// value stored on the line above.
		RuntimeValue<Router> frameworkRouter_1 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		Handler<RoutingContext> swaggerUiHandler = (Handler<RoutingContext>) startupContext.getValue("proxykey75");
		HandlerType swaggerUiHandlerType = HandlerType.valueOf("NORMAL");
		// The recorder receives the router as a RuntimeValue together with the route, handler and
		// type, so this task never touches the Router directly.
		methodRecorder.addRoute(frameworkRouter_1, basicRoute_1, swaggerUiHandler, swaggerUiHandlerType);
		final BasicRoute basicRoute_2 = new BasicRoute();
		// The two Swagger UI routes share one handler. One is the exact "/swagger-ui" path; the
		// other is the pattern "/swagger-ui*", which in Vert.x Web matching also covers paths that
		// begin with "/swagger-ui", such as "/swagger-ui/index.html".
		basicRoute_2.setPath("/swagger-ui*");
		RuntimeValue<Router> frameworkRouter_2 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		Handler<RoutingContext> swaggerUiHandler_2 = (Handler<RoutingContext>) startupContext.getValue("proxykey75");
		// Both Swagger UI routes are NORMAL, unlike the BLOCKING health, metrics and "/openapi"
		// routes.
		HandlerType swaggerUiHandlerType_2 = HandlerType.valueOf("NORMAL");
		methodRecorder.addRoute(frameworkRouter_2, basicRoute_2, swaggerUiHandler_2, swaggerUiHandlerType_2);

	
		final BasicRoute basicRoute_3 = new BasicRoute();
		basicRoute_3.setPath("/health");
		// Each health route gets its own new handler instance rather than a value taken from the
		// context.
		final SmallRyeHealthHandler smallRyeHealthHandler = new SmallRyeHealthHandler();
		final RuntimeValue<Router> frameworkRouter_3 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		// Every health route uses BLOCKING. The type name goes through the enum valueOf, which
		// throws IllegalArgumentException for any name that is not a HandlerType constant.
		final HandlerType healthHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(frameworkRouter_3, basicRoute_3, smallRyeHealthHandler, healthHandlerType);
		
		final BasicRoute basicRoute_4 = new BasicRoute();
		basicRoute_4.setPath("/health/live");
		final SmallRyeLivenessHandler smallRyeLivenessHandler = new SmallRyeLivenessHandler();
		final RuntimeValue<Router> frameworkRouter_4 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final HandlerType liveHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(frameworkRouter_4, basicRoute_4, smallRyeLivenessHandler, liveHandlerType);
		
		final BasicRoute basicRoute_5 = new BasicRoute();
		basicRoute_5.setPath("/health/ready");
		final SmallRyeReadinessHandler smallRyeReadinessHandler = new SmallRyeReadinessHandler();
		final RuntimeValue<Router> frameworkRouter_5 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final HandlerType readyHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(frameworkRouter_5, basicRoute_5, smallRyeReadinessHandler, readyHandlerType);
		
		final BasicRoute basicRoute_6 = new BasicRoute();		
		basicRoute_6.setPath("/health/group");
		final SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = new SmallRyeHealthGroupHandler();
		final RuntimeValue<Router> frameworkRouter_6 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final HandlerType healthGroupHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(frameworkRouter_6, basicRoute_6, smallRyeHealthGroupHandler, healthGroupHandlerType);
		
		final BasicRoute basicRoute_7 = new BasicRoute();		
		basicRoute_7.setPath("/health/group/*");
		final SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler = new SmallRyeIndividualHealthGroupHandler();
		final RuntimeValue<Router> frameworkRouter_7 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final HandlerType individualHealthGroupHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(frameworkRouter_7, basicRoute_7, smallRyeIndividualHealthGroupHandler, individualHealthGroupHandlerType);
	
		final BasicRoute basicRoute_8 = new BasicRoute();
		basicRoute_8.setPath("/health/well");
		final SmallRyeWellnessHandler smallRyeWellnessHandler = new SmallRyeWellnessHandler();
		final RuntimeValue<Router> frameworkRouter_8 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final HandlerType wellHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(frameworkRouter_8, basicRoute_8, smallRyeWellnessHandler, wellHandlerType);
		
		final BasicRoute basicRoute_9 = new BasicRoute();
		basicRoute_9.setPath("/health/started");
		final SmallRyeStartupHandler smallRyeStartupHandler = new SmallRyeStartupHandler();
		final RuntimeValue<Router> frameworkRouter_9 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final HandlerType startHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(frameworkRouter_9, basicRoute_9, smallRyeStartupHandler, startHandlerType);
				
		final BasicRoute basicRoute_10 = new BasicRoute();
		basicRoute_10.setPath("/metrics/*");
		final RuntimeValue<Router> frameworkRouter_10 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Handler<RoutingContext> metricsHandler = (Handler<RoutingContext>) startupContext.getValue("proxykey125");
		final HandlerType metricsHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(frameworkRouter_10, basicRoute_10, metricsHandler, metricsHandlerType);

		
		final BasicRoute basicRoute_11 = new BasicRoute();
		basicRoute_11.setPath("/metrics");
		final RuntimeValue<Router> frameworkRouter_11 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Handler<RoutingContext> metricsHandler_1 = (Handler<RoutingContext>) startupContext.getValue("proxykey127");
		final HandlerType metricsHandlerType_1 = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(frameworkRouter_11, basicRoute_11, metricsHandler_1, metricsHandlerType_1);

		final BasicRoute basicRoute_12 = new BasicRoute();
		// All four OpenAPI routes share the handler under "proxykey138". Only "/openapi" is
		// BLOCKING; the ".json", ".yaml" and ".yml" variants are NORMAL.
		basicRoute_12.setPath("/openapi");
		final RuntimeValue<Router> frameworkRouter_12 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Handler<RoutingContext> openApiHandler = (Handler<RoutingContext>) startupContext.getValue("proxykey138");
		final HandlerType openApiHandlerType = HandlerType.valueOf("BLOCKING");
		methodRecorder.addRoute(frameworkRouter_12, basicRoute_12, openApiHandler, openApiHandlerType);

		final BasicRoute basicRoute_13 = new BasicRoute();
		basicRoute_13.setPath("/openapi.json");
		final RuntimeValue<Router> frameworkRouter_13 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Handler<RoutingContext> openApiJsonHandler = (Handler<RoutingContext>) startupContext.getValue("proxykey138");
		final HandlerType openApiJsonHandlerType = HandlerType.valueOf("NORMAL");
		methodRecorder.addRoute(frameworkRouter_13, basicRoute_13, openApiJsonHandler, openApiJsonHandlerType);
		
		final BasicRoute basicRoute_14 = new BasicRoute();
		basicRoute_14.setPath("/openapi.yaml");
		final RuntimeValue<Router> frameworkRouter_14 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Handler<RoutingContext> openApiYamlHandler = (Handler<RoutingContext>) startupContext.getValue("proxykey138");
		final HandlerType openApiYamlHandlerType = HandlerType.valueOf("NORMAL");
		methodRecorder.addRoute(frameworkRouter_14, basicRoute_14, openApiYamlHandler, openApiYamlHandlerType);

		final BasicRoute basicRoute_15 = new BasicRoute();
		basicRoute_15.setPath("/openapi.yml");
		final RuntimeValue<Router> frameworkRouter_15 = (RuntimeValue<Router>) startupContext.getValue("proxykey140");
		final Handler<RoutingContext> openApiYmlHandler = (Handler<RoutingContext>) startupContext.getValue("proxykey138");
		final HandlerType openApiYmlHandlerType = HandlerType.valueOf("NORMAL");
		methodRecorder.addRoute(frameworkRouter_15, basicRoute_15, openApiYmlHandler, openApiYmlHandlerType);

	}

	/**
	 * The array is always empty, so deploy_0 gets no inputs through args and reads everything from
	 * the context and Config.
	 */
	public Object[] $quarkus$createArray() {
		return new Object[0];
	}
}
