/*
 * Holds process-wide static lists of tags (EventRecord3), process sessions and DataInfo records.
 * getTag and getSession intern values: they build a candidate, look for an equal one with indexOf,
 * and return the stored object or store the candidate, so callers share one instance per equal
 * key. addRecord does the same for DataInfo through isSameRecord. The remove methods drop records
 * by tag name and type, by name alone, or by id, and mergeTags folds incoming tags and their
 * sessions into the lists. Most methods lock on the class, but getSessions and getCurrentProcess
 * do not.
 */
package com.hihonor.hianalytics.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.SystemUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * 管理事件和会话记录
 */
public final class RecordManager {
    private final static List<ProcessSession> sessions = new LinkedList<>();
    private final static List<EventRecord3> tags = new LinkedList<>();
    private final static List<DataInfo> records = new LinkedList<>();

    private static ProcessSession currentProcess;

    /**
     * Walks backwards so removing index i does not shift indices still to be visited. A record
     * matches when its tag has this name and its type equals state. A null or empty name removes
     * nothing.
     */
    public static synchronized void removeRecordsByTag(String tagName, int state) {
        if (TextUtils.isEmpty(tagName)) {
            return;
        }
        for (int i = records.size() - 1; i >= 0; i--) {
            EventRecord3 r = records.get(i).getTag();
            if (!tagName.equals(r.name) || state != r.type) {
                continue;
            }
            records.remove(i);
        }
    }

    /**
     * Same backward walk, but it matches on tag name alone, whatever the type. It therefore
     * removes a superset of what removeRecordsByTag removes for the same name.
     */
    public static synchronized void removeRecordsByPackage(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        for (int i = records.size() - 1; i >= 0; i--) {
            EventRecord3 r = records.get(i).getTag();
            if (!pkg.equals(r.name)) {
                continue;
            }
            records.remove(i);
        }
    }

    /**
     * Ids are compared as text, each record's numeric id turned into its decimal string: id 42
     * matches "42" but not "042". Each record costs a linear contains scan of idList.
     */
    public static synchronized void removeRecordsByIds(List<String> idList) {
        if (idList == null || idList.isEmpty()) {
            return;
        }
        for (int i = records.size() - 1; i >= 0; i--) {
            DataInfo r = records.get(i);
            if (!idList.contains(String.valueOf(r.getId()))) {
                continue;
            }
            records.remove(i);
        }
    }

    @NonNull
    public static synchronized EventRecord3 getTag(String tagName, int state) {
        // For an empty name the fresh tag is returned without being stored, so it is never shared
        // or listed. Lookup relies on EventRecord3.equals, and the candidate is stored when no
        // equal tag exists.
        EventRecord3 r = new EventRecord3(tagName, state);
        if (TextUtils.isEmpty(tagName)) {
            return r;
        }

        int i = RecordManager.tags.indexOf(r);
        if (i < 0) {
            RecordManager.tags.add(r);
        } else {
            r = RecordManager.tags.get(i);
        }
        return r;
    }

    @NonNull
    public static synchronized ProcessSession getSession(String processName) {
        // The candidate has id 0 and the current time. If an equal session is already stored, that
        // one is returned and the new time is dropped. Unlike getTag, an empty name is still
        // stored.
        ProcessSession session = new ProcessSession(0L, System.currentTimeMillis(), processName);

        int i = RecordManager.sessions.indexOf(session);
        if (i < 0) {
            RecordManager.sessions.add(session);
        } else {
            session = RecordManager.sessions.get(i);
        }
        return session;
    }

    /**
     * add an event to the list
     *
     * @param r           the event record
     * @param headersJson header block
     * @param content     the event
     * @return the matching stored record, or the newly added one
     */
    public static synchronized DataInfo addRecord(@NonNull EventRecord3 r, JSONObject headersJson,
                                                  JSONObject content) {
        // If a stored record matches, it is returned without change, and the headers and content
        // passed in are dropped. Logging and adding happen only for a new record.
        DataInfo info = new DataInfo(r, headersJson, content);
        for (DataInfo e : RecordManager.records) {
            if (info.isSameRecord(e)) {
                return e;
            }
        }
        Logger2.info(decrypt_string.decrypt(new int[]{23681, 197, 224, 245, 224, 194, 224, 226, 233, 228}), decrypt_string.decrypt(new int[]{22425, 254, 252, 237, 208, 253, 216, 237, 237, 235, 234, 185, 252, 247, 237, 252, 235, 218, 235, 252, 248, 237, 252, 185, 237, 248, 254, 205, 224, 233, 252, 208, 247, 255, 246, 164}) + r + decrypt_string.decrypt(new int[]{28295, 171, 239, 226, 230, 227, 226, 245, 203, 226, 233, 186}) + (headersJson == null ? 0 : headersJson.length()) + decrypt_string.decrypt(new int[]{21160, 132, 203, 199, 197, 197, 199, 198, 228, 205, 198, 149}) + (content == null ? 0 : content.length()));
        RecordManager.records.add(info);
        return info;
    }

    public static synchronized void mergeTags(@NonNull List<EventRecord3> tagList) {
        // Null tags are skipped. An existing tag keeps its object identity and only takes the
        // incoming id. The tag's source session is handled the same way in sessions.
        for (EventRecord3 tag : tagList) {
            if (tag == null) {
                continue;
            }
            int temp = RecordManager.tags.indexOf(tag);
            if (temp < 0) {
                RecordManager.tags.add(tag);
            } else {
                RecordManager.tags.get(temp).setId(tag.getId());
            }
            temp = RecordManager.sessions.indexOf(tag.source);
            if (temp < 0) {
                RecordManager.sessions.add(tag.source);
            } else {
                RecordManager.sessions.get(temp).setId(tag.source.getId());
            }
        }
    }

    public static List<ProcessSession> getSessions() {
        // A read-only view backed by the live list, not a copy, and it is taken without the class
        // lock.
        return Collections.unmodifiableList(RecordManager.sessions);
    }

    @NonNull
    public static ProcessSession getCurrentProcess() {
        // The session is cached only when its process name is not empty, so an empty name is
        // looked up again on the next call.
        if (currentProcess != null) {
            return currentProcess;
        }
        ProcessSession tempP = getSession(SystemUtils.getProcessName());
        if (!tempP.isProcessNameEmpty()) {
            currentProcess = tempP;
        }
        return tempP;
    }

    /**
     * Get the ids of all tags of the current process
     *
     * @return A list of tag ids
     */
    @NonNull
    public static synchronized List<String> getActiveTagIds() {
        // Only tags whose source session reports isCurrentProcess contribute. Ids are converted to
        // text, and duplicates are dropped while first-seen order is kept.
        List<String> ids = new LinkedList<>();
        for (EventRecord3 rc : RecordManager.tags) {
            if (!rc.source.isCurrentProcess()) {
                continue;
            }
            String id = String.valueOf(rc.getId());
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }
}
