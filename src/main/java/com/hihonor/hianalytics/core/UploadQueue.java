/*
 * Holds a list of EventRecord3 items and a separate list of (path, size) entries, and hands the
 * entries out in size-limited batches. addEntry appends entries. takeBatch sorts them from
 * smallest to largest size and removes them from the front until the total passes 5 MiB or ten
 * entries are taken. The methods that touch entries lock on the queue, while isEmpty looks at
 * items instead.
 */
package com.hihonor.hianalytics.core;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.common.decrypt_string;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Queue of pending upload entries and their sizes
 */
public final class UploadQueue {
    public final long maxBytesUnused;
    public final boolean isEncrypted;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the total takeBatch tries to stay under.
     */
    public final long maxBatchBytes = 5 * 1024 * 1024;
    @NonNull
    public final List<EventRecord3> items;
    public List<Pair<String, Long>> entries;

    public UploadQueue(@NonNull List<EventRecord3> items, long maxBytes, boolean isEncrypted, List<Pair<String, Long>> entries) {
        this.items = items;
        this.maxBytesUnused = maxBytes;
        this.isEncrypted = isEncrypted;
        this.entries = entries;
    }

    /**
     * Orders pairs by their second value ascending, with null pairs first and a null size counted
     * as 0. For sizes 300 and 100 the result is 1, so 100 sorts before 300.
     */
    private static int comparePairs(Pair lp, Pair rp) {
        if (lp == rp) {
            return 0;
        }
        if (lp == null) {
            return -1;
        }
        if (rp == null) {
            return 1;
        }

        long lv = lp.second == null ? 0 : (long) lp.second;
        long rv = rp.second == null ? 0 : (long) rp.second;

        if (lv == rv) {
            return 0;
        }
        return lv >= rv ? 1 : -1;
    }

    @NonNull
    public synchronized List<String> takeBatch() {
        List<String> results;
        int count = this.entries == null ? 0 : this.entries.size();
        if (count  == 0) {
            return Collections.emptyList();
        }

        // Sorting ascending puts the smallest entries first, so as many as possible fit under the
        // byte limit.
        Collections.sort(this.entries, UploadQueue::comparePairs);
        long sum = 0;

        results = new LinkedList<>();

        do {
            Pair<String, Long> p = this.entries.get(0);

            sum += p.second == null ? 0 : p.second;

            // The first entry is always taken, even if it alone exceeds the limit, so an oversized
            // entry still leaves the queue. For sizes of 3, 2 and 1 MiB, the sorted sums are 1, 3
            // and 6 MiB, so the 3 MiB entry stops the loop and stays queued.
            if (sum > this.maxBatchBytes && !results.isEmpty()) {
                break;
            }

            this.entries.remove(0);
            results.add(p.first);
            // count tracks the entries left and ends the loop once the list is drained. The
            // ten-entry cap below also ends a batch.
            if (--count <= 0) {
                break;
            }
            if (results.size() >= 10) {
                break;
            }
        } while (true);

        return results;
    }

    public synchronized void addEntry(String logPath, long dataSize) {
        // Empty paths and negative sizes are ignored, and zero-size entries are accepted.
        if (TextUtils.isEmpty(logPath) || dataSize < 0) {
            return;
        }
        if (this.entries == null) {
            this.entries = new LinkedList<>();
        }
        entries.add(Pair.create(logPath, dataSize));
    }

    public synchronized int size() {
        return this.entries == null ? 0 : this.entries.size();
    }

    /**
     * Looks only at items, so it can return true while entries are still waiting.
     */
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    @NonNull
    public String toString() {
        return decrypt_string.decrypt(new int[]{10979, 166, 149, 134, 141, 151, 176, 134, 141, 135, 178, 150, 134, 145, 154, 179, 130, 145, 130, 142, 192}) + this.hashCode() +
                decrypt_string.decrypt(new int[]{51505, 74, 66, 69, 80, 67, 69, 120, 85, 12}) + maxBytesUnused +
                decrypt_string.decrypt(new int[]{57150, 18, 87, 77, 120, 87, 76, 77, 74, 111, 75, 91, 76, 71, 3}) + isEncrypted +
                decrypt_string.decrypt(new int[]{18108, 144, 200, 221, 219, 232, 197, 204, 217, 245, 210, 218, 211, 239, 213, 198, 217, 129}) + items.size() +
                decrypt_string.decrypt(new int[]{46197, 89, 7, 16, 4, 60, 17, 56, 20, 5, 38, 28, 15, 16, 72}) + (this.entries == null ? 0 : this.entries.size()) +
                '}';
    }

}
