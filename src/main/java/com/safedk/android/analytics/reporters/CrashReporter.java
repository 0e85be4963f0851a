package com.safedk.android.analytics.reporters;

import com.safedk.android.utils.Logger;

/**
 * Reports a throwable that instrumented code caught and did not rethrow.
 */
public class CrashReporter {
    private static final String TAG = "CrashReporter";

    public void caughtException(Throwable t) {
        Logger.e(TAG, String.valueOf(t), t);
    }
}
