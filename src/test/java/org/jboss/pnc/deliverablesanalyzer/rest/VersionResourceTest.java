package org.jboss.pnc.deliverablesanalyzer.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.startsWith;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class VersionResourceTest {
    @Test
    void answersNameAndVersion() {
        given().when()
                .get("/api/version")
                .then()
                .statusCode(200)
                .contentType(startsWith("text/plain"))
                .body(equalTo("deliverables-analyzer 1.0.8-SNAPSHOT"));
    }
}
