package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

import com.safedk.android.utils.Logger;

/**
 * Notes the touches that reach an SDK's views and activities; the caller's own dispatch decides
 * what the touch does.
 */
public class DetectTouchUtils {
    private static final String TAG = "DetectTouchUtils";

    public static void viewOnTouch(String sdk, View view, MotionEvent event) {
        Logger.d(TAG, sdk + " view touch " + view + " " + event);
    }

    public static void activityOnTouch(String sdk, MotionEvent event) {
        Logger.d(TAG, sdk + " activity touch " + event);
    }
}
