package org.jboss.pnc.deliverablesanalyzer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/**
 * Holds a value for each running analysis, by its id. There is one for the whole application.
 *
 * @param <K>    the type of the ids
 * @param <V>    the type of the values
 */
@Singleton
public class StatusCache<K, V> {
    /**
     * Concurrent because analyze and cancel use it on request threads while runs remove entries on
     * executor threads. ConcurrentHashMap rejects null keys and values.
     */
    private final Map<K, V> values = new ConcurrentHashMap<>();

    /**
     * Holds a value.
     * @param key      the id
     * @param value    the value
     */
    public void put(K key, V value) {
        values.put(key, value);
    }

    /**
     * Whether a value is held.
     * @param key    the id
     * @return       true when a value is held under the id
     */
    public boolean containsKey(K key) {
        return values.containsKey(key);
    }

    /**
     * Drops a value.
     * @param key    the id
     */
    public void remove(K key) {
        values.remove(key);
    }
}
