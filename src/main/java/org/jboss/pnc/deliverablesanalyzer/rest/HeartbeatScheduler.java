package org.jboss.pnc.deliverablesanalyzer.rest;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;
import org.jboss.pnc.api.dto.Request;

/**
 * Performs the heartbeat request of each running analysis at once and then every "heartbeat.period", until the
 * analysis unsubscribes it.
 */
@ApplicationScoped
public class HeartbeatScheduler {
    private static final Logger LOGGER = Logger.getLogger(HeartbeatScheduler.class);

    @Inject
    HttpClient httpClient;

    private final Map<String, ScheduledFuture<?>> subscriptions = new ConcurrentHashMap<>();

    private ScheduledExecutorService executor;

    @PostConstruct
    void init() {
        // One thread performs every heartbeat, so a slow request delays the others.
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    @PreDestroy
    void destroy() {
        executor.shutdownNow();
    }

    /**
     * Start the heartbeat of an analysis
     * @param id           the analysis id
     * @param heartbeat    the request to perform
     */
    public void subscribeRequest(String id, Request heartbeat) {
        // Read on each subscribe. The period must be positive, or scheduleAtFixedRate throws
        // IllegalArgumentException.
        long period = ConfigProvider.getConfig().getValue("heartbeat.period", Duration.class).toMillis();
        // Subscribing an id again replaces its heartbeat and cancels the earlier one.
        ScheduledFuture<?> previous = subscriptions
                .put(id, executor.scheduleAtFixedRate(() -> beat(id, heartbeat), 0, period, TimeUnit.MILLISECONDS));
        if (previous != null) {
            previous.cancel(false);
        }
    }

    /**
     * Stop the heartbeat of an analysis
     * @param id    the analysis id
     */
    public void unsubscribeRequest(String id) {
        ScheduledFuture<?> subscription = subscriptions.remove(id);
        if (subscription != null) {
            // cancel(false) lets a heartbeat already in flight finish.
            subscription.cancel(false);
        }
    }

    private void beat(String id, Request heartbeat) {
        // Every failure is caught because a periodic task that throws is never run again.
        try {
            httpClient.performHttpRequest(heartbeat);
        } catch (IOException | RuntimeException e) {
            LOGGER.warnf("Heartbeat of analysis %s failed: %s", id, e.getMessage());
        }
    }
}
