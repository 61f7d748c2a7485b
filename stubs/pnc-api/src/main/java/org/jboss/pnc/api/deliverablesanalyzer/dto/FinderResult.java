package org.jboss.pnc.api.deliverablesanalyzer.dto;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Stand-in for the build system's API class of the same name, with only the members that the application calls.
 * <p>
 * What was found in one deliverable: the builds that made its files, and the files that no build made.
 */
public class FinderResult {
    @NotBlank
    private final String id;

    @NotBlank
    private final String url;

    @NotNull
    @Valid
    private final List<Build> builds;

    @NotNull
    @Valid
    private final List<Artifact> notFoundArtifacts;

    /**
     * Creates a result.
     * @param id                   the id of the analysis
     * @param url                  the URL of the deliverable
     * @param builds               the builds that made its files
     * @param notFoundArtifacts    the files that no build made
     */
    @JsonCreator
    public FinderResult(
            @JsonProperty("id") String id,
            @JsonProperty("url") String url,
            @JsonProperty("builds") List<Build> builds,
            @JsonProperty("notFoundArtifacts") List<Artifact> notFoundArtifacts) {
        this.id = id;
        this.url = url;
        this.builds = builds;
        this.notFoundArtifacts = notFoundArtifacts;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public List<Build> getBuilds() {
        return builds;
    }

    public List<Artifact> getNotFoundArtifacts() {
        return notFoundArtifacts;
    }
}
