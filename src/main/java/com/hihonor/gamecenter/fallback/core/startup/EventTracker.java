/*
 * Sends a session's analytics events through the shared EventReporter. Every instance method
 * builds its parameters, names one of the event ids below and goes through report, which adds the
 * session's app id, the package and the action. The static forms take the tracker first and only
 * decide whether the caller's extra map is passed on; their marker argument plays no part. Errors
 * from server calls are written to the SDK log before they are reported.
 */
package com.hihonor.gamecenter.fallback.core.startup;

import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.hianalytics.core.EventReporter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;

/**
 * Reports what the player sees and does in a session's dialogs and update flow to analytics,
 * each event with the game's app id and package. The static methods are the Kotlin-style default
 * forms the dialogs call: bit 4 (or 2 without an action) of the mask leaves out the extra
 * parameters.
 */
public final class EventTracker {
    /**
     * These ids go to the reporter as the event id. The label is the action or, when there is
     * none, the id itself.
     */
    public static final String EVENT_CLICK = "gcjoint_click";
    public static final String EVENT_EXPOSURE = "gcjoint_exposure";
    public static final String EVENT_SHOW = "gcjoint_show";
    public static final String EVENT_UPDATE = "gcjoint_update";
    public static final String EVENT_DOWNLOAD = "gcjoint_download";
    public static final String EVENT_INSTALL = "gcjoint_install";
    public static final String EVENT_ERROR = "gcjoint_error";
    @NotNull
    private final DialogSession session;

    public EventTracker(@NotNull DialogSession session) {
        this.session = session;
    }

    /** Reports one event: its id, the action taken (if any) and extra parameters. */
    public final void report(@NotNull String eventId, @Nullable String action, @Nullable LinkedHashMap<String, String> extra) {
        // The map is copied so the caller's map is never changed. The fixed keys below overwrite
        // any extra entry with the same name.
        LinkedHashMap<String, String> params = extra == null ? new LinkedHashMap<>() : new LinkedHashMap<>(extra);
        params.put("appId", String.valueOf(session.getAppId()));
        params.put("package", session.getPackageName());
        if (action != null) {
            params.put("action", action);
        }
        // For example, reportDownloadStarted sends id "gcjoint_download" with label "start", and
        // reportExposure sends "gcjoint_exposure" as both id and label.
        EventReporter.getInstance().onEventWithParams(eventId, action == null ? eventId : action, params);
    }

    /**
     * Reads the arguments in pairs, key then value. A last key with no value is dropped by the
     * loop test, and a null value is stored as the text "null".
     */
    private static LinkedHashMap<String, String> params(String... keysAndValues) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        return params;
    }

    public static void reportEvent(@NotNull EventTracker tracker, @NotNull String eventId, @Nullable String action, @Nullable LinkedHashMap<String, String> extra, int mask, @Nullable Object marker) {
        // Only bit 4 is tested, so mask 5 drops the map while mask 3 keeps it.
        tracker.report(eventId, action, (mask & 4) != 0 ? null : extra);
    }

    /**
     * One of three names for the same default form: trackClick, reportAction and the first
     * report$default all pass straight to reportEvent.
     */
    public static void trackClick(@NotNull EventTracker tracker, @NotNull String eventId, @Nullable String action, @Nullable LinkedHashMap<String, String> extra, int mask, @Nullable Object marker) {
        reportEvent(tracker, eventId, action, extra, mask, marker);
    }

    public static void reportAction(@NotNull EventTracker tracker, @NotNull String eventId, @Nullable String action, @Nullable LinkedHashMap<String, String> extra, int mask, @Nullable Object marker) {
        reportEvent(tracker, eventId, action, extra, mask, marker);
    }

    public static void report$default(@NotNull EventTracker tracker, @NotNull String eventId, @Nullable String action, @Nullable LinkedHashMap<String, String> extra, int mask, @Nullable Object marker) {
        reportEvent(tracker, eventId, action, extra, mask, marker);
    }

    public static void trackExposure(@NotNull EventTracker tracker, @NotNull String eventId, @Nullable LinkedHashMap<String, String> extra, int mask, @Nullable Object marker) {
        // This is the exposure form. It reports no action, so the event id doubles as the label;
        // only bit 2 counts, so mask 6 drops the map.
        tracker.report(eventId, null, (mask & 2) != 0 ? null : extra);
    }

    public static void reportShow(@NotNull EventTracker tracker, @NotNull String eventId, @Nullable LinkedHashMap<String, String> extra, int mask, @Nullable Object marker) {
        trackExposure(tracker, eventId, extra, mask, marker);
    }

    public static void report$default(@NotNull EventTracker tracker, @NotNull String eventId, @Nullable LinkedHashMap<String, String> extra, int mask, @Nullable Object marker) {
        trackExposure(tracker, eventId, extra, mask, marker);
    }

    public final void reportClick(@NotNull String id, @NotNull String type, @NotNull String action) {
        // The type is sent as a parameter and the action becomes the label.
        report(EVENT_CLICK, action, params("id", id, "type", type));
    }

    /**
     * Here the type is the label. Clicks from this form and from the three-argument form therefore
     * differ in label and in whether a type key is sent.
     */
    public final void reportClick(@NotNull String type, @Nullable String id) {
        report(EVENT_CLICK, type, params("id", id));
    }

    public final void reportExposure(@NotNull String id, @NotNull String type) {
        report(EVENT_EXPOSURE, null, params("id", id, "type", type));
    }

    public final void reportExposure(@Nullable String id) {
        report(EVENT_EXPOSURE, null, params("id", id));
    }

    public final void reportShow(@NotNull String id, @NotNull String type) {
        report(EVENT_SHOW, null, params("id", id, "type", type));
    }

    public final void onShow(@NotNull DialogSession session, @NotNull ExitDataBean exitData) {
        // The session argument supplies only the session key. The appId and package still come
        // from the tracker's own session.
        report(EVENT_SHOW, "exit", params("id", exitData.getId(), "session", String.valueOf(session.getSessionKey())));
    }

    public final void reportUpdateFound(@NotNull String currentVersion, @Nullable String newVersion) {
        // A missing new version is reported as the text "null".
        report(EVENT_UPDATE, "found", params("from", currentVersion, "to", newVersion));
    }

    public final void reportButtonClick(@NotNull String button, boolean forceUpdate) {
        // The button name becomes the label, and the force flag is sent as "true" or "false".
        report(EVENT_UPDATE, button, params("force", String.valueOf(forceUpdate)));
    }

    public final void onInstallConfirmed() {
        report(EVENT_INSTALL, "confirm", null);
    }

    public final void reportInstall() {
        report(EVENT_INSTALL, "start", null);
    }

    public final void reportDownloadStarted() {
        report(EVENT_DOWNLOAD, "start", null);
    }

    public final void reportDownloadAction(@NotNull String action, boolean isHonorService) {
        report(EVENT_DOWNLOAD, action, params("service", String.valueOf(isHonorService)));
    }

    public final void reportDownloadSucceeded() {
        report(EVENT_DOWNLOAD, "success", null);
    }

    public final void reportDownloadFailed() {
        report(EVENT_DOWNLOAD, "fail", null);
    }

    /** Logs an error of a server call and reports it. */
    public final void error(@NotNull String code, @NotNull String where, @NotNull String message) {
        // Logs the stage first, for example "login failed: 5 timeout", then reports the error
        // under gcjoint_error with the stage as its label.
        SDKLog.INSTANCE.e("EventTracker", where + " failed: " + code + " " + message);
        report(EVENT_ERROR, where, params("code", code, "message", message));
    }
}
