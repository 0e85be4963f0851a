package com.valnezo.mediationsdk.testSuite;

import android.util.Log;

/**
 * The test suite's reports of what went wrong in its page.
 */
public class EntryFields {
    private static final String TAG = "TestSuite";

    public static void report(String message) {
        Log.w(TAG, message);
    }
}
