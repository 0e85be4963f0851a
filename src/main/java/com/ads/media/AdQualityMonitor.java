package com.ads.media;

import com.raltarix.adquality.models.AdQualityResult;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The check results waiting to be delivered, oldest first.
 */
public final class AdQualityMonitor {
    public final ConcurrentLinkedQueue<AdQualityResult> pending = new ConcurrentLinkedQueue<>();

    public void add(AdQualityResult result) {
        pending.add(result);
    }

    public AdQualityResult poll() {
        return pending.poll();
    }
}
