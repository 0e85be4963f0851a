package com.google.android.gms.a00ds;

import com.google.android.gms.a00ds.internal.client.zzdq;

/**
 * Controls the video of a banner, over the client's video controller (zzdq), which the banner
 * sets (zzb) each time an ad loaded or failed to.
 */
public final class VideoController {
    private final Object zza = new Object();
    private zzdq zzb;

    /** The client's video controller last set, or null. */
    public final zzdq zza() {
        synchronized (this.zza) {
            return this.zzb;
        }
    }

    public final void zzb(zzdq controller) {
        synchronized (this.zza) {
            this.zzb = controller;
        }
    }

    /**
     * Told of the video's events.
     */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }
    }
}
