/*
 * Turns values that earlier startup tasks stored in the shared StartupContext into the input for
 * runtime supplier beans. deploy names the step on the context and hands over to deploy_0.
 * deploy_0 first wraps two stored RuntimeValues in suppliers and stores them under new keys. It
 * then copies ten context entries into a map keyed by bean identifiers and passes that map to
 * ArcRecorder.initRuntimeSupplierBeans. Every key read here must already be filled, so this task
 * runs after the tasks that put them, such as the Vert.x setup that stores proxykey63, proxykey65
 * and proxykey66.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder arcRecorder = new ArcRecorder();

        // Both suppliers are stored before the map is built because the two Router entries below
        // read them back from proxykey112 and proxykey113.
        context.putValue("proxykey112", arcRecorder.createSupplier((RuntimeValue) context.getValue("proxykey68")));
        context.putValue("proxykey113", arcRecorder.createSupplier((RuntimeValue) context.getValue("proxykey69")));

        Map runtimeValues = new HashMap();

        runtimeValues.put("io_quarkus_scheduler_common_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey110"));

        runtimeValues.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey66"));

        runtimeValues.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey63"));

        runtimeValues.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey113"));

        runtimeValues.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey86"));

        runtimeValues.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey59"));

        runtimeValues.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey112"));

        runtimeValues.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey39"));

        // Unlike the other entries, this value comes from the fixed context key that holds the raw
        // command-line arguments, not from a proxy key.
        runtimeValues.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));

        // The two EventLoopGroup entries differ only in their key suffix: this one takes
        // proxykey65 (the main supplier) and the earlier one takes proxykey66 (the boss supplier).
        runtimeValues.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey65"));

        arcRecorder.initRuntimeSupplierBeans(runtimeValues);

    }

    /**
     * Creates the array passed to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
