package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Answers the application name and version, read from "quarkus.application.name" and
 * "quarkus.application.version".
 */
@ApplicationScoped
public class VersionResource implements VersionService {
    /**
     * Get application version
     * @return    application name and version, separated by a space
     */
    @Override
    public String getVersion() {
        // getValue throws when either property is missing, rather than answering a partial
        // version.
        Config config = ConfigProvider.getConfig();
        return config.getValue("quarkus.application.name", String.class) + " "
                + config.getValue("quarkus.application.version", String.class);
    }
}
