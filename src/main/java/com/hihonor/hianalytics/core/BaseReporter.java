package com.hihonor.hianalytics.core;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.hianalytics.util.TimeUtils;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The reporter of an unlocked user: each event is stored (SessionStore) and, once an instance
 * has as many waiting events as its batch limit, a sync (SyncTask) sends them. ReportLogger, the
 * reporter of a locked user, only logs.
 */
public class BaseReporter {
    protected boolean isEnabled() {
        return !SystemUtils.isDisabled();
    }

    /** Records an event of the instance tag, of report type type, named eventName. */
    public void report(String tag, int type, String eventName, JSONObject payload) {
        if (!isEnabled()) {
            Logger2.info("BaseReporter", "reporting is off, event dropped: " + eventName);
            return;
        }
        long now = TimeUtils.now();
        ComponentManager.getDataManager().trackEvent(tag, type, eventName, now, payload == null ? new JSONObject() : payload);
        EventRecord3 appInfo = RecordManager.getTag(tag, type);
        EventRecord2 event = new EventRecord2(new DataInfo(appInfo), eventName, 0, now, SdkSession.ID,
                payload == null ? null : payload.toString());
        if (onReport(event)) {
            onProgress(tag, type, ServiceLocator.getSessionStore().getCounts().getOrDefault(appInfo, 0));
        }
    }

    /** Stores the event; false when it could not be. */
    protected boolean onReport(@NonNull EventRecord2 event) {
        long id = ServiceLocator.getSessionStore().save(event.getAppId(), event.getAppType(), event.getEventType(),
                event.getTimestamp(), event.getUrl());
        Pair<String, Long> summary = summarize(event);
        Logger2.debug("BaseReporter", "stored " + summary.first + " (" + summary.second + " bytes) as " + id);
        return id >= 0;
    }

    /** The event's name and its estimated size, for logs. */
    protected Pair<String, Long> summarize(@NonNull EventRecord2 event) {
        return Pair.create(event.getEventType(), event.estimateSize());
    }

    /** An instance has count events waiting: a full batch is sent. */
    public synchronized void onProgress(String tag, int type, int count) {
        if (count >= ReportCacheHelper.getLimitValue(tag)) {
            TaskScheduler.submit(new SyncTask(tag));
        }
    }

    /** An instance started: what it left waiting is sent. */
    public synchronized void onStart(String tag) {
        TaskScheduler.submit(createStore());
    }

    /** The events of these tags are sent now. */
    public synchronized void onBatch(List<EventRecord3> cache, int count) {
        TaskScheduler.submit(createStore());
    }

    /** A send of the tag failed with code cid; true when it is tried again later. */
    public boolean onFailure(String tag, int cid) {
        Logger2.warn("BaseReporter", "send failed for " + tag + ": " + cid);
        return false;
    }

    protected ResultStore createStore() {
        return new SyncTask("start");
    }

    public synchronized Map<EventRecord3, Integer> getEventCounts() {
        return ServiceLocator.getSessionStore().getCounts();
    }

    public Map<EventRecord3, Integer> fetchCounts() {
        return getEventCounts();
    }

    /** Stores events that an older version left behind. */
    public void saveRecords(List<EventRecord2> records) {
        for (EventRecord2 record : records) {
            onReport(record);
        }
    }

    /** The sync of the label is done. */
    public void finish(String label) {
        Logger2.debug("BaseReporter", "sync done: " + label);
    }

    /** One id for this run of the process, for the events' session field. */
    static final class SdkSession {
        static final String ID = Long.toHexString(System.currentTimeMillis());

        private SdkSession() {
        }
    }
}
