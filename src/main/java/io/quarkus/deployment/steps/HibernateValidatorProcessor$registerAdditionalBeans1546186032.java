/*
 * Stores under proxykey52 the supplier that the validator recorder builds for RESTEasy config
 * support, passing true as its argument. The task reads nothing from the startup context, so it
 * does not depend on other tasks having run. There is no catch block, so any exception leaves as
 * thrown.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        // "proxykey52"
        startupContext.putValue("proxykey52",
                (new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder())
                        .resteasyConfigSupportSupplier(true));
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
