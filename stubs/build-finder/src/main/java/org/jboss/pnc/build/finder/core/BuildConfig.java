package org.jboss.pnc.build.finder.core;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stand-in for the build finder's class of the same name, with only the members that the application calls.
 * <p>
 * How deliverables are searched: where the build system answers, which files are opened as archives and which
 * are skipped. Read from JSON with Jackson, under the names of its properties.
 */
public class BuildConfig {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private URL pncURL;

    private List<String> archiveExtensions = new ArrayList<>(List.of("jar", "war", "ear", "zip"));

    private List<Pattern> excludes = new ArrayList<>();

    /**
     * Copies a configuration.
     * @param config    the configuration to copy
     * @return          a new configuration with the same values
     */
    public static BuildConfig copy(BuildConfig config) {
        BuildConfig copy = new BuildConfig();
        copy.setPncURL(config.getPncURL());
        copy.setArchiveExtensions(new ArrayList<>(config.getArchiveExtensions()));
        copy.setExcludes(new ArrayList<>(config.getExcludes()));
        return copy;
    }

    /**
     * Sets the properties that a JSON object names on this configuration, and leaves the others as they are.
     * @param json            a JSON object
     * @return                this configuration
     * @throws IOException    when the JSON does not parse into a configuration
     */
    public BuildConfig merge(String json) throws IOException {
        return MAPPER.readerForUpdating(this).readValue(json);
    }

    /**
     * @return    where the build system answers
     */
    public URL getPncURL() {
        return pncURL;
    }

    public void setPncURL(URL pncURL) {
        this.pncURL = pncURL;
    }

    /**
     * @return    the file name extensions, without the dot, of the zip-format files that are opened
     */
    public List<String> getArchiveExtensions() {
        return archiveExtensions;
    }

    public void setArchiveExtensions(List<String> archiveExtensions) {
        this.archiveExtensions = archiveExtensions;
    }

    /**
     * @return    the regular expressions of the file names that are skipped
     */
    public List<Pattern> getExcludes() {
        return excludes;
    }

    public void setExcludes(List<Pattern> excludes) {
        this.excludes = excludes;
    }
}
