package org.jboss.pnc.deliverablesanalyzer.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.endsWith;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.jboss.pnc.deliverablesanalyzer.PncServerResource;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;

@QuarkusTest
@QuarkusTestResource(PncServerResource.class)
class AnalyzeResourceTest {
    /**
     * What the receiver got, by path: callback bodies, heartbeats, downloads of the slow deliverable and lookups
     * that it answers late; and the values of their X-Test header, by path#X-Test.
     */
    private static final Map<String, BlockingQueue<String>> RECEIVED = new ConcurrentHashMap<>();

    private static HttpServer receiver;

    @BeforeAll
    static void startReceiver() throws IOException {
        receiver = HttpServer.create(new InetSocketAddress(0), 0);
        receiver.createContext("/", exchange -> {
            received(exchange.getRequestURI().getPath())
                    .add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (exchange.getRequestHeaders().containsKey("X-Test")) {
                received(exchange.getRequestURI().getPath() + "#X-Test")
                        .add(exchange.getRequestHeaders().getFirst("X-Test"));
            }
            try (OutputStream out = exchange.getResponseBody()) {
                if (exchange.getRequestURI().getPath().startsWith("/late-lookup")) {
                    Thread.sleep(2000);
                }
                exchange.sendResponseHeaders(200, exchange.getRequestURI().getPath().equals("/slow.txt") ? 0 : -1);
                for (int i = 0; exchange.getRequestURI().getPath().equals("/slow.txt") && i < 600; i++) {
                    out.write(new byte[8192]);
                    out.flush();
                    Thread.sleep(100);
                }
            } catch (IOException | InterruptedException e) {
                // the analysis stopped reading
            }
        });
        receiver.start();
    }

    @AfterAll
    static void stopReceiver() {
        receiver.stop(0);
    }

    @Test
    void analyzesAndReportsToTheCallbackWithHeartbeats(@TempDir Path dir) throws Exception {
        List<String> urls = PncServerResource.deliverables(dir);

        Map<String, Object> heartbeat = Map.of(
                "method",
                "PUT",
                "uri",
                receiverUri("/beat"),
                "headers",
                List.of(Map.of("name", "X-Test", "value", "beat")));
        String id = analyze(Map.of("urls", urls, "callback", request("/analyzed"), "heartbeat", heartbeat))
                .statusCode(200)
                .body("cancelRequest.method", equalTo("POST"))
                .extract()
                .path("id");

        JsonPath report = new JsonPath(received("/analyzed").poll(30, TimeUnit.SECONDS));
        assertEquals(true, report.getBoolean("success"));
        assertEquals(List.of(id, id), report.getList("results.id"));
        assertEquals(urls, report.getList("results.url"));
        assertEquals(List.of("1", "2"), report.getList("results[0].builds.id"));
        assertEquals(List.of("dist.zip!/lib/a.jar"), report.getList("results[0].builds[0].artifacts.filename"));
        assertEquals(
                List.of("dist.zip!/lib/b.jar!/META-INF/y", "dist.zip!/readme.txt"),
                report.getList("results[0].notFoundArtifacts.filename"));
        assertEquals(List.of("notes.txt"), report.getList("results[1].notFoundArtifacts.filename"));
        assertNotNull(received("/beat").poll(10, TimeUnit.SECONDS));
        assertEquals("beat", received("/beat#X-Test").poll(10, TimeUnit.SECONDS));
    }

    @Test
    void cancelsARunningAnalysisWithNoCallback() throws Exception {
        String cancel = analyze(
                Map.of(
                        "operationId",
                        "slow",
                        "urls",
                        List.of(receiverUri("/slow.txt")),
                        "callback",
                        request("/cancelled")))
                .statusCode(200)
                .body("id", equalTo("slow"))
                .body("cancelRequest.uri", endsWith("/api/analyze/statuses/slow/cancel"))
                .extract()
                .path("cancelRequest.uri");
        assertNotNull(received("/slow.txt").poll(30, TimeUnit.SECONDS));

        given().when().post(cancel).then().statusCode(200);

        // once the analysis has stopped, it is no longer known
        for (int i = 0; i < 100 && given().when().post(cancel).statusCode() == 200; i++) {
            Thread.sleep(100);
        }
        given().when()
                .post(cancel)
                .then()
                .statusCode(404)
                .contentType(ContentType.JSON)
                .body("errorType", equalTo("NotFoundException"));
        assertNull(received("/cancelled").poll(1, TimeUnit.SECONDS));
    }

    @Test
    void cancelsDuringTheLastLookUpWithNoCallback(@TempDir Path dir) throws Exception {
        String config = "{\"pncURL\": \"" + receiverUri("/late-lookup") + "\"}";
        String cancel = analyze(
                Map.of(
                        "urls",
                        PncServerResource.deliverables(dir).subList(1, 2),
                        "config",
                        config,
                        "callback",
                        request("/looked-up")))
                .statusCode(200)
                .extract()
                .path("cancelRequest.uri");
        assertNotNull(received("/late-lookup/pnc-rest/v2/artifacts").poll(30, TimeUnit.SECONDS));

        given().when().post(cancel).then().statusCode(200);

        assertNull(received("/looked-up").poll(5, TimeUnit.SECONDS));
    }

    @Test
    void refusesBadInputBeforeAnythingRuns() {
        given().contentType(ContentType.JSON)
                .body("{\"urls\": [")
                .when()
                .post("/api/analyze")
                .then()
                .statusCode(400)
                .contentType(ContentType.JSON);
        analyze(Map.of("urls", List.of(), "callback", request("/refused"))).statusCode(400);
        analyze(Map.of("urls", List.of(receiverUri("/a.zip")))).statusCode(400);
        analyze(Map.of("urls", List.of(receiverUri("/a.zip")), "callback", Map.of("method", "POST"))).statusCode(400);
        analyze(Map.of("urls", List.of(receiverUri("/a.zip")), "callback", request("/refused"), "config", "{excludes"))
                .statusCode(400)
                .body("errorType", equalTo("BadRequestException"));
        assertNull(received("/a.zip").peek());
    }

    @Test
    void reportsAFailedDownloadAsNoSuccess(@TempDir Path dir) throws Exception {
        analyze(Map.of("urls", List.of(dir.resolve("missing.zip").toUri().toString()), "callback", request("/failed")))
                .statusCode(200);

        JsonPath report = new JsonPath(received("/failed").poll(30, TimeUnit.SECONDS));
        assertEquals(false, report.getBoolean("success"));
        assertEquals(List.of(), report.getList("results"));
    }

    private static io.restassured.response.ValidatableResponse analyze(Map<String, Object> payload) {
        return given().contentType(ContentType.JSON).body(payload).when().post("/api/analyze").then();
    }

    private static Map<String, Object> request(String path) {
        return Map.of("method", "POST", "uri", receiverUri(path));
    }

    private static String receiverUri(String path) {
        return "http://localhost:" + receiver.getAddress().getPort() + path;
    }

    private static BlockingQueue<String> received(String path) {
        return RECEIVED.computeIfAbsent(path, key -> new LinkedBlockingQueue<>());
    }
}
