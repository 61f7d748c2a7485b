/*
 * Starts the ArC bean container and publishes two values through the shared startup context: the
 * container itself and a bean container built on top of it. deploy records the step name and then
 * calls deploy_0. deploy_0 reads the shutdown context and the value under proxykey47, initialises
 * the container and stores it under proxykey116. It then reads the container back, wraps it with
 * the one listener found under proxykey105, and stores the result under proxykey118. Any failure
 * is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources844392269 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The name is set before deploy_0 runs, so it is already in place while the recorder calls
        // execute.
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        try {
            io.quarkus.arc.runtime.ArcRecorder arcRecorder = new io.quarkus.arc.runtime.ArcRecorder();
            // "io.quarkus.runtime.ShutdownContext"
            java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // "proxykey47"
            java.lang.Object currentContextFactory = startupContext.getValue("proxykey47");
            java.lang.Object container = arcRecorder.initContainer(
                    (io.quarkus.runtime.ShutdownContext) shutdownContext,
                    (io.quarkus.runtime.RuntimeValue) currentContextFactory);
            // "proxykey116"
            startupContext.putValue("proxykey116", container);
            // The capacity of 1 fits the single listener added below. proxykey105 is filled by the
            // validator build task, so that task has to run before this one.
            java.util.ArrayList arrayList = new java.util.ArrayList(1);
            // "proxykey105"
            java.lang.Object beanContainerListener = startupContext.getValue("proxykey105");
            arrayList.add(beanContainerListener);
            // "proxykey116"
            java.lang.Object arcContainer = startupContext.getValue("proxykey116");
            java.lang.Object beanContainer = arcRecorder.initBeanContainer(
                    (io.quarkus.arc.ArcContainer) arcContainer, arrayList);
            // "proxykey118"
            startupContext.putValue("proxykey118", beanContainer);
        } catch (java.lang.Throwable t) {
            // rethrow never returns normally; the throw keyword only lets the compiler see that
            // this branch ends here.
            throw rethrow(t);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        java.lang.Object[] result = {};
        return result;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable x) throws T {
        throw (T)x;
    }
}
