package org.jboss.pnc.deliverablesanalyzer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.logging.Logger;
import org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact;
import org.jboss.pnc.api.deliverablesanalyzer.dto.Build;
import org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult;
import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.deliverablesanalyzer.model.FinderStatus;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Finds the builds that made the files of deliverables. Each file is checksummed and looked up in the build
 * system; an archive that no build made is opened, and its entries are looked up in turn.
 */
@ApplicationScoped
public class Finder {
    private static final Logger LOGGER = Logger.getLogger(Finder.class);

    /**
     * The SHA-256 in hex is appended, so a lookup asks the build system URL followed by this path
     * and 64 hex digits.
     */
    private static final String ARTIFACTS_PATH = "/pnc-rest/v2/artifacts?sha256=";

    @Inject
    ObjectMapper mapper;

    /**
     * Maps each running analysis id to its cancel flag. It is concurrent because cancel comes on
     * request threads while find runs on another.
     */
    private final Map<String, AtomicBoolean> running = new ConcurrentHashMap<>();

    /**
     * Analyzes deliverables.
     * @param id              the id of the analysis
     * @param urls            the URLs of the deliverables
     * @param status          counts the files as they are found and looked up
     * @param config          where the build system answers, which files are opened and which are skipped
     * @return                a result for each URL, in their order
     * @throws IOException    when a download or a lookup fails
     * @throws CancellationException    when the analysis is cancelled
     */
    public List<FinderResult> find(String id, List<String> urls, FinderStatus status, BuildConfig config)
            throws IOException {
        // One flag per call. All deliverables of the analysis share it, so a cancel stops
        // whichever one is being read.
        AtomicBoolean cancelled = new AtomicBoolean();
        // A second find with the same id replaces the flag here, after which cancel reaches only
        // the newer call.
        running.put(id, cancelled);
        try {
            List<FinderResult> results = new ArrayList<>();
            for (String url : urls) {
                // A fresh Search per URL keeps each result's builds and files of no build apart.
                // The status is shared and counts across all URLs.
                Search search = new Search(status, config, cancelled);
                URL location = new URL(url);
                String path = location.getPath();
                try (InputStream in = location.openStream()) {
                    // The name is the last path segment alone, so a query such as "?download=1" is
                    // left out of it and of the nested names.
                    search.check(path.substring(path.lastIndexOf('/') + 1), in);
                }
                LOGGER.infof(
                        "Analysis %s: %s has files of %d builds and %d files of no build",
                        id,
                        url,
                        search.builds.size(),
                        search.notFound.size());
                results.add(new FinderResult(id, url, search.builds(), search.notFound));
            }
            // Reached when the cancel came after the last copied buffer. The results are thrown
            // away, so a cancelled analysis never returns them.
            if (cancelled.get()) {
                throw new CancellationException("The analysis was cancelled");
            }
            return results;
        } finally {
            // Removes only this call's own flag, leaving one that a later call with the same id
            // put in place.
            running.remove(id, cancelled);
        }
    }

    /**
     * Cancels an analysis.
     * @param id    the id of the analysis
     * @return      true when the analysis was running and is now stopping, false when none runs with that id
     */
    public boolean cancel(String id) {
        AtomicBoolean cancelled = running.get(id);
        if (cancelled == null) {
            return false;
        }
        cancelled.set(true);
        return true;
    }

    /**
     * The search of one deliverable.
     */
    private final class Search {
        private final FinderStatus status;

        private final BuildConfig config;

        private final AtomicBoolean cancelled;

        /**
         * Keyed by build id in the order builds are first found, which is the order of the
         * result's builds.
         */
        private final Map<String, List<Artifact>> builds = new LinkedHashMap<>();

        private final List<Artifact> notFound = new ArrayList<>();

        Search(FinderStatus status, BuildConfig config, AtomicBoolean cancelled) {
            this.status = status;
            this.config = config;
            this.cancelled = cancelled;
        }

        /**
         * Checks a file, unless it is excluded: looks it up, and when no build made it, opens it if it is an
         * archive, or else counts it among the files of no build.
         */
        void check(String name, InputStream in) throws IOException {
            // matches() needs the whole name, nested part included, to match, so a pattern for a
            // suffix must start with ".*". An excluded file is not counted, hashed or opened.
            if (config.getExcludes().stream().anyMatch(exclude -> exclude.matcher(name).matches())) {
                return;
            }
            status.addFound();
            // Only the extension decides what is an archive. A file that is not an archive is just
            // hashed, and its bytes are discarded.
            if (config.getArchiveExtensions().stream().noneMatch(extension -> name.endsWith("." + extension))) {
                String sha256 = copy(in, OutputStream.nullOutputStream());
                if (!lookUp(name, sha256)) {
                    notFound.add(new Artifact(name, sha256));
                }
                return;
            }
            // The archive is saved whole because ZipFile needs a file, and its hash must be known
            // before deciding whether to open it.
            Path file = Files.createTempFile("deliverables-analyzer-", ".zip");
            try {
                String sha256;
                try (OutputStream out = Files.newOutputStream(file)) {
                    sha256 = copy(in, out);
                }
                // An archive that a build made is not opened, so its entries are neither counted
                // nor looked up.
                if (!lookUp(name, sha256)) {
                    try (ZipFile zip = new ZipFile(file.toFile())) {
                        for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
                            ZipEntry entry = entries.nextElement();
                            if (!entry.isDirectory()) {
                                try (InputStream entryIn = zip.getInputStream(entry)) {
                                    // Entries get the archive's name, "!/" and their path, e.g.
                                    // "dist.zip!/lib/b.jar". Nested archives recurse the same way.
                                    check(name + "!/" + entry.getName(), entryIn);
                                }
                            }
                        }
                    }
                }
            } finally {
                // Runs on failure and cancellation too, so no temporary file outlives its check.
                Files.delete(file);
            }
        }

        /**
         * Copies a stream and answers its SHA-256, stopping when the analysis is cancelled.
         */
        private String copy(InputStream in, OutputStream out) throws IOException {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1;) {
                // Checked before each buffer, so a cancel stops the copy within 8192 bytes, and
                // the exception unwinds every nested check.
                if (cancelled.get()) {
                    throw new CancellationException("The analysis was cancelled");
                }
                digest.update(buffer, 0, read);
                out.write(buffer, 0, read);
            }
            // Padding keeps leading zero bytes: a digest starting with 0x00 would otherwise give
            // 62 hex digits, not 64.
            return String.format("%064x", new BigInteger(1, digest.digest()));
        }

        /**
         * Asks the build system which build made a file, and adds the file to that build's.
         */
        private boolean lookUp(String name, String sha256) throws IOException {
            JsonNode content;
            try (InputStream in = new URL(config.getPncURL() + ARTIFACTS_PATH + sha256).openStream()) {
                content = mapper.readTree(in).path("content");
            }
            // Counted only once the reply was read, so a failed lookup leaves the percent short.
            status.addLookedUp();
            // An empty "content" means no build made the file.
            if (content.isEmpty()) {
                return false;
            }
            // Only the first entry's build is used when several artifacts match the checksum.
            String build = content.get(0).path("build").path("id").asText();
            builds.computeIfAbsent(build, key -> new ArrayList<>()).add(new Artifact(name, sha256));
            return true;
        }

        List<Build> builds() {
            return builds.entrySet()
                    .stream()
                    .map(build -> new Build(build.getKey(), build.getValue()))
                    .collect(Collectors.toList());
        }
    }
}
