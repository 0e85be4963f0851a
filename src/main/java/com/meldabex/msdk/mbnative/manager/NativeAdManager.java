/*
 * Wraps one NativeController and forwards ad-view registration, load stopping and id lookups to it
 * once init has created it. Errors reported through dispatchError take one of two paths. If a load
 * is in progress, the load listener is told of the failure on the main thread. Otherwise the
 * listener is reset and the code and message go on to the controller's load. Listeners can be
 * given to the constructor or the setters, but only those present when init runs reach the
 * controller. Preload is static and uses a fresh PreloadController without touching any instance.
 */
package com.meldabex.msdk.mbnative.manager;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.bitmap.BitmapCache;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.ThreadUtils;
import com.meldabex.msdk.mbnative.controller.NativeController;
import com.meldabex.msdk.mbnative.controller.PreloadController;
import com.meldabex.msdk.mbnative.listener.NativeAdLoadListener;
import com.meldabex.msdk.out.Campaign;
import com.meldabex.msdk.out.NativeListener;

import java.util.List;
import java.util.Map;

public class NativeAdManager {
    /**
     * Null until init runs; every method that forwards to it checks for null first, except
     * stopLoading, which relies on its catch block.
     */
    private NativeController controller;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * posted it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private NativeAdLoadListener listener;
    private NativeListener.NativeTrackingListener trackingListener;

    /**
     * The listeners are only stored here; the controller receives them when init is called.
     */
    public NativeAdManager(NativeAdLoadListener loadListener, NativeListener.NativeTrackingListener nativeTrackingListener) {
        this.listener = loadListener;
        this.trackingListener = nativeTrackingListener;
    }

    public NativeAdManager() {
    }

    /**
     * Needs no manager instance: each call builds a new PreloadController and hands it the map and
     * the int unchanged.
     */
    public static void preload(Map<String, Object> map, int i) {
        Logger2.debug(decrypt_string.decrypt(new int[]{35135, 113, 94, 75, 86, 73, 90, 111, 77, 80, 73, 86, 91, 90, 77}), decrypt_string.decrypt(new int[]{53708, 162, 173, 184, 165, 186, 169, 236, 188, 190, 163, 186, 165, 168, 169, 190, 236, 188, 190, 169, 160, 163, 173, 168}));
        new PreloadController().preload(map, i);
    }

    /**
     * Sends a fixed error message, then resets the listener so it no longer reports a load in
     * progress. The listener must be non-null; dispatchError checks this before calling.
     */
    private void notifyLoadError() {
        this.listener.onAdLoadError(decrypt_string.decrypt(new int[]{55407, 12, 26, 29, 29, 10, 1, 27, 79, 29, 10, 30, 26, 10, 28, 27, 79, 6, 28, 79, 3, 0, 14, 11, 6, 1, 8}));
        this.listener.reset();
    }

    /**
     * Does nothing when init has not run. Example: a worker thread calls this while the listener
     * reports isLoading; the error callback is posted to the main handler and controller.load is
     * skipped. If the listener is null or not loading, it is reset when present and the controller
     * is asked to load with the same code and message.
     */
    private void dispatchError(int i, String str) {
        if (this.controller != null) {
            NativeAdLoadListener loadListener = this.listener;
            if (loadListener != null && loadListener.isLoading()) {
                if (ThreadUtils.isMainThread()) {
                    notifyLoadError();
                    return;
                } else {
                    // the listener is notified on the main thread
                    final NativeAdManager nativeAdManager = this;
                    // Posting keeps listener callbacks on the main thread, and the return after it
                    // keeps this path from also reaching controller.load.
                    this.handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            nativeAdManager.notifyLoadError();
                        }
                    });
                    return;
                }
            }
            // The field is read again because the loading branch above is skipped whenever the
            // listener is absent or idle.
            NativeAdLoadListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.reset();
            }
            this.controller.load(i, str);
        }
    }

    /**
     * Uses code 0, the same code as reportLoadError, but with a fixed message.
     */
    public final void reportDefaultLoadError() {
        dispatchError(0, decrypt_string.decrypt(new int[]{54370}));
    }

    public final void init(Context context, Resources resources, Map<String, Object> map) {
        // The controller gets the listener and tracking references held right now, so setter calls
        // made after init change only this manager's fields.
        this.controller = new NativeController(this.listener, this.trackingListener, map, context);
    }

    public final void registerView(View view, Campaign campaign) {
        Logger2.debug(decrypt_string.decrypt(new int[]{19744, 110, 65, 84, 73, 86, 69, 112, 82, 79, 86, 73, 68, 69, 82}), decrypt_string.decrypt(new int[]{52257, 79, 64, 85, 72, 87, 68, 1, 81, 83, 78, 87, 72, 69, 68, 83, 1, 83, 68, 70, 72, 82, 85, 68, 83, 119, 72, 68, 86}));
        NativeController nativeController = this.controller;
        if (nativeController == null) {
            return;
        }
        nativeController.registerView(campaign, view);
    }

    public final void registerViews(View view, List<View> list, Campaign campaign) {
        NativeController nativeController = this.controller;
        if (nativeController == null) {
            return;
        }
        nativeController.registerViews(campaign, view, list);
    }

    /**
     * Takes effect at once in dispatchError, but a controller already built by init keeps the
     * listener it was given.
     */
    public final void setLoadListener(NativeAdLoadListener loadListener) {
        this.listener = loadListener;
    }

    public final void setTrackingListener(NativeListener.NativeTrackingListener nativeTrackingListener) {
        this.trackingListener = nativeTrackingListener;
    }

    public final void reportLoadError(String str) {
        dispatchError(0, str);
    }

    /**
     * Differs from the load-error reports only in passing code 1 instead of 0.
     */
    public final void reportNoFill() {
        dispatchError(1, decrypt_string.decrypt(new int[]{60899}));
    }

    public final void unregisterView(View view, Campaign campaign) {
        Logger2.debug(decrypt_string.decrypt(new int[]{22382, 32, 15, 26, 7, 24, 11, 62, 28, 1, 24, 7, 10, 11, 28}), decrypt_string.decrypt(new int[]{58870, 152, 151, 130, 159, 128, 147, 214, 134, 132, 153, 128, 159, 146, 147, 132, 214, 131, 152, 132, 147, 145, 159, 133, 130, 147, 132, 160, 159, 147, 129}));
        NativeController nativeController = this.controller;
        if (nativeController == null) {
            return;
        }
        nativeController.unregisterView(campaign, view);
    }

    public final void unregisterViews(View view, List<View> list, Campaign campaign) {
        Logger2.debug(decrypt_string.decrypt(new int[]{40154, 148, 187, 174, 179, 172, 191, 138, 168, 181, 172, 179, 190, 191, 168}), decrypt_string.decrypt(new int[]{11335, 41, 38, 51, 46, 49, 34, 103, 55, 53, 40, 49, 46, 35, 34, 53, 103, 50, 41, 53, 34, 32, 46, 52, 51, 34, 53, 17, 46, 34, 48}));
        NativeController nativeController = this.controller;
        if (nativeController == null) {
            return;
        }
        nativeController.unregisterViews(campaign, view, list);
    }

    /**
     * Clears the static bitmap cache, which is not tied to this manager or its controller; any
     * exception is logged and swallowed.
     */
    public final void release() {
        try {
            BitmapCache.releaseMemory();
        } catch (Exception e) {
            Logger2.error(decrypt_string.decrypt(new int[]{39734, 120, 87, 66, 95, 64, 83, 102, 68, 89, 64, 95, 82, 83, 68}), decrypt_string.decrypt(new int[]{21910, 245, 250, 243, 247, 228, 182, 245, 247, 245, 254, 243, 182, 240, 247, 255, 250, 243, 242}));
        }
    }

    /**
     * Any exception is logged and not rethrown, including the one thrown when init has not run and
     * the controller is null.
     */
    public final void stopLoading() {
        try {
            this.controller.stopLoading();
        } catch (Exception e) {
            Logger2.error(decrypt_string.decrypt(new int[]{19345, 223, 240, 229, 248, 231, 244, 193, 227, 254, 231, 248, 245, 244, 227}), decrypt_string.decrypt(new int[]{25671, 53, 34, 43, 34, 38, 52, 34, 103, 33, 38, 46, 43, 34, 35}));
        }
    }

    /**
     * Without a controller, a fixed fallback string is returned instead of an id.
     */
    public final String getPlacementId() {
        NativeController nativeController = this.controller;
        if (nativeController != null) {
            return nativeController.getPlacementId();
        }
        return decrypt_string.decrypt(new int[]{9821});
    }

    public final String getTrackingId() {
        NativeController nativeController = this.controller;
        if (nativeController != null) {
            return nativeController.getTrackingId();
        }
        return decrypt_string.decrypt(new int[]{20364});
    }
}
