package org.jboss.pnc.deliverablesanalyzer.rest;

import java.net.URISyntaxException;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.jboss.pnc.api.deliverablesanalyzer.dto.AnalyzePayload;

/**
 * Resolves to the relative path "analyze". Starts analyses of deliverables and cancels them; answers JSON.
 */
@Path("analyze")
@Produces(MediaType.APPLICATION_JSON)
public interface AnalyzeService {
    /**
     * Start an analysis, which reports to the payload's callback when it ends
     * @param payload                the deliverables, callback and heartbeat
     * @return                       the analysis id and the request that cancels it
     * @throws URISyntaxException    when the cancel request's URI can't be made
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    Response analyze(@NotNull @Valid AnalyzePayload payload) throws URISyntaxException;

    /**
     * Cancel a running analysis, which then does not report
     * @param id    the analysis id
     * @return      200 when the analysis was running and is stopping, 404 when none runs with that id
     */
    @POST
    @Path("statuses/{id}/cancel")
    Response cancel(@PathParam("id") @NotBlank String id);
}
