package org.jboss.pnc.api.deliverablesanalyzer.dto;

import javax.validation.constraints.NotBlank;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Stand-in for the build system's API class of the same name, with only the members that the application calls.
 * <p>
 * A file of a deliverable: its path from the deliverable down, such as "dist.zip!/lib/a.jar", and its SHA-256.
 */
public class Artifact {
    @NotBlank
    private final String filename;

    @NotBlank
    private final String sha256;

    /**
     * Creates an artifact.
     * @param filename    the path of the file from the deliverable down
     * @param sha256      its SHA-256, in hex
     */
    @JsonCreator
    public Artifact(@JsonProperty("filename") String filename, @JsonProperty("sha256") String sha256) {
        this.filename = filename;
        this.sha256 = sha256;
    }

    public String getFilename() {
        return filename;
    }

    public String getSha256() {
        return sha256;
    }
}
