/*
 * Measures how long an ad stayed open and reports it as a skip or close latency event. setActive
 * records the start time and whether the user skipped, and pause adds the time since resumeTime to
 * visibleTime. report formats the elapsed time and puts it, plus an optional inline behaviour,
 * into a JSON event. It then sends the event through EventRequest.EventReporter and resets the
 * counters. Calling report while not tracking does nothing.
 */
package com.miterix.sdk.util;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.external.MiterixAdSpot;
import com.miterix.sdk.flow.AdContent;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.network.ActionLatencyType;
import com.miterix.sdk.network.EventRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewTimeReporter {
    public MiterixAdSpot adSpot;
    /**
     * Selects both the latency type and the JSON key in report; setActive overwrites it on every
     * call, even while a session is already being tracked.
     */
    public boolean skipped;

    public boolean tracking = false;
    public long startTime = 0;
    /**
     * pause adds to visibleTime only when this is above zero and then sets it to zero, so repeated
     * pauses count the interval once.
     */
    public long resumeTime = 0;
    /**
     * Milliseconds subtracted from the elapsed time in report.
     */
    public long visibleTime = 0;

    public void reset() {
        startTime = 0;
        resumeTime = 0;
        visibleTime = 0;
        tracking = false;
    }

    public void report(String inlineBehaviour) {
        String inlineBehaviourName = decrypt_string.decrypt(new int[]{41620, 251, 230, 253, 243, 253, 250});
        String errorMsg = decrypt_string.decrypt(new int[]{57022, 249, 209, 202, 158, 219, 198, 221, 219, 206, 202, 215, 209, 208, 158, 223, 218, 218, 215, 208, 217, 158, 206, 223, 204, 223, 211, 158, 202, 209, 158, 212, 205, 209, 208, 158, 209, 220, 212, 219, 221, 202, 132, 158, 155, 205, 146, 158, 155, 205});
        if (tracking) {
            // Example: a session started 12000 ms ago with visibleTime 2000 gives a Date of 10000
            // ms, which ElapsedTimeFormatter then formats.
            String elapsed = ElapsedTimeFormatter.formatElapsed(startTime, visibleTime);
            // Each lookup below allows a missing spot, content or config and passes null to the
            // reporter instead of skipping the event.
            AdContent adContent = adSpot != null ? adSpot.getAdContent() : null;
            ActionLatencyType latencyType = skipped ? ActionLatencyType.USER_SKIP_ACTION_LATENCY : ActionLatencyType.USER_CLOSE_ACTION_LATENCY;
            GlobalConfig globalConfigOrNull = null;
            MiterixAdRequest adRequest = adContent != null ? adContent.adRequest : null;
            AdResponse2 adResponse2 = adContent != null ? adContent.getAdResponse() : null;
            if (adContent != null && adContent.globalConfig != null) {
                globalConfigOrNull = adContent.globalConfig;
            }
            JSONArray configJson = globalConfigOrNull != null ? globalConfigOrNull.toJsonArray() : null;
            EventRequest.EventReporter eventReporter = new EventRequest.EventReporter(latencyType, adRequest, adResponse2, configJson);
            JSONObject json = new JSONObject();
            String operation = skipped ? decrypt_string.decrypt(new int[]{17512, 27, 3, 1, 24, 55, 9, 11, 28, 1, 7, 6, 55, 4, 9, 28, 13, 6, 11, 17}) : decrypt_string.decrypt(new int[]{61168, 147, 156, 159, 131, 149, 175, 145, 147, 132, 153, 159, 158, 175, 156, 145, 132, 149, 158, 147, 137});
            // If adding a field fails, the failure is logged and the event is still sent with
            // whatever fields were added.
            try {
                json.put(operation, elapsed);
            } catch (Exception e) {
                Object[] objArr = {operation, elapsed};
                IAlog.warning(errorMsg, objArr);
            }
            if (!TextUtils.isEmpty(inlineBehaviour)) {
                try {
                    json.put(inlineBehaviourName, inlineBehaviour);
                } catch (Exception e2) {
                    Object[] args = {inlineBehaviourName, inlineBehaviour};
                    IAlog.warning(errorMsg, args);
                }
            }
            eventReporter.events.put(json);
            eventReporter.send((String) null);
            // Because reset clears tracking, a second report call sends nothing until setActive
            // starts a new session.
            reset();
        }
    }

    public void setActive(boolean skip) {
        skipped = skip;
        boolean wasTracking = tracking;
        String label = decrypt_string.decrypt(new int[]{30712, 185, 156, 189, 128, 136, 157, 138, 145, 157, 150, 155, 157, 180, 153, 140, 157, 150, 155, 129, 194, 216});
        String closeValue = decrypt_string.decrypt(new int[]{35486, 253, 242, 241, 237, 251});
        String skipValue = decrypt_string.decrypt(new int[]{56527, 188, 164, 166, 191});
        Object[] args = {label, skip ? skipValue : closeValue};
        // An active session is left as it is, so its startTime is kept; only the skip flag has
        // changed.
        if (wasTracking) {
            IAlog.debug(decrypt_string.decrypt(new int[]{37698, 103, 49, 103, 49, 98, 54, 43, 47, 39, 48, 98, 33, 45, 55, 46, 38, 98, 44, 45, 54, 98, 49, 54, 35, 48, 54, 108, 98, 22, 43, 47, 39, 48, 98, 43, 49, 98, 43, 44, 98, 35, 33, 54, 43, 45, 44, 99}), args);
            return;
        }
        IAlog.debug(decrypt_string.decrypt(new int[]{12950, 179, 229, 179, 229, 182, 226, 255, 251, 243, 228, 182, 229, 226, 247, 228, 226, 243, 242}), args);
        startTime = System.currentTimeMillis();
        tracking = true;
    }

    public void pause() {
        if (tracking && resumeTime > 0) {
            long delta = System.currentTimeMillis() - resumeTime;
            visibleTime += delta;
            resumeTime = 0L;
        }
    }
}
