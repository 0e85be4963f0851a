/*
 * Copies the session id from the common parameters into the session holder once a usable value
 * appears, retrying on the inherited interval until then and logging the outcome of each attempt.
 */
package com.ralnevan.insight.j;

import android.os.Handler;
import android.text.TextUtils;

import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.l.Logger2;
import com.common.decrypt_string;

public class SessionSyncTask extends LogConfig {
    SessionSyncTask(Handler handler, long delay, long period) {
        super(handler, delay, period);
    }

    @Override
    public void run() {
        String message;
        // Once the holder has an id the task does nothing, so runs after success are no-ops.
        if (!InsightCore.getSessionHolder().hasSessionId()) {
            String session = InsightCore.getCommonParams().getSessionId();
            // An empty id, or one equal to a fixed string, counts as not yet available.
            if (TextUtils.isEmpty(session) || decrypt_string.decrypt(new int[]{13881, 9}).equals(session)) {
                // No usable value yet, run again after the interval
                scheduleNext(getInterval());
                message = decrypt_string.decrypt(new int[]{59668, 79, 80, 113, 98, 125, 119, 113, 93, 112, 64, 117, 103, 127, 73, 52, 112, 125, 112, 52, 125, 103, 52, 122, 97, 120, 120, 56, 52, 119, 123, 122, 96, 125, 122, 97, 113, 52, 119, 124, 113, 119, 127, 58});
            } else {
                // Storing the id here is what makes every later run skip all work.
                InsightCore.getSessionHolder().setSessionId(session);
                message = decrypt_string.decrypt(new int[]{5454, 21, 10, 43, 56, 39, 45, 43, 7, 42, 26, 47, 61, 37, 19, 110, 42, 39, 42, 110, 39, 61, 110}) + session;
            }
            Logger2.log(message);
        }
    }
}
