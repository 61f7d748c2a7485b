package org.jboss.pnc.deliverablesanalyzer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jboss.pnc.deliverablesanalyzer.stubs.PncServer;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

/**
 * Starts the build-system stand-in with two builds, and makes deliverables of their files and of files of no
 * build. Build 1 made {@code a.jar}, build 2 made {@code x}.
 */
public class PncServerResource implements QuarkusTestResourceLifecycleManager {
    private static final byte[] A_JAR = zip(Map.of("inside-a.txt", bytes("a")));

    private static final byte[] X = bytes("made by build 2");

    private PncServer server;

    @Override
    public Map<String, String> start() {
        try {
            Path dir = Files.createTempDirectory("pnc-server");
            write(dir.resolve("1/a.jar"), A_JAR);
            write(dir.resolve("2/x"), X);
            server = new PncServer(0, dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Map.of("pnc.url", "http://localhost:" + server.getPort());
    }

    @Override
    public void stop() {
        server.stop();
    }

    /**
     * Writes two deliverables: {@code dist.zip}, which holds {@code lib/a.jar}, {@code lib/b.jar} (holding
     * {@code META-INF/x} and {@code META-INF/y}) and {@code readme.txt}; and {@code notes.txt}.
     */
    public static List<String> deliverables(Path dir) throws IOException {
        Map<String, byte[]> bJar = new LinkedHashMap<>();
        bJar.put("META-INF/", new byte[0]);
        bJar.put("META-INF/x", X);
        bJar.put("META-INF/y", bytes("made by no build"));
        Map<String, byte[]> dist = new LinkedHashMap<>();
        dist.put("lib/a.jar", A_JAR);
        dist.put("lib/b.jar", zip(bJar));
        dist.put("readme.txt", bytes("read me"));
        return List.of(write(dir.resolve("dist.zip"), zip(dist)), write(dir.resolve("notes.txt"), bytes("notes")));
    }

    static byte[] zip(Map<String, byte[]> entries) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String write(Path file, byte[] content) throws IOException {
        Files.createDirectories(file.getParent());
        return Files.write(file, content).toUri().toString();
    }
}
