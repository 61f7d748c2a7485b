package org.jboss.pnc.deliverablesanalyzer;

import java.net.URL;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.pnc.build.finder.core.BuildConfig;

/**
 * Makes the application's configuration of the search, which an analysis may override in part.
 */
@ApplicationScoped
public class BuildConfigProducer {
    @ConfigProperty(name = "pnc.url")
    URL pncUrl;

    /**
     * Get the application's configuration of the search
     * @return    the default configuration, with the build system at "pnc.url"
     */
    @Produces
    @Singleton
    public BuildConfig buildConfig() {
        // A new object on each call, but the Singleton scope makes this run once; callers copy it
        // before changing it, as it is shared.
        BuildConfig config = new BuildConfig();
        config.setPncURL(pncUrl);
        return config;
    }
}
