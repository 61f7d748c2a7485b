package org.jboss.pnc.api.deliverablesanalyzer.dto;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.jboss.pnc.api.dto.Request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Stand-in for the build system's API class of the same name, with only the members that the application calls.
 * <p>
 * What a caller asks to analyze: the URLs of the deliverables, an optional operation id and configuration, the
 * request that receives the report and an optional heartbeat request.
 */
public class AnalyzePayload {
    private final String operationId;

    @NotEmpty
    private final List<String> urls;

    private final String config;

    @NotNull
    @Valid
    private final Request callback;

    @Valid
    private final Request heartbeat;

    /**
     * Creates a payload.
     * @param operationId    the id of the analysis, or null for a new one
     * @param urls           the URLs of the deliverables
     * @param config         the configuration as JSON, or null
     * @param callback       the request that receives the report
     * @param heartbeat      the request performed while the analysis runs, or null
     */
    @JsonCreator
    public AnalyzePayload(
            @JsonProperty("operationId") String operationId,
            @JsonProperty("urls") List<String> urls,
            @JsonProperty("config") String config,
            @JsonProperty("callback") Request callback,
            @JsonProperty("heartbeat") Request heartbeat) {
        this.operationId = operationId;
        this.urls = urls;
        this.config = config;
        this.callback = callback;
        this.heartbeat = heartbeat;
    }

    public String getOperationId() {
        return operationId;
    }

    public List<String> getUrls() {
        return urls;
    }

    public String getConfig() {
        return config;
    }

    public Request getCallback() {
        return callback;
    }

    public Request getHeartbeat() {
        return heartbeat;
    }
}
