/*
 * Decides whether a session should be sent by checking the time since the last recorded timestamp.
 * That timestamp is loaded from PreferenceStore at construction and rewritten by updateTimestamp.
 * The interval comes from the TimeValue passed to setPendingSession, and TimeChecker makes the
 * elapsed-time decision.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;

public class SessionChecker2 {
    private final PreferenceStore storage;
    private final TimeProvider timeProvider;
    private final TimeChecker throttle;
    private long lastTimestamp;
    /**
     * Null until setPendingSession is called; while it is null, shouldSendSession returns false.
     */
    private TimeValue pendingSession;

    public SessionChecker2(Context context, KeyValuePair apiKey) {
        this(
                new PreferenceStore(MetricaStorageProvider.getInstance(context).getDatabaseFor(apiKey)),
                new SystemTimeProvider(),
                new TimeChecker()
        );
    }

    public SessionChecker2(PreferenceStore storage, TimeProvider timeProvider, TimeChecker throttle) {
        this.storage = storage;
        this.timeProvider = timeProvider;
        this.throttle = throttle;
        this.lastTimestamp = storage.getLastSessionTimestamp();
    }

    public void updateTimestamp() {
        long now = timeProvider.currentTimeMillis();
        // Memory and storage are updated together, and commit persists the value, so a later
        // instance reads the same timestamp.
        lastTimestamp = now;
        storage.setLastSessionTimestamp(now).commit();
    }

    public void setPendingSession(TimeValue changes) {
        this.pendingSession = changes;
    }

    public boolean shouldSendSession(Boolean isBackground) {
        // Only an explicit FALSE passes this test: null and TRUE both return false.
        // pendingSession.value is handed to TimeChecker as the interval.
        if (Boolean.FALSE.equals(isBackground) && pendingSession != null) {
            if (throttle.isElapsedMillis(lastTimestamp, pendingSession.value, decrypt_string.decrypt(new int[]{57380, 87, 76, 75, 81, 72, 64, 4, 86, 65, 84, 75, 86, 80, 4, 64, 77, 69, 67, 74, 75, 87, 80, 77, 71})))
                return true;
        }
        return false;
    }
}
