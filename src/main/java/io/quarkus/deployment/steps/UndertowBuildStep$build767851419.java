/*
 * Builds the servlet deployment that the boot step later starts. deploy_0 creates a deployment
 * from sets of known file and directory paths and stores it at proxykey129. It then registers a
 * servlet, its mapping, init parameters and a listener on that stored deployment. Finally it boots
 * the servlet container and stores the result at proxykey134. Each call after createDeployment
 * reads proxykey129 back from the context, so the deployment must be stored first, and the bean
 * container at proxykey118 must already be present. Any failure, including a class that cannot be
 * loaded, propagates unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.HashSet;
import java.util.Set;

public class UndertowBuildStep$build767851419 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            RuntimeValue emptyRuntimeValue = new RuntimeValue();
            // The recorder gets an empty RuntimeValue here, unlike the boot step, which wraps the
            // HTTP configuration in its RuntimeValue.
            UndertowDeploymentRecorder undertowDeploymentRecorder = new UndertowDeploymentRecorder(emptyRuntimeValue);

            // Paths are relative, with forward slashes and no leading slash; being a HashSet, the
            // set ignores the order of the adds and would collapse duplicates.
            Set knownFiles = new HashSet();

            knownFiles.add("health-ui/logo.png");
            knownFiles.add("openapi-ui/favicon.ico");
            knownFiles.add("openapi-ui/logo.png");
            knownFiles.add("openapi-ui/theme-newspaper.css");
            knownFiles.add("openapi-ui/theme-feeling-blue.css");
            knownFiles.add("openapi-ui/swagger-ui-standalone-preset.js.map");
            knownFiles.add("health-ui/healthui.js");
            knownFiles.add("openapi-ui/theme-monokai.css");
            knownFiles.add("health-ui/jquery.min.js");
            knownFiles.add("openapi-ui/theme-material.css");
            knownFiles.add("openapi-ui/swagger-ui-bundle.js.map");
            knownFiles.add("index.html");
            knownFiles.add("openapi-ui/swagger-ui-standalone-preset.js");
            knownFiles.add("openapi-ui/index.html");
            knownFiles.add("openapi-ui/theme-flattop.css");
            knownFiles.add("health-ui/favicon.ico");
            knownFiles.add("health-ui/index.html");
            knownFiles.add("openapi-ui/theme-outline.css");
            knownFiles.add("health-ui/bootstrap.min.css");
            knownFiles.add("openapi-ui/style.css");
            knownFiles.add("health-ui/style.css");
            knownFiles.add("openapi-ui/oauth2-redirect.html");
            knownFiles.add("openapi-ui/swagger-ui-bundle.js");
            knownFiles.add("health-ui/bootstrap.min.js");
            knownFiles.add("openapi-ui/swagger-ui.css.map");
            knownFiles.add("health-ui/refresh.png");
            knownFiles.add("openapi-ui/swagger-ui.css");
            knownFiles.add("template/index.html");
            knownFiles.add("openapi-ui/theme-muted.css");
            knownFiles.add("health-ui/settings.png");

            // Each directory that holds a listed file appears here, for example "health-ui" for
            // "health-ui/logo.png", plus the empty path for files with no directory part such as
            // "index.html".
            Set knownDirectories = new HashSet();

            knownDirectories.add("");
            knownDirectories.add("template");
            knownDirectories.add("health-ui");
            knownDirectories.add("openapi-ui");

            // The deployment is named "test" and uses launch mode NORMAL, context path "/" and
            // UTF-8; it is stored under proxykey129, which every later call in this step reads
            // back.
            context.putValue("proxykey129", undertowDeploymentRecorder.createDeployment("test", knownFiles, knownDirectories, LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), "/", "UTF-8", null, null, true, null, false));

            // The servlet class is loaded through the current thread's context class loader and
            // initialized on load; the name "javax.ws.rs.core.Application" given here is the one
            // the mapping call below refers to, so the two strings must stay equal.
            context.putValue("proxykey131", undertowDeploymentRecorder.registerServlet((RuntimeValue) context.getValue("proxykey129"), "javax.ws.rs.core.Application", Class.forName("io.quarkus.resteasy.runtime.ResteasyServlet", true, Thread.currentThread().getContextClassLoader()), true, 1, (BeanContainer) context.getValue("proxykey118"), null));

            undertowDeploymentRecorder.addServletMapping((RuntimeValue) context.getValue("proxykey129"), "javax.ws.rs.core.Application", "/api/*");

            undertowDeploymentRecorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey129"), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");

            // The value is a comma-separated list of provider class names with no spaces. Because
            // "resteasy.use.builtin.providers" is set to "false" below, RESTEasy does not add its
            // built-in providers by itself. That is why basic readers and writers such as
            // StringTextStar and ByteArrayProvider are listed here explicitly.
            undertowDeploymentRecorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey129"), "resteasy.providers", "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.pnc.deliverablesanalyzer.rest.ErrorMapper,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.pnc.deliverablesanalyzer.rest.LoggingFilter,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider");

            // The two resource classes are given by name, comma-separated in the same form as the
            // provider list.
            undertowDeploymentRecorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey129"), "resteasy.scanned.resources", "org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource,org.jboss.pnc.deliverablesanalyzer.rest.VersionResource");

            undertowDeploymentRecorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey129"), "resteasy.use.builtin.providers", "false");

            undertowDeploymentRecorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey129"), "resteasy.servlet.mapping.prefix", "/api");

            undertowDeploymentRecorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey129"), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");

            undertowDeploymentRecorder.addServletInitParameter((RuntimeValue) context.getValue("proxykey129"), "javax.ws.rs.Application", "org.jboss.pnc.deliverablesanalyzer.App");

            // The listener class is loaded and initialized the same way as the servlet class and
            // gets the same bean container from proxykey118.
            undertowDeploymentRecorder.registerListener((RuntimeValue) context.getValue("proxykey129"), Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader()), (BeanContainer) context.getValue("proxykey118"));

            // Booting comes last, after the servlet, mapping, parameters and listener are all
            // attached to proxykey129; the result goes to proxykey134, which the boot step reads
            // as its DeploymentManager.
            context.putValue("proxykey134", undertowDeploymentRecorder.bootServletContainer((RuntimeValue) context.getValue("proxykey129"), (BeanContainer) context.getValue("proxykey118"), LaunchMode.valueOf("NORMAL"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
        } catch (Throwable t) {
            // Class.forName can throw the checked ClassNotFoundException; rethrow$ passes it on as
            // is, without declaring or wrapping it.
            throw rethrow$(t);
        }
    }

    /**
     * Creates the array passed to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }

}
