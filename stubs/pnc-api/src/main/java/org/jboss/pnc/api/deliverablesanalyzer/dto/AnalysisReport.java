package org.jboss.pnc.api.deliverablesanalyzer.dto;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Stand-in for the build system's API class of the same name, with only the members that the application calls.
 * <p>
 * The report of one analysis: a result for each deliverable, and whether the analysis succeeded.
 */
public class AnalysisReport {
    @NotNull
    @Valid
    private final List<FinderResult> results;

    private final boolean success;

    /**
     * Creates a report.
     * @param results    a result for each deliverable
     * @param success    whether the analysis succeeded
     */
    @JsonCreator
    public AnalysisReport(
            @JsonProperty("results") List<FinderResult> results,
            @JsonProperty("success") boolean success) {
        this.results = results;
        this.success = success;
    }

    public List<FinderResult> getResults() {
        return results;
    }

    public boolean isSuccess() {
        return success;
    }
}
