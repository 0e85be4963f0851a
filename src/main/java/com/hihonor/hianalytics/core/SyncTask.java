/*
 * Runs one synchronization pass. It fetches per-record counts from the session manager and hands
 * them to the collector. If there are no counts, or the collector reports a status from 4 to 6, it
 * finishes the session for its label and stops. Otherwise it builds the list of records to report
 * from those counts and the session store, logs timings and a summary, and runs a ReportUploader
 * on the same thread. buildSummary only formats the counts and the chosen list for that log.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class SyncTask implements ResultStore {
    private final String label;
    /**
     * Replaced by the fetched counts on each run; it also gains entries when related records are
     * added further down.
     */
    private Map<EventRecord3, Integer> counts = new HashMap();
    /**
     * Starts as the immutable empty list, but run reassigns it before any add, so the adds never
     * touch this instance.
     */
    private List<EventRecord3> chosen = Collections.emptyList();

    public SyncTask(String str) {
        this.label = str;
    }

    /**
     * Appends the number of counted records, a separator and the number chosen, then each counted
     * record's name and count when there are any.
     */
    private String buildSummary() {
        StringBuilder builder = new StringBuilder();
        builder.append(decrypt_string.decrypt(new int[]{59407, 39}));
        builder.append(this.counts.size());
        String decrypt = decrypt_string.decrypt(new int[]{47163, 23});
        builder.append(decrypt);
        builder.append(this.chosen.size());
        if (!this.counts.isEmpty()) {
            builder.append(decrypt_string.decrypt(new int[]{2817, 45, 117, 96, 102, 85, 120, 113, 100, 87, 96, 109, 116, 100, 60, 41}));
            for (Map.Entry<EventRecord3, Integer> next : this.counts.entrySet()) {
                builder.append(next.getKey().name);
                builder.append(decrypt_string.decrypt(new int[]{6963, 30}));
                builder.append(next.getValue());
                builder.append(decrypt);
            }
            builder.append(decrypt_string.decrypt(new int[]{36341, 220}));
        }
        builder.append(decrypt_string.decrypt(new int[]{36341, 220}));
        return builder.toString();
    }

    @Override
    public void run() {
        long start = TimeUtils.currentTime();
        this.counts = ComponentManager.getSessionManager().fetchCounts();
        // Fetch time alone. Processing time is derived later as total minus fetch: start 1000,
        // fetch done 1030 gives 30, and at 1100 processing is 1100 - 1000 - 30 = 70.
        long fetchDuration = TimeUtils.currentTime() - start;
        // The collector is updated before the emptiness check, so it also receives an empty
        // result.
        ComponentManager.getCollector().update(this.counts);
        String decrypt = decrypt_string.decrypt(new int[]{35161, 112, 117, 45, 56, 42, 50, 16, 61, 100});
        String decrypt2 = decrypt_string.decrypt(new int[]{30700, 162, 137, 155, 169, 154, 137, 130, 152, 190, 137, 156, 131, 158, 152, 184, 141, 159, 135});
        // With nothing counted there is nothing to upload, so the session for this label is
        // finished right away.
        if (this.counts.isEmpty()) {
            Logger2.info(decrypt2, decrypt_string.decrypt(new int[]{57839, 157, 138, 159, 128, 157, 155, 207, 135, 142, 161, 128, 187, 142, 136, 187, 150, 159, 138, 187, 134, 130, 138, 210, 199}) + TimeUtils.formatDuration(fetchDuration) + decrypt + this.label);
            ComponentManager.getSessionManager().finish(this.label);
            return;
        }
        int status = ComponentManager.getCollector().getStatus((String) null);
        String decrypt3 = decrypt_string.decrypt(new int[]{50010, 118, 40, 63, 42, 53, 40, 46, 59, 56, 54, 63, 9, 46, 59, 46, 63, 103});
        // Statuses 4, 5 and 6 skip the upload; for example, 3 or 7 proceed to build the report
        // list.
        if (status < 4 || status > 6) {
            List<EventRecord3> list = new LinkedList<>();
            Iterator<Map.Entry<EventRecord3, Integer>> iterator = this.counts.entrySet().iterator();
            int wildcardValue = -1;
            boolean allDefault = true;
            boolean hasWildcard = false;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry entry = iterator.next();
                EventRecord3 key = (EventRecord3) entry.getKey();
                // A key with an empty name acts as a wildcard, and its count is kept as
                // wildcardValue. If there are several, the last one seen wins, and HashMap
                // iteration order is unspecified. Any named key that is not uploadable clears
                // allDefault. Every key is added to list, wildcard included.
                if (key.isNameEmpty()) {
                    wildcardValue = ((Integer) entry.getValue()).intValue();
                    hasWildcard = true;
                } else if (!key.isUploadable()) {
                    allDefault = false;
                }
                list.add(key);
            }
            this.chosen = list;
            List<EventRecord3> records = ServiceLocator.getSessionStore().getRecords();
            // Tags are merged into the store's records before they are compared or chosen.
            RecordManager.mergeTags(records);
            int count = ServiceLocator.getSessionStore().getCount();
            // The store's default value is read only when a wildcard exists and otherwise stays 0;
            // it is only logged.
            int defaultValue = hasWildcard ? ServiceLocator.getSessionStore().getDefaultValue() : 0;
            // A wildcard selects every record in the session store and skips the related-record
            // pass entirely.
            if (hasWildcard) {
                this.chosen = records;
            } else {
                // When some named key is not uploadable, the list is rebuilt from the store's own
                // instances equal to the keys (indexOf compares with equals), and keys absent from
                // the store are dropped. Otherwise the chosen list stays the key list itself.
                if (!allDefault) {
                    this.chosen = new ArrayList();
                    for (EventRecord3 record : list) {
                        int recordIndex = records.indexOf(record);
                        if (recordIndex >= 0) {
                            this.chosen.add(records.get(recordIndex));
                        }
                    }
                }
                // Add related records, inheriting the count of the record they match
                for (EventRecord3 candidate : records) {
                    // A store record not yet chosen is compared with the chosen entries from last
                    // to first. Each match appends it and copies that entry's count into counts,
                    // so the uploader sees a count for it.
                    if (!this.chosen.contains(candidate)) {
                        for (int index = this.chosen.size() - 1; index >= 0; index--) {
                            EventRecord3 existing = this.chosen.get(index);
                            if (candidate.isSameEvent(existing)) {
                                this.chosen.add(candidate);
                                this.counts.put(candidate, this.counts.get(existing));
                            }
                        }
                    }
                }
            }
            long processDuration = TimeUtils.currentTime() - start - fetchDuration;
            Logger2.info(decrypt2, decrypt_string.decrypt(new int[]{8769, 51, 36, 49, 46, 51, 53, 97, 41, 32, 4, 55, 36, 47, 53, 21, 40, 44, 36, 124, 105}) + TimeUtils.formatDuration(fetchDuration) + decrypt_string.decrypt(new int[]{15895, 59}) + TimeUtils.formatDuration(processDuration) + decrypt_string.decrypt(new int[]{16505, 80, 85, 13, 24, 30, 45, 0, 9, 28, 61, 28, 10, 26, 68}) + buildSummary() + decrypt_string.decrypt(new int[]{28025, 85, 16, 10, 56, 21, 21, 54, 50, 68}) + allDefault + decrypt_string.decrypt(new int[]{29698, 46, 119, 114, 102, 99, 118, 103, 76, 119, 111, 63}) + count + decrypt_string.decrypt(new int[]{13276, 240, 189, 169, 168, 179, 142, 185, 177, 179, 170, 185, 146, 169, 177, 225}) + defaultValue + decrypt_string.decrypt(new int[]{63781, 9, 76, 86, 119, 64, 85, 74, 87, 81, 100, 73, 73, 24}) + hasWildcard + decrypt_string.decrypt(new int[]{24310, 218, 132, 147, 134, 153, 132, 130, 183, 154, 154, 162, 143, 134, 147, 203}) + wildcardValue + decrypt_string.decrypt(new int[]{52545, 109, 53, 32, 50, 42, 8, 37, 124}) + this.label + decrypt3 + status);
            // run() is called directly, so the upload happens on this thread; this path does not
            // call finish itself.
            new ReportUploader(this.label, this.counts, this.chosen, hasWildcard, wildcardValue).run();
            return;
        }
        Logger2.info(decrypt2, decrypt_string.decrypt(new int[]{61786, 40, 63, 42, 53, 40, 46, 122, 50, 59, 28, 53, 40, 56, 51, 62, 8, 63, 42, 53, 40, 46, 103, 114}) + TimeUtils.formatDuration(fetchDuration) + decrypt + this.label + decrypt3 + status);
        // Finishing the session here mirrors the empty-counts path, so a skipped pass also closes
        // the session for its label.
        ComponentManager.getSessionManager().finish(this.label);
    }
}
