/*
 * Routes events to one AutoSession per service tag and creates that session on first use when the
 * tag's auto config has auto sessions turned on. The session map is static, so every
 * SessionTracker instance shares the same sessions.
 */
package com.hihonor.hianalytics.core;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.hianalytics.module.config.HiAnalyticsAutoConfig;
import com.hihonor.hianalytics.util.ConfigUtils;
import com.hihonor.hianalytics.util.SystemUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 会话管理器
 *
 */
public class SessionTracker {

    private static final ConcurrentHashMap<String, AutoSession> sessions = new ConcurrentHashMap<>();

    /**
     * Events with invalid names, or for tags without auto sessions, are only logged. Any Throwable
     * raised inside the try, including errors from the session, is caught and logged, so it does
     * not reach the caller.
     */
    public void trackEvent(String serviceTag, int type, String eventName, long time, @NonNull JSONObject payload) {
        String TAG = decrypt_string.decrypt(new int[]{57588, 167, 145, 135, 135, 157, 155, 154, 188, 149, 154, 144, 152, 145, 134});
        try {
            if (!ConfigUtils.isEventNameValid(eventName)) {
                Logger.debug(TAG, decrypt_string.decrypt(new int[]{52754, 122, 115, 124, 118, 126, 119, 87, 100, 119, 124, 102, 65, 119, 97, 97, 123, 125, 124, 50, 119, 100, 119, 124, 102, 91, 118, 47}) + eventName);
                return;
            }
            HiAnalyticsAutoConfig config = AutoConfigHolder.getAutoConfig(serviceTag);
            if (config != null && config.isAutoSessionOpen()) {
                AutoSession obj = sessions.get(serviceTag);
                if (obj == null) {
                    AutoSession temp = new AutoSession(serviceTag, config);
                    // putIfAbsent settles a race. If two threads both find no session, each builds
                    // one, but only the first is stored and the second thread gets that one back,
                    // so both feed the same session. A stored session keeps the config it was
                    // built with.
                    obj = sessions.putIfAbsent(serviceTag, temp);
                    if (obj == null) {
                        obj = temp;
                    }
                }
                obj.onEvent(type, eventName, time, payload);
            } else {
                Logger.debug(TAG, decrypt_string.decrypt(new int[]{61358, 198, 207, 192, 202, 194, 203, 235, 216, 203, 192, 218, 253, 203, 221, 221, 199, 193, 192, 142, 218, 207, 201, 147}) + serviceTag + decrypt_string.decrypt(new int[]{51710, 210, 151, 146, 146, 155, 153, 159, 146, 222, 159, 139, 138, 145, 189, 145, 144, 152, 151, 153, 195}) + config);
            }
        } catch (Throwable th) {
            Logger.warn(TAG, decrypt_string.decrypt(new int[]{56380, 84, 93, 82, 88, 80, 89, 121, 74, 89, 82, 72, 111, 89, 79, 79, 85, 83, 82, 28, 90, 93, 85, 80, 121, 1}) + SystemUtils.getDesensitizedException(th));
        }
    }
}
