package org.jboss.pnc.deliverablesanalyzer.model;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The progress of one analysis: how many files it has found so far, and how many of them it has looked up.
 */
public class FinderStatus {
    /**
     * Atomic so the percent can be read while the search updates the counts.
     */
    private final AtomicInteger found = new AtomicInteger();

    private final AtomicInteger lookedUp = new AtomicInteger();

    /**
     * Counts a file that the analysis found.
     */
    public void addFound() {
        found.incrementAndGet();
    }

    /**
     * Counts a file that the analysis looked up.
     */
    public void addLookedUp() {
        lookedUp.incrementAndGet();
    }

    /**
     * Get the progress
     * @return    the share of the files found so far that have been looked up, from 0 to 100
     */
    public int getPercent() {
        int total = found.get();
        // Integer division truncates: 5 of 7 looked up gives 71. The percent can fall as opened
        // archives add files.
        return total == 0 ? 0 : lookedUp.get() * 100 / total;
    }
}
