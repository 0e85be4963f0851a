/*
 * Collects cached event entries into an in-memory list from two inputs: a JSON config document and
 * a delimited text block. flush converts the entries into records that are saved through the
 * session manager. Each entry must split into exactly three fields. An entry is also dropped when
 * its first field is empty or its date does not parse. After saving, flush clears EventSender's
 * cache for the tag and empties the list.
 */
package com.hihonor.hianalytics.core;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventCacheManager implements Cleaner {
    /**
     * Holds entries added by both receive methods until the next flush.
     */
    private LinkedList<CachedEvent> pendingEntries = new LinkedList<>();

    private void parseEntries(JSONArray array) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            String line = array.getString(i);
            // Entries that fail the three-field check are skipped without a log.
            if (line != null && isValidEntry(line)) {
                addEntry(line);
            }
        }
    }

    private boolean isValidEntry(String entry) {
        if (TextUtils.isEmpty(entry)) {
            Logger2.info(decrypt_string.decrypt(new int[]{30704, 184, 153, 145, 158, 145,
                    156, 137, 132, 153, 147, 131, 163, 180, 187}), decrypt_string.decrypt(new int[]{14050, 135,
                    148, 135, 140, 150, 194, 134, 131, 150, 131, 194, 139, 145, 194, 135, 143, 146,
                    150, 155}));
            return false;
        } else {
            // Valid only when the split yields exactly three parts; String.split drops trailing
            // empty strings, so an entry whose last field is empty counts as fewer than three.
            return entry.split(decrypt_string.decrypt(new int[]{49839, 131})).length == 3;
        }
    }

    // An entry has three fields; the third one is its creation time.
    private void addEntry(String entry) {
        String[] parts = entry.split(decrypt_string.decrypt(new int[]{31819,
                103}));
        // In the first two fields, a second token is replaced by the same text used as the split
        // delimiter.
        String action = parts[0].replace(decrypt_string.decrypt(new int[]{19586, 220}), decrypt_string.decrypt(new int[]{31819, 103}));
        String version = parts[1].replace(decrypt_string.decrypt(new int[]{19586, 220}), decrypt_string.decrypt(new int[]{31819, 103}));
        Long creationTime = HiAnalyticsUtils.parseDate(parts[2]);
        // Kept only when the action is non-empty and the parsed time is not -1.
        if (!TextUtils.isEmpty(action) && creationTime.longValue() != -1) {
            pendingEntries.add(new CachedEvent(action, version, creationTime.longValue()));
        }
    }

    @Override
    public void flush(String reportTag) {
        String scene = decrypt_string.decrypt(new int[]{7479, 88, 89, 101, 82, 71,
                88, 69, 67, 13, 23, 64, 94, 91, 91, 23, 69, 82, 71, 88, 69, 67, 23}) + pendingEntries.size() +
                decrypt_string.decrypt(new int[]{36910, 14, 75, 88, 75, 64, 90, 93, 0});
        Logger2.info(decrypt_string.decrypt(new int[]{55828, 66, 37, 81, 98, 113, 122,
                96, 103, 85, 112, 117, 100, 96, 113, 102}), scene);
        List<EventRecord2> records = new LinkedList<>();
        for (CachedEvent event : pendingEntries) {
            // toRecord may return null; such events are left out of the saved list but are still
            // cleared below.
            EventRecord2 dbEntry = EventSender.toRecord(event, reportTag);
            if (dbEntry != null) {
                records.add(dbEntry);
            }
        }
        ComponentManager.getSessionManager().saveRecords(records);
        // Runs after saving, and then the local list is emptied; a flush with no entries still
        // saves an empty list and clears the cache.
        EventSender.clearCache(reportTag);
        pendingEntries.clear();
    }

    @Override
    public void onConfigReceived(String json, String reportTag) {
        String entriesKey = decrypt_string.decrypt(new int[]{30786, 39});
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject rootObject = new JSONObject(json);
            // A missing or null array is treated as empty, so nothing is parsed.
            JSONArray jsonArray = rootObject.isNull(decrypt_string.decrypt(new int[]{24917, 33, 48, 39, 56, 60, 59, 52, 33, 60, 58, 59})) ? new JSONArray() : rootObject.getJSONArray(decrypt_string.decrypt(new int[]{24917, 33, 48, 39, 56, 60, 59, 52, 33, 60, 58, 59}));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject subObject = jsonArray.optJSONObject(i);
                // Elements that are not objects, and objects without the entries key, are skipped.
                if (subObject != null && subObject.has(entriesKey)) {
                    JSONArray entries = subObject.optJSONArray(entriesKey);
                    parseEntries(entries);
                }
            }
        } catch (JSONException e) {
            // A JSONException stops parsing partway through, and entries added before it stay in
            // the list.
            Logger2.error(decrypt_string.decrypt(new int[]{52410, 236, 139, 255, 204, 223,
                    212, 206, 201, 251, 222, 219, 202, 206, 223, 200}), decrypt_string.decrypt(new int[]{11564, 105, 84, 79, 73, 92, 88, 69, 67, 66, 12, 67, 79, 79, 89, 94, 94, 73,
                    72, 12, 69, 66, 12, 92, 77, 94, 95, 69, 66, 75, 12, 74, 69, 64, 73, 12, 72, 77, 88, 77, 2}));
        }
    }

    @Override
    public void onEntriesReceived(String eventData, String reportTag) {
        if (!TextUtils.isEmpty(eventData)) {
            // Splits the text on a separator and keeps each piece that passes the three-field
            // check; reportTag is not used here.
            String[] lines = eventData.split(decrypt_string.decrypt(new int[]{889,
                    66}));
            for (String entry : lines) {
                if (isValidEntry(entry)) {
                    addEntry(entry);
                }
            }
        }
    }
}
