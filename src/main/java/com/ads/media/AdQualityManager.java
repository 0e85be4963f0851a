/*
 * Prepares and runs screenshot checks of an ad. prepare records the ad id and app info that later
 * captures use. capture renders the view to a PNG on the main thread after the delay, and
 * BitmapSaver writes it to disk on the small pool. A saved file goes through onResult into the
 * monitor's queue and starts a delivery; a failure goes through onError, which queues an error
 * result.
 */
package com.ads.media;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.raltarix.adquality.models.AdQualityResult;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/**
 * An ad's quality checks: prepare() takes a check of an ad id once; capture() takes a screenshot
 * of the view after a delay, saves it (BitmapSaver) and hands the result on; results go to the
 * tracker's monitor and are delivered while the quality controller runs.
 */
public final class AdQualityManager {
    public AdEventListener eventListener;
    private final Set<String> prepared = new HashSet<>();
    private String adId;
    private JSONObject appInfo;

    public AdQualityManager(AdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** False for an empty id or one whose check is already taken. */
    public synchronized boolean prepare(String adID, JSONObject appInfo, BeaconListener listener) {
        // Set.add gives false for a repeat, so each id passes once for the manager's life; a later
        // id replaces the id and app info that captures use.
        if (adID == null || adID.isEmpty() || !prepared.add(adID)) {
            return false;
        }
        this.adId = adID;
        this.appInfo = appInfo;
        return true;
    }

    public void capture(Activity activity, long delayMs, boolean autoRedirect, BeaconListener listener) {
        capture(activity.getWindow().getDecorView(), delayMs, autoRedirect, listener);
    }

    public void capture(final View view, long delayMs, boolean autoRedirect, BeaconListener listener) {
        // Read before the delay, so a prepare that happens while the capture waits does not change
        // the id its result carries.
        final String id = this.adId;
        final String info = String.valueOf(this.appInfo);
        MainThreadPoster.postDelayed(() -> {
            // A view that is not laid out yet has zero size, which createBitmap rejects; it gives
            // an error result instead.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                onError("nothing to capture for " + id, null);
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Screenshots go under the app's private files directory, in the SDK's storage folder.
            String dir = view.getContext().getFilesDir() + "/" + SdkInfo.getStorageDir();
            final AsyncTaskInvoker save = new AsyncTaskInvoker(new BitmapSaver(out.toByteArray(), dir), new ResultCallback<Object>() {
                @Override
                public void onSuccess(Object path) {
                    AdQualityManager.this.onResult(new AdQualityResult((String) path, null, id, info), true);
                }

                @Override
                public void onError(Exception e) {
                    AdQualityManager.this.onError(String.valueOf(e.getMessage()), e);
                }
            });
            ((java.util.concurrent.ExecutorService) ThreadPools.smallPool.getValue()).submit(save::invoke);
        }, delayMs);
    }

    public void onResult(AdQualityResult result, boolean captured) {
        if (eventListener != null) {
            eventListener.logDebug("AdQualityManager", "check result for " + result.getBeaconUrl() + (captured ? " with" : " without") + " screenshot");
        }
        // The result is queued even when there is no controller, and it waits there until a
        // controller's start drains it.
        AdQualityTracker.INSTANCE.getMonitor().add(result);
        AdQualityController controller = AdQualityTracker.controller;
        if (controller != null) {
            controller.deliverPending();
        }
    }

    public void onError(String message, Exception e) {
        if (eventListener != null) {
            eventListener.logError("AdQualityManager", message);
        }
        String id = this.adId;
        // With no prepared id the error is only logged and no result is queued.
        if (id != null) {
            AdQualityTracker.INSTANCE.getMonitor().add(new AdQualityResult("", message, id, String.valueOf(appInfo)));
        }
    }
}
