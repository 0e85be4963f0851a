/*
 * Drains the tracker monitor's queue of quality results on the tracker's background executor while
 * the running flag is set. For each result, the listener found by its beacon url is told of
 * success or failure, and the result's screenshot is deleted. start sets the flag and drains once;
 * each new result from AdQualityManager starts another drain.
 */
package com.ads.media;

import com.raltarix.adquality.models.AdQualityResult;
import com.raltarix.commons.core.configs.AdConfig;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Delivers the monitor's check results while running: each result's listener (registered under
 * the ad's id) is told, and the result's screenshot file is deleted.
 */
public final class AdQualityController {
    public final Map<String, WeakReference<BeaconListener>> listeners = new ConcurrentHashMap<>();
    public final AtomicBoolean running = new AtomicBoolean(false);
    public AdConfig config;

    public AdQualityController(AdConfig config) {
        this.config = config;
    }

    public void start() {
        running.set(true);
        deliverPending();
    }

    /** Hands the pending results on, in the background, while running. */
    public void deliverPending() {
        if (!running.get()) {
            return;
        }
        AdQualityTracker.INSTANCE.submitAsync(() -> {
            AdQualityResult result;
            // running is checked before each poll, so clearing it stops the loop after the current
            // result; results left behind stay queued for the next drain.
            while (running.get() && (result = AdQualityTracker.INSTANCE.getMonitor().poll()) != null) {
                deliver(result);
            }
            return Unit.INSTANCE;
        });
    }

    public void deliver(AdQualityResult result) {
        // String.valueOf turns a null url into "null", so the concurrent map never gets a null
        // key; a collected listener is skipped.
        WeakReference<BeaconListener> ref = listeners.get(String.valueOf(result.getBeaconUrl()));
        BeaconListener listener = ref == null ? null : ref.get();
        if (listener != null) {
            if (result.getError() == null) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }
        // Error results carry an empty location, so they delete nothing.
        if (result.getImageLocation().length() > 0) {
            new File(result.getImageLocation()).delete();
        }
    }
}
