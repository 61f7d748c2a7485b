/*
 * Starts analyses that run in the background, and cancels them. analyze stores a FinderStatus in
 * the shared StatusCache, subscribes the optional heartbeat, and hands run to the managed
 * executor. run calls Finder.find and reports to the callback. Its finally block drops the
 * heartbeat and the status whatever the outcome. cancel answers 404 unless the status cache and
 * the finder both still hold the id.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.logging.Logger;
import org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport;
import org.jboss.pnc.api.deliverablesanalyzer.dto.AnalyzePayload;
import org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult;
import org.jboss.pnc.api.dto.Request;
import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.deliverablesanalyzer.Finder;
import org.jboss.pnc.deliverablesanalyzer.StatusCache;
import org.jboss.pnc.deliverablesanalyzer.model.FinderStatus;

/**
 * Runs each analysis on the managed executor, and reports it to the payload's callback when it ends, while its
 * heartbeat is performed.
 */
@ApplicationScoped
public class AnalyzeResource implements AnalyzeService {
    private static final Logger LOGGER = Logger.getLogger(AnalyzeResource.class);

    @Inject
    BuildConfig applicationConfig;

    @Inject
    ManagedExecutor executor;

    @Inject
    Finder finder;

    @Inject
    HeartbeatScheduler heartbeatScheduler;

    @Inject
    HttpClient httpClient;

    @Inject
    StatusCache<String, FinderStatus> statuses;

    @Context
    UriInfo uriInfo;

    @Override
    public Response analyze(AnalyzePayload payload) throws URISyntaxException {
        // A caller's operation id is used as given; a second analysis with the same id replaces
        // the first's status and heartbeat.
        String id = payload.getOperationId() == null ? UUID.randomUUID().toString() : payload.getOperationId();
        // Merging into a copy leaves the application-wide singleton config untouched for other
        // analyses.
        BuildConfig config = BuildConfig.copy(applicationConfig);
        if (payload.getConfig() != null) {
            try {
                config.merge(payload.getConfig());
            } catch (IOException e) {
                // A config that does not parse ends the request here, before any status, heartbeat
                // or task exists; ErrorMapper answers it with 400.
                throw new BadRequestException("The config does not parse: " + e.getMessage(), e);
            }
        }
        // Gives the base URI plus analyze/statuses/{id}/cancel, with this id filled in.
        URI cancel = uriInfo.getBaseUriBuilder()
                .path(AnalyzeService.class)
                .path(AnalyzeService.class, "cancel")
                .build(id);
        FinderStatus status = new FinderStatus();
        statuses.put(id, status);
        if (payload.getHeartbeat() != null) {
            heartbeatScheduler.subscribeRequest(id, payload.getHeartbeat());
        }
        executor.runAsync(() -> run(id, payload, config, status));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", id);
        answer.put("cancelRequest", new Request(Request.Method.POST, cancel, List.of()));
        return Response.ok(answer).build();
    }

    @Override
    public Response cancel(String id) {
        // Both checks are needed. The status cache holds the id from analyze until run ends, but
        // the finder holds it only while find runs, so a cancel just before or just after the
        // search answers 404.
        if (!statuses.containsKey(id) || !finder.cancel(id)) {
            throw new NotFoundException("No analysis with id " + id + " is running");
        }
        // run's finally unsubscribes again, which does nothing for an id already removed.
        heartbeatScheduler.unsubscribeRequest(id);
        return Response.ok().build();
    }

    private void run(String id, AnalyzePayload payload, BuildConfig config, FinderStatus status) {
        String outcome;
        try {
            List<FinderResult> results = finder.find(id, payload.getUrls(), status, config);
            outcome = report(id, payload.getCallback(), new AnalysisReport(results, true), "succeeded");
        } catch (CancellationException e) {
            outcome = "was cancelled";
        } catch (IOException | RuntimeException e) {
            LOGGER.errorf(e, "Analysis %s failed", id);
            outcome = report(id, payload.getCallback(), new AnalysisReport(List.of(), false), "failed");
        } finally {
            heartbeatScheduler.unsubscribeRequest(id);
            statuses.remove(id);
        }
        LOGGER.infof("Analysis %s %s at %d%%", id, outcome, status.getPercent());
    }

    private String report(String id, Request callback, AnalysisReport report, String outcome) {
        // A failed callback is logged and added to the outcome text rather than thrown, so run
        // still reaches its closing log line.
        try {
            httpClient.performHttpRequest(callback, report);
            return outcome;
        } catch (IOException | RuntimeException e) {
            LOGGER.errorf(e, "Callback of analysis %s failed", id);
            return outcome + ", and its callback failed";
        }
    }
}
