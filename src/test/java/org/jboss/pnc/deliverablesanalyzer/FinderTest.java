/*
 * Checks Finder on deliverables that PncServerResource makes in a temporary directory, with
 * lookups going to the build system URL of the injected BuildConfig. As the assertions show,
 * dist.zip yields lib/a.jar, lib/b.jar with META-INF/x and META-INF/y inside it, and readme.txt;
 * the second deliverable is notes.txt. The tests cover opening archives of no build, naming,
 * exclusion and failure.
 */
package org.jboss.pnc.deliverablesanalyzer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact;
import org.jboss.pnc.api.deliverablesanalyzer.dto.Build;
import org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult;
import org.jboss.pnc.build.finder.core.BuildConfig;
import org.jboss.pnc.deliverablesanalyzer.model.FinderStatus;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
@QuarkusTestResource(PncServerResource.class)
class FinderTest {
    @Inject
    Finder finder;

    @Inject
    BuildConfig config;

    @Test
    void findsBuildsAndOpensOnlyArchivesOfNoBuild(@TempDir Path dir) throws IOException {
        List<String> urls = PncServerResource.deliverables(dir);
        FinderStatus status = new FinderStatus();

        List<FinderResult> results = finder.find("find", urls, status, config);

        // There is one result per URL, in the order of the URLs.
        assertEquals(2, results.size());
        FinderResult dist = results.get(0);
        assertEquals("find", dist.getId());
        assertEquals(urls.get(0), dist.getUrl());
        // a.jar was made by build 1, so what it holds is not looked at; b.jar was not, so it is opened
        assertEquals(
                Map.of("1", List.of("dist.zip!/lib/a.jar"), "2", List.of("dist.zip!/lib/b.jar!/META-INF/x")),
                dist.getBuilds()
                        .stream()
                        .collect(Collectors.toMap(Build::getId, build -> names(build.getArtifacts()))));
        assertEquals(
                List.of("dist.zip!/lib/b.jar!/META-INF/y", "dist.zip!/readme.txt"),
                names(dist.getNotFoundArtifacts()));
        assertEquals(List.of(), results.get(1).getBuilds());
        assertEquals(List.of("notes.txt"), names(results.get(1).getNotFoundArtifacts()));
        // Every file counted as found, archives included, is also looked up, so the two counts
        // match and the share is 100.
        assertEquals(100, status.getPercent());
    }

    @Test
    void namesADeliverableByItsPathAlone(@TempDir Path dir) throws IOException {
        // The query string is not part of URL.getPath, so the deliverable is still named dist.zip.
        String url = PncServerResource.deliverables(dir).get(0) + "?download=1";

        List<FinderResult> results = finder.find("query", List.of(url), new FinderStatus(), config);

        // Builds come out in the order each was first hit, which the LinkedHashMap in Search
        // keeps.
        assertEquals(
                List.of("1", "2"),
                results.get(0).getBuilds().stream().map(Build::getId).collect(Collectors.toList()));
        assertEquals(
                List.of("dist.zip!/lib/b.jar!/META-INF/y", "dist.zip!/readme.txt"),
                names(results.get(0).getNotFoundArtifacts()));
    }

    @Test
    void skipsExcludedFiles(@TempDir Path dir) throws IOException {
        BuildConfig excluding = BuildConfig.copy(config);
        // check uses matches, so a pattern must cover the whole name. The first drops readme.txt
        // and notes.txt; the second drops b.jar's x entry, so build 2 is never hit.
        excluding.setExcludes(List.of(Pattern.compile(".*\\.txt"), Pattern.compile(".*/b\\.jar!/META-INF/x")));

        List<FinderResult> results = finder
                .find("exclude", PncServerResource.deliverables(dir), new FinderStatus(), excluding);

        assertEquals(List.of("1"), results.get(0).getBuilds().stream().map(Build::getId).collect(Collectors.toList()));
        assertEquals(List.of("dist.zip!/lib/b.jar!/META-INF/y"), names(results.get(0).getNotFoundArtifacts()));
        // notes.txt was skipped, not looked up, so the second result has no files of no build.
        assertEquals(List.of(), names(results.get(1).getNotFoundArtifacts()));
    }

    @Test
    void failsWhenADownloadOrALookupFails(@TempDir Path dir) throws IOException {
        List<String> urls = PncServerResource.deliverables(dir);
        List<String> missing = List.of(dir.resolve("missing.zip").toUri().toString());
        // Opening a file URL that does not exist throws before any lookup.
        assertThrows(IOException.class, () -> finder.find("download", missing, new FinderStatus(), config));

        BuildConfig unreachable = BuildConfig.copy(config);
        // Adding /missing to the build system URL makes each lookup request fail, and the
        // IOException passes out of find.
        unreachable.setPncURL(new URL(config.getPncURL() + "/missing"));
        assertThrows(IOException.class, () -> finder.find("lookup", urls, new FinderStatus(), unreachable));
    }

    /**
     * Artifact order is kept, so the list assertions check order as well as names.
     */
    private static List<String> names(List<Artifact> artifacts) {
        return artifacts.stream().map(Artifact::getFilename).collect(Collectors.toList());
    }
}
