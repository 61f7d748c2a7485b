package org.jboss.pnc.deliverablesanalyzer;

import javax.ws.rs.core.Application;

/**
 * The JAX-RS application. Its resources and providers are those that the Quarkus build finds, served under the
 * path that "quarkus.resteasy.path" sets.
 */
public class App extends Application {
}
