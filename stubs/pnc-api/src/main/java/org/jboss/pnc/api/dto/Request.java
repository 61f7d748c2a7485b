package org.jboss.pnc.api.dto;

import java.net.URI;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Stand-in for the build system's API class of the same name, with only the members that the application calls.
 * <p>
 * An HTTP request that the application performs, or that it hands a caller to perform: a method, a URI and
 * headers.
 */
public class Request {
    /**
     * The HTTP methods.
     */
    public enum Method {
        GET, HEAD, POST, PUT, DELETE, OPTIONS, TRACE, PATCH
    }

    @NotNull
    private final Method method;

    @NotNull
    private final URI uri;

    @NotNull
    @Valid
    private final List<Header> headers;

    /**
     * Creates a request.
     * @param method    the HTTP method
     * @param uri       where the request goes
     * @param headers   the headers, none when null
     */
    @JsonCreator
    public Request(
            @JsonProperty("method") Method method,
            @JsonProperty("uri") URI uri,
            @JsonProperty("headers") List<Header> headers) {
        this.method = method;
        this.uri = uri;
        this.headers = headers == null ? List.of() : List.copyOf(headers);
    }

    public Method getMethod() {
        return method;
    }

    public URI getUri() {
        return uri;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    /**
     * An HTTP header: a name and a value.
     */
    public static class Header {
        @NotBlank
        private final String name;

        @NotNull
        private final String value;

        /**
         * Creates a header.
         * @param name     the header name
         * @param value    the header value
         */
        @JsonCreator
        public Header(@JsonProperty("name") String name, @JsonProperty("value") String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
