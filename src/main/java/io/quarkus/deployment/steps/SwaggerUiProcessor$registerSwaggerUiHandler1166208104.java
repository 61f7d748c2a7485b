/*
 * Builds the Swagger UI handler for the path /q/swagger-ui and stores it under proxykey75 for
 * later tasks. A single static web root configuration points at the same resource directory as
 * finalDestination. It is the only entry in the list passed to handler, along with the static
 * SwaggerUiRuntimeConfig_2 and the shutdown context from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        io.quarkus.swaggerui.runtime.SwaggerUiRecorder swaggerUiRecorder = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();
        // finalDestination and fileSystem hold identical paths, so the handler and its one web
        // root configuration point at the same directory; a change to one must be made to the
        // other too.
        java.lang.String finalDestination = "META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui";
        java.lang.String swaggerUiPath = "/q/swagger-ui";
        // The capacity of 1 fits the single configuration added below.
        java.util.ArrayList arrayList = new java.util.ArrayList(1);
        io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration staticWebRootConfiguration = new io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration();
        java.lang.String fileSystem = "META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui";
        staticWebRootConfiguration.setFileSystem(fileSystem);
        java.lang.String webRoot = "";
        staticWebRootConfiguration.setWebRoot(webRoot);
        arrayList.add(staticWebRootConfiguration);
        io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig swaggerUiRuntimeConfig = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig_2;
        // "io.quarkus.runtime.ShutdownContext"
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object handler = swaggerUiRecorder.handler(finalDestination, swaggerUiPath, arrayList,
                swaggerUiRuntimeConfig,
                (io.quarkus.runtime.ShutdownContext) shutdownContext);
        startupContext.putValue("proxykey75", handler);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
