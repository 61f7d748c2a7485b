/*
 * Both filter methods share one request property: the request side stores a nanoTime start, and
 * the response side reads it back.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

/**
 * Logs each request's method and path, and the status of its answer with the time it took.
 */
@Provider
@PreMatching
public class LoggingFilter implements ContainerRequestFilter, ContainerResponseFilter {
    private static final Logger LOGGER = Logger.getLogger(LoggingFilter.class);

    /**
     * The class-name prefix keeps this key apart from other properties set on the request.
     */
    private static final String START = LoggingFilter.class.getName() + ".start";

    @Override
    public void filter(ContainerRequestContext request) {
        // Being @PreMatching, this runs before resource matching, so requests to unknown paths are
        // timed too.
        request.setProperty(START, System.nanoTime());
        LOGGER.infof("%s %s", request.getMethod(), request.getUriInfo().getPath());
    }

    @Override
    public void filter(ContainerRequestContext request, ContainerResponseContext response) {
        // Dividing nanoseconds by 1_000_000 gives whole milliseconds, truncated: 2_700_000 ns logs
        // as 2 ms.
        long took = (System.nanoTime() - (Long) request.getProperty(START)) / 1_000_000;
        LOGGER.infof(
                "%s %s answered %d in %d ms",
                request.getMethod(),
                request.getUriInfo().getPath(),
                response.getStatus(),
                took);
    }
}
