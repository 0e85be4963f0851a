/*
 * Holds a process-wide queue of one-shot crash listeners and gives them a CrashInfo view of the
 * crash JSON. register adds to the queue; dispatch wraps the data once, drains the queue and then
 * nulls it, so later registrations are dropped and later dispatches do nothing. CrashInfo picks a
 * payload object by crash type and reads named fields from it with defaults.
 */
package com.ralnevan.insight.k;

import com.ralnevan.insight.CrashType;
import com.common.decrypt_string;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CrashCallback {
    /**
     * Becomes null after the first dispatch that finds listeners; register and dispatch both check
     * for null before using it.
     */
    private static ConcurrentLinkedQueue<CrashCallback> callbacks = new ConcurrentLinkedQueue<>();

    public static class CrashInfo {
        private CrashType crashType;
        private JSONObject extraInfo;
        private JSONObject payload;

        CrashInfo(JSONObject data, CrashType crashType) {
            this.crashType = crashType;
            if (crashType == CrashType.LAUNCH) {
                // For LAUNCH the data holds an array under a fixed key and only its first element
                // becomes the payload; a missing key or a non-array value makes this line throw.
                this.payload = ((JSONArray) data.opt(decrypt_string.decrypt(new int[]{25499, 255, 250, 239, 250}))).optJSONObject(0);
            } else {
                this.payload = data;
            }
            // Extra info always comes from the top-level data, not from the chosen payload.
            this.extraInfo = data.optJSONObject(decrypt_string.decrypt(new int[]{53357, 5, 8, 12, 9, 8, 31}));
        }

        public String getEventName() {
            return this.payload.optString(decrypt_string.decrypt(new int[]{42584, 59, 42, 57, 43, 48, 7, 44, 48, 42, 61, 57, 60, 7, 54, 57, 53, 61}), null);
        }

        public long getProcessId() {
            // Returns -1 when the field is absent, widened to long.
            return this.payload.optInt(decrypt_string.decrypt(new int[]{13063, 102, 119, 119, 88, 116, 115, 102, 117, 115, 88, 115, 110, 106, 98}), -1);
        }

        public String getCrashMessage() {
            JSONObject jSONObject;
            String decrypt;
            // Maps the crash type through a case table; any type that maps outside cases 1 to 3
            // returns null, and cases 1 and 3 read the same field.
            switch (crash_type_map.caseIndex[this.crashType.ordinal()]) {
                case 1:
                    jSONObject = this.payload;
                    decrypt = decrypt_string.decrypt(new int[]{33206, 210, 215, 194, 215});
                    break;
                case 2:
                    jSONObject = this.payload;
                    decrypt = decrypt_string.decrypt(new int[]{24449, 242, 245, 224, 226, 234});
                    break;
                case 3:
                    jSONObject = this.payload;
                    decrypt = decrypt_string.decrypt(new int[]{33206, 210, 215, 194, 215});
                    break;
                default:
                    return null;
            }
            return jSONObject.optString(decrypt, null);
        }
    }

    public abstract void onCrash(CrashType crashType, CrashInfo crashInfo);

    /**
     * Adds a callback for the next crash; after a crash has been dispatched none is kept.
     */
    public static void register(CrashCallback callback) {
        ConcurrentLinkedQueue<CrashCallback> queue = callbacks;
        if (queue != null) {
            queue.add(callback);
        }
    }

    // Delivers the crash to every queued callback once, then stops accepting further dispatches
    static void dispatch(CrashType crashType, JSONObject data) {
        if (callbacks != null && !callbacks.isEmpty()) {
            CrashInfo crashInfo = new CrashInfo(data, crashType);
            while (!callbacks.isEmpty()) {
                CrashCallback crashCallback = callbacks.poll();
                if (crashCallback != null) {
                    crashCallback.onCrash(crashType, crashInfo);
                }
            }
            callbacks = null;
        }
    }
}
