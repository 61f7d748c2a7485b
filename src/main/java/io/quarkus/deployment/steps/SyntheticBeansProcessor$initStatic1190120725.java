/*
 * Collects three context values into a map keyed by bean identifiers and passes it to
 * ArcRecorder.initStaticSupplierBeans, the static-init counterpart of the runtime supplier-bean
 * step. The ServletContext entry reads proxykey84, which the servletContextBean step stores, so
 * that step has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder arcRecorder = new ArcRecorder();

        Map runtimeValues = new HashMap();

        runtimeValues.put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey84"));

        runtimeValues.put("io_quarkus_jackson_runtime_JacksonSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey80"));

        // All three values go into the map exactly as read from the context, with no supplier
        // wrapping in this step.
        runtimeValues.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey52"));

        arcRecorder.initStaticSupplierBeans(runtimeValues);

    }

    /**
     * Creates the array passed to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
