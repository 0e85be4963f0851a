package com.torvotro.miterix.sdk.metrics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class FrequencyCap {

    public final String key;

    public FrequencyCap(String key) {
        this.key = key;
    }

    /**
     * @param hours        Time frame of how many hours to look back and limit how many times the event has occured
     * @param count        Maximum number of event occurrences allowed within specified hours
     * @param events       Store of timestamps of when events occurred
     * @param validHistory Record of timestamps of when events occurred that are within the hours
     * @return true if frequency cap limit has been reached, false otherwise
     */
    public static boolean isLimitReached(int hours, int count, JSONArray events, List<Long> validHistory) {
        // A non-positive hours or count disables the cap entirely.
        if (hours <= 0 || count <= 0) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Cutoff time: with hours 24 it is 86,400,000 ms before now. Only timestamps strictly
        // after it count.
        long age = now - TimeUnit.HOURS.toMillis(hours);

        int counter = 0;
        for (int i = 0; i < events.length(); i++) {
            // Entries that cannot be read as a long become 0. They fall outside any window and are
            // dropped from validHistory.
            long ts = events.optLong(i, 0L);
            if (ts > age) {
                validHistory.add(ts);
                counter++;
            }
        }

        // With count 3, three timestamps inside the window already reach the limit.
        return counter >= count;
    }
}
