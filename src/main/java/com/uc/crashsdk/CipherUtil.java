package com.uc.crashsdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities for the crash state: each is 1 while resumed and 2 otherwise, as
 * CrashStateManager's own activity scan records them; the app is in the foreground while any is 1.
 */
final class CipherUtil implements Application.ActivityLifecycleCallbacks {
    private static void update(Activity activity, Integer state) {
        boolean anyResumed;
        synchronized (CrashStateManager.activityStates) {
            if (state == null) {
                CrashStateManager.activityStates.remove(activity);
            } else {
                CrashStateManager.activityStates.put(activity, state);
            }
            anyResumed = CrashStateManager.activityStates.containsValue(1);
        }
        CrashStateManager.onForegroundChanged(anyResumed);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        update(activity, 1);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        update(activity, 2);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        update(activity, null);
    }
}
