/*
 * Creates the scheduler context from the static SchedulerConfig and an empty list, then stores it
 * under proxykey110 for later tasks. Nothing is read from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SchedulerProcessor$build776989083 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        io.quarkus.scheduler.runtime.SchedulerRecorder schedulerRecorder = new io.quarkus.scheduler.runtime.SchedulerRecorder();
        io.quarkus.scheduler.runtime.SchedulerConfig schedulerConfig = io.quarkus.runtime.generated.Config.SchedulerConfig;
        // The list is passed empty, so the context is built with zero entries in this argument.
        // Any entries the recorder should see would have to be added before createContext is
        // called.
        java.util.ArrayList arrayList = new java.util.ArrayList();
        java.lang.Object createContext = schedulerRecorder.createContext(schedulerConfig, arrayList);
        // "proxykey110"
        startupContext.putValue("proxykey110", createContext);
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

}
