/*
 * Builds the validator factory at startup from two fixed sets: the classes to validate and the
 * names of the constraint annotations. It then stores the factory under proxykey105, where the ArC
 * task reads it as its bean container listener. Each class is loaded by name through the thread
 * context class loader, with its static initialisers run. A name that cannot be resolved throws
 * ClassNotFoundException, which the catch block rethrows unchanged, so the whole step stops. The
 * shutdown context has to be in the startup context already, since it is handed straight to the
 * recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] arr) {
        try {
            io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder hibernateValidatorRecorder = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();
            // The set receives Class objects. Because it is a set, loading the same name twice
            // would still leave a single entry.
            java.util.HashSet hashSet = new java.util.HashSet();
            // Passing true to Class.forName runs the class's static initialisers now. The context
            // class loader is used so that application classes resolve in the loader of the
            // running thread, not in the loader of this class.
            java.lang.Class setClass = java.lang.Class.forName("java.util.Set", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(setClass);
            java.lang.Class targetRepositoryClass = java.lang.Class.forName(
                    "org.jboss.pnc.api.repositorydriver.dto.TargetRepository", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(targetRepositoryClass);
            java.lang.Class buildClass = java.lang.Class.forName(
                    "org.jboss.pnc.api.deliverablesanalyzer.dto.Build", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(buildClass);
            // Request$Header is a nested class, so its binary name uses $ instead of a dot; the
            // form Request.Header would not load.
            java.lang.Class requestHeaderClass = java.lang.Class.forName("org.jboss.pnc.api.dto.Request$Header",
                    true, java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(requestHeaderClass);
            java.lang.Class analyzeResourceClass = java.lang.Class.forName(
                    "org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(analyzeResourceClass);
            java.lang.Class finderResultClass = java.lang.Class.forName(
                    "org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(finderResultClass);
            java.lang.Class artifactClass = java.lang.Class.forName(
                    "org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(artifactClass);
            java.lang.Class requestClass = java.lang.Class.forName("org.jboss.pnc.api.dto.Request", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(requestClass);
            java.lang.Class bifrostClass = java.lang.Class.forName("org.jboss.pnc.api.bifrost.rest.Bifrost",
                    true, java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(bifrostClass);
            java.lang.Class repositoryArtifactClass = java.lang.Class.forName(
                    "org.jboss.pnc.api.repositorydriver.dto.RepositoryArtifact", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(repositoryArtifactClass);
            // The nested Builder uses the same $ binary-name form as Request$Header above.
            java.lang.Class analysisReportBuilderClass = java.lang.Class.forName(
                    "org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport$Builder", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(analysisReportBuilderClass);
            java.lang.Class npmArtifactClass = java.lang.Class.forName(
                    "org.jboss.pnc.api.deliverablesanalyzer.dto.NPMArtifact", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(npmArtifactClass);
            java.lang.Class errorMessageClass = java.lang.Class.forName(
                    "org.jboss.pnc.deliverablesanalyzer.rest.ErrorMessage", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(errorMessageClass);
            java.lang.Class analyzeServiceClass = java.lang.Class.forName(
                    "org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeService", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(analyzeServiceClass);
            java.lang.Class finderStatusClass = java.lang.Class.forName(
                    "org.jboss.pnc.deliverablesanalyzer.model.FinderStatus", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(finderStatusClass);
            java.lang.Class analysisReportClass = java.lang.Class.forName(
                    "org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            hashSet.add(analysisReportClass);
            java.lang.Class mavenArtifactClass = java.lang.Class.forName(
                    "org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact", true,
                    java.lang.Thread.currentThread().getContextClassLoader());
            // After this line the set holds seventeen classes, one of them java.util.Set itself.
            hashSet.add(mavenArtifactClass);
            // This set holds seven annotation names as plain strings, all from
            // javax.validation.constraints, so none of them are loaded as classes here.
            java.util.HashSet constraints = new java.util.HashSet();
            java.lang.String positiveOrZero = "javax.validation.constraints.PositiveOrZero";
            constraints.add(positiveOrZero);
            java.lang.String positive = "javax.validation.constraints.Positive";
            constraints.add(positive);
            java.lang.String notBlank = "javax.validation.constraints.NotBlank";
            constraints.add(notBlank);
            java.lang.String pattern = "javax.validation.constraints.Pattern";
            constraints.add(pattern);
            java.lang.String min = "javax.validation.constraints.Min";
            constraints.add(min);
            java.lang.String notNull = "javax.validation.constraints.NotNull";
            constraints.add(notNull);
            java.lang.String notEmpty = "javax.validation.constraints.NotEmpty";
            constraints.add(notEmpty);
            // Both configurations come from static fields rather than from the startup context, so
            // their values do not depend on the order of startup tasks.
            io.quarkus.runtime.LocalesBuildTimeConfig localesBuildTimeConfig = io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig;
            io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig = io.quarkus.runtime.generated.Config.HibernateValidatorBuildTimeConfig;
            // "io.quarkus.runtime.ShutdownContext"
            java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // The call takes the seventeen classes, the seven constraint names, two false flags,
            // the shutdown context and the two configurations in that order. Swapping arguments of
            // the same static type, such as the two sets, would still compile.
            java.lang.Object validatorFactory = hibernateValidatorRecorder.initializeValidatorFactory(hashSet,
                    constraints, false, false, (io.quarkus.runtime.ShutdownContext) shutdownContext,
                    localesBuildTimeConfig, hibernateValidatorBuildTimeConfig);
            // "proxykey105"
            startupContext.putValue("proxykey105", validatorFactory);
        } catch (java.lang.Throwable t) {
            // A checked ClassNotFoundException from any forName call ends up here and leaves
            // deploy_0 without being wrapped, even though deploy_0 declares no checked exceptions.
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
