package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

import com.fasterxml.jackson.core.JsonProcessingException;

/**
 * Answers an error with an {@link ErrorMessage}: a WebApplicationException with its own status, a JSON body that
 * does not parse with 400, anything else with 500.
 */
@Provider
public class ErrorMapper implements ExceptionMapper<Exception> {
    private static final Logger LOGGER = Logger.getLogger(ErrorMapper.class);

    @Override
    public Response toResponse(Exception exception) {
        int status;
        // NotFoundException and BadRequestException land here, keeping their 404 and 400.
        if (exception instanceof WebApplicationException) {
            status = ((WebApplicationException) exception).getResponse().getStatus();
        } else if (exception instanceof JsonProcessingException) {
            status = Response.Status.BAD_REQUEST.getStatusCode();
        } else {
            status = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
            // Only unexpected errors are logged; the others are answered without a log line.
            LOGGER.error("Request failed", exception);
        }
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(new ErrorMessage(exception)).build();
    }
}
