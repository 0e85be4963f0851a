/*
 * Tells a tap on a view apart from a drag and drives a two-step confirmation whose state lives on
 * the callback object. A down event records its position, and an up event within the touch slop of
 * it counts as a tap. If a tap is already pending, it is confirmed and its timeout cancelled.
 * Otherwise a confirmation runnable is posted on the main handler after a configured delay, and a
 * tap is marked as started. Down and cancel both reset the callback's tap state, and no event is
 * consumed.
 */
package com.miterix.sdk.web;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.common.decrypt_string;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public final class TapTouchListener implements View.OnTouchListener {


    /**
     * handleTouch casts this to JsonBuilderFactory, so any other implementation throws
     * ClassCastException on the first handled event.
     */
    public final TapCallback callback;

    /**
     * Set to -1 after a cancel and after each up, marking that no down position is waiting.
     */
    public float downX;
    public float downY;

    /**
     * ViewConfiguration scales this to screen density in pixels, the same units as MotionEvent
     * coordinates.
     */
    public float touchSlop;


    public interface TapCallback {

    }

    public TapTouchListener(TapCallback callback, Context context) {
        this.callback = callback;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        Logger.d(decrypt_string.decrypt(new int[]{32073, 15, 48, 43, 44, 59, 53, 26, 40, 47, 44, 13, 2, 115, 105, 12,
                49, 44, 42, 60, 61, 32, 38, 39, 119, 105, 5, 42, 38, 36, 102, 47, 48, 43, 121, 121, 44, 59, 102, 32, 39,
                39, 44, 59, 40, 42, 61, 32, 63, 44, 102, 58, 45, 34, 102, 62, 44, 43, 102, 60, 114, 100, 119, 38, 39,
                29, 38, 60, 42, 33, 97, 5, 40, 39, 45, 59, 38, 32, 45, 102, 63, 32, 44, 62, 102, 31, 32, 44, 62, 114, 5,
                40, 39, 45, 59, 38, 32, 45, 102, 63, 32, 44, 62, 102, 4, 38, 61, 32, 38, 39, 12, 63, 44, 39, 61, 114,
                96, 19}));
        CreativeInfoManager.onViewTouched(decrypt_string.decrypt(new int[]{23717, 198, 202, 200, 139, 204, 203, 203,
                192, 215, 196, 198, 209, 204, 211, 192}), v, event);
        return handleTouch(v, event);
    }

    /**
     * Always returns false, so the view and its own handling still see every event.
     */
    public boolean handleTouch(View v, MotionEvent event) {
        if (callback != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                ((JsonBuilderFactory) callback).resetTapState();
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                ((JsonBuilderFactory) callback).resetTapState();
                downX = downY = -1;
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                if (downX >= 0 && downY >= 0) {
                    // Distances are rounded before the comparison. With a slop of 24, a drift of
                    // 23.4 rounds to 23 and counts as a tap, while 23.6 rounds to 24 and does not,
                    // since the test is strictly less.
                    float dX = Math.round(Math.abs(downX - event.getX()));
                    float dY = Math.round(Math.abs(downY - event.getY()));

                    // Movement stayed within the touch slop, so this counts as a tap
                    if (dX < touchSlop && dY < touchSlop) {
                        JsonBuilderFactory iAJsonBuilder = (JsonBuilderFactory) callback;
                        IAlog.debug(decrypt_string.decrypt(new int[]{45722, 211, 219, 205, 255, 248, 204, 243, 255, 237,
                                217, 245, 244, 238, 232, 245, 246, 246, 255, 232, 186, 245, 244, 217, 246, 243, 249,
                                241, 255, 254, 178, 179}));
                        if (iAJsonBuilder.pendingTap != null) {
                            IAlog.verbose(decrypt_string.decrypt(new int[]{31893, 219, 244, 225, 252, 227, 240, 181, 246, 249,
                                    252, 246, 254, 181, 241, 240, 225, 240, 246, 225, 240, 241, 181, 252, 251, 181, 225,
                                    252, 248, 240, 187, 181, 197, 231, 250, 246, 240, 230, 230, 252, 251, 242, 181, 229,
                                    240, 251, 241, 252, 251, 242, 181, 246, 249, 252, 246, 254}));
                            // A second tap while one is pending confirms it. Removing the timeout
                            // keeps that runnable from firing afterwards.
                            iAJsonBuilder.pendingTap.confirm();
                            Runnable timeoutRunnable = iAJsonBuilder.pendingTapTimeout;
                            if (timeoutRunnable != null) {
                                AsyncExecutor.mainHandler.removeCallbacks(timeoutRunnable);
                            }
                            iAJsonBuilder.pendingTap = null;
                            iAJsonBuilder.resetTapState();
                        } else {
                            if (iAJsonBuilder.confirmationRunnable != null) {
                                // The delay comes from remote config, with 1000 passed as both
                                // numeric arguments.
                                int timeout = IAConfigManager.instance.remoteConfigLoader.config.getInt(decrypt_string.decrypt(new int[]{38999, 52, 59, 62, 52,
                                        60, 8, 35, 62, 58, 50, 56, 34, 35}), 1000, 1000);
                                AsyncExecutor.mainHandler.postDelayed(iAJsonBuilder.confirmationRunnable, timeout);
                            }
                            // The flag is set even when no confirmation runnable exists.
                            iAJsonBuilder.tapStarted = true;
                        }
                    }
                    // This reset happens on every up, tap or not, so a later up with no new down
                    // is ignored.
                    downX = downY = -1;
                }
            }
        }
        return false;
    }

}
