/*
 * Interstitial screen built on ControllerActivity that adds only touch reporting and lifecycle
 * logging. Every touch goes to DetectTouchUtils before normal dispatch, and onCreate, onPause and
 * onResume each log one message under TAG after calling the superclass.
 */
package com.valnezo.sdk.controller;

import android.os.Bundle;
import android.view.MotionEvent;

import com.common.decrypt_string;
import com.valnezo.sdk.utils.Logger;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public class InterstitialActivity extends ControllerActivity {

    private static final String TAG = "InterstitialActivity";

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        DetectTouchUtils.activityOnTouch(decrypt_string.decrypt(new int[]{19133, 222, 210, 208, 147, 206, 200, 205, 216, 207, 206, 210, 211, 212, 222, 220, 217, 206}), event);
        // The touch is reported first and never consumed here, so the return value still comes
        // from the superclass dispatch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.i(TAG, decrypt_string.decrypt(new int[]{44786, 157, 156, 177, 128, 151, 147, 134, 151}));
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.i(TAG, decrypt_string.decrypt(new int[]{31026, 93, 92, 98, 83, 71, 65, 87}));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.i(TAG, decrypt_string.decrypt(new int[]{52334, 1, 0, 60, 11, 29, 27, 3, 11}));
    }
}
