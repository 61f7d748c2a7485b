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
 * A build and the files of a deliverable that it made.
 */
public class Build {
    @NotBlank
    private final String id;

    @NotNull
    @Valid
    private final List<Artifact> artifacts;

    /**
     * Creates a build.
     * @param id           the build id
     * @param artifacts    the files that it made
     */
    @JsonCreator
    public Build(@JsonProperty("id") String id, @JsonProperty("artifacts") List<Artifact> artifacts) {
        this.id = id;
        this.artifacts = artifacts;
    }

    public String getId() {
        return id;
    }

    public List<Artifact> getArtifacts() {
        return artifacts;
    }
}
