package org.jboss.pnc.deliverablesanalyzer.rest;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;

import org.jboss.pnc.api.dto.Request;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Performs the requests that callers hand the application, such as callbacks and heartbeats.
 */
@ApplicationScoped
public class HttpClient {
    @Inject
    ObjectMapper mapper;

    private java.net.http.HttpClient client;

    @PostConstruct
    void init() {
        // One client, made once per bean, serves all callbacks and heartbeats.
        client = java.net.http.HttpClient.newHttpClient();
    }

    /**
     * Perform a request with no body
     * @param request         the method, URI and headers
     * @throws IOException    when the request fails or is answered outside 2xx
     */
    public void performHttpRequest(Request request) throws IOException {
        performHttpRequest(request, null);
    }

    /**
     * Perform a request with a JSON body
     * @param request         the method, URI and headers
     * @param payload         what is sent as JSON, or null for no body
     * @throws IOException    when the request fails or is answered outside 2xx
     */
    public void performHttpRequest(Request request, Object payload) throws IOException {
        HttpRequest.Builder builder = HttpRequest.newBuilder(request.getUri());
        // The caller's headers are sent as given.
        request.getHeaders().forEach(header -> builder.header(header.getName(), header.getValue()));
        if (payload == null) {
            builder.method(request.getMethod().name(), HttpRequest.BodyPublishers.noBody());
        } else {
            // Content-Type is set only when there is a body.
            builder.header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                    .method(
                            request.getMethod().name(),
                            HttpRequest.BodyPublishers.ofByteArray(mapper.writeValueAsBytes(payload)));
        }
        HttpResponse<String> response;
        try {
            response = client.send(builder.build(), HttpResponse.BodyHandlers.ofString());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the catch cleared, so the caller's thread still
            // sees it.
            Thread.currentThread().interrupt();
            throw new InterruptedIOException(request.getMethod() + " " + request.getUri() + " was interrupted");
        }
        // Any 2xx passes: 204 / 100 is 2. For 302 the result is 3, so it fails with the body in
        // the message.
        if (response.statusCode() / 100 != 2) {
            throw new IOException(
                    request.getMethod() + " " + request.getUri() + " answered " + response.statusCode() + ": "
                            + response.body());
        }
    }
}
