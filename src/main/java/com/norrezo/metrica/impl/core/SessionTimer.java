/*
 * Tracks start times in a map keyed by a long. onActivityDuration records the current time under
 * its duration argument, and onEvent removes the entry for its id or reports an error to the
 * reporter if none exists. Both run under the instance lock, so these two methods never touch the
 * map concurrently. The remaining listener callbacks do nothing, and shouldHandle always returns
 * false.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SessionTimer implements ActivityLifecycleListener {

    private Map<Long, Long> startTimes;
    private final TimeProvider timeProvider;
    private final ReportingCallback reporter;

    /**
     * The default wiring uses the module's shared reporter and the system clock; the two-argument
     * constructor lets a caller supply both, for example a fixed clock.
     */
    SessionTimer() {
        this(ModuleFacade.getModuleApi(), new SystemTimeProvider());
    }

    SessionTimer(ReportingCallback reporter, TimeProvider timeProvider) {
        this.startTimes = new HashMap<>();
        this.reporter = reporter;
        this.timeProvider = timeProvider;
    }

    @Override
    public void onActivityDuration(Activity activity, long duration) {
        synchronized (this) {
            long currentTime = timeProvider.currentTimeMillis();
            startTimes.put(duration, currentTime);
        }
    }

    @Override
    public void onError(Throwable throwable, ReportSettings2 reportSettings2) {

    }

    @Override
    public boolean shouldHandle(ReportSettings reportSettings) {
        return false;
    }

    @Override
    public void onEvent(long id, Activity activity, ViewTreeWalker viewTreeWalker, List<Event2> events, ReportSettings reportSettings, ConfigSource configSource) {
        synchronized (this) {
            timeProvider.currentTimeMillis();
            // A null here means no record exists for this id. The entry is removed only when it is
            // found, so each record is matched by at most one event.
            Long activityStartTime = (Long)this.startTimes.get(id);
            if(activityStartTime == null) {
                this.reporter.reportError(decrypt_string.decrypt(new int[]{53450,191,163,149,186,171,184,185,163,164,173,149,174,163,171,173,164,165,185,190,163,169,185}), new IllegalStateException(decrypt_string.decrypt(new int[]{22773,160,155,144,141,133,144,150,129,144,145,213,134,156,129,128,148,129,156,154,155,207,213,155,154,213,134,129,148,135,129,213,129,156,152,144})));
            } else {
                this.startTimes.remove(id);
            }

        }
    }

    @Override
    public void onActivityState(Activity activity, boolean isStarted) {

    }
}
