/*
 * Declares the JAX-RS endpoint at path version: a GET that anyone may call, returning the
 * application version as plain text.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.annotation.security.PermitAll;
import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("version")
@ApplicationScoped
public interface VersionService {
    /**
     * Get application version
     * @return    application version
     */
    @GET
    @PermitAll
    @Produces(MediaType.TEXT_PLAIN)
    String getVersion();
}
