/*
 * Holds send statistics per EventRecord3, plus one last-send time and one error count, and formats
 * all of it for logging. Each map entry pairs a time with a count, and lookups of missing entries
 * or negative stored values return zero. The map is a plain HashMap with no locking here, so
 * concurrent use needs outside synchronization.
 */
package com.hihonor.hianalytics.core;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.Map;

public final class RetryStats {
    /**
     * Stays at -1 until setErrorCount is called and is read only by toString.
     */
    private int errorCount = -1;
    /**
     * The first value of the pair is the time and the second is the count. Keys match through
     * EventRecord3's equals and hashCode.
     */
    private final Map<EventRecord3, Pair<Long, Integer>> perEndpointStats = new HashMap<>();
    private long lastSendTime = -1;

    /**
     * Returns 0 for a missing entry and clamps negatives, so a stored count of -3 reads as 0.
     */
    public int countOf(@NonNull EventRecord3 eventRecord3) {
        Pair<Long, Integer> pair = this.perEndpointStats.get(eventRecord3);
        return Math.max(0, pair == null ? 0 : ((Integer) pair.second).intValue());
    }

    public long getLastSendTime() {
        return this.lastSendTime;
    }

    public void setErrorCount(int i) {
        this.errorCount = i;
    }

    public void setLastSendTime(long j) {
        this.lastSendTime = j;
    }

    /**
     * Replaces the whole pair for the key rather than adding to it, so the caller passes the new
     * running count and time.
     */
    public void recordSend(@NonNull EventRecord3 eventRecord3, long j, int i) {
        this.perEndpointStats.put(eventRecord3, Pair.create(Long.valueOf(j), Integer.valueOf(i)));
    }

    /**
     * Clamped the same way as countOf: a missing entry or a stored time of -5 both give 0.
     */
    public long lastTimeOf(@NonNull EventRecord3 eventRecord3) {
        Pair<Long, Integer> pair = this.perEndpointStats.get(eventRecord3);
        return Math.max(0L, pair == null ? 0L : ((Long) pair.first).longValue());
    }

    /**
     * Lists the hash code, last-send time, error count and map size, then each key's describe()
     * output with its pair, each followed by the same separator. Entry order follows HashMap
     * iteration, not insertion order.
     */
    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decrypt_string.decrypt(new int[]{5071, 138, 185, 170, 161, 187, 156, 187, 160, 189, 170, 156, 187, 174, 187, 170, 236}));
        sb.append(hashCode());
        sb.append(decrypt_string.decrypt(new int[]{12663, 12}));
        sb.append(decrypt_string.decrypt(new int[]{771, 119, 108, 119, 98, 111, 80, 106, 121, 102, 62}));
        sb.append(this.lastSendTime);
        sb.append(decrypt_string.decrypt(new int[]{48941, 1, 89, 66, 89, 76, 65, 99, 88, 64, 16}));
        sb.append(this.errorCount);
        sb.append(decrypt_string.decrypt(new int[]{57568, 204, 137, 142, 134, 143, 221, 200}));
        sb.append(this.perEndpointStats.size());
        String separator = decrypt_string.decrypt(new int[]{62648, 148});
        sb.append(separator);
        for (Map.Entry<EventRecord3, Pair<Long, Integer>> entry : this.perEndpointStats.entrySet()) {
            sb.append(entry.getKey().describe());
            sb.append(decrypt_string.decrypt(new int[]{38893, 215}));
            sb.append(entry.getValue());
            sb.append(separator);
        }
        sb.append(decrypt_string.decrypt(new int[]{46834, 219}));
        return sb.toString();
    }
}
