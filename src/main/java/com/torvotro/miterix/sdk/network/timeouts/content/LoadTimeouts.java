package com.torvotro.miterix.sdk.network.timeouts.content;

/**
 * How long each attempt to load an ad's content may take; attempts past the last use the last.
 */
public class LoadTimeouts {
    public final int[] timeoutsMillis;

    public LoadTimeouts(int... timeoutsMillis) {
        this.timeoutsMillis = timeoutsMillis;
    }

    public int getTimeout(int attempt) {
        if (timeoutsMillis.length == 0)
            return 0;
        return timeoutsMillis[Math.max(0, Math.min(attempt, timeoutsMillis.length - 1))];
    }
}
