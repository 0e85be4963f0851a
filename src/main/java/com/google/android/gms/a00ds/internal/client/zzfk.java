/*
 * Forwards five video events from the zzds interface to VideoController.VideoLifecycleCallbacks:
 * zzi to start, zzh to play, zzg to pause, zze to end, and zzf to mute together with its flag.
 * Unlike the other adapters here, it does not check its callbacks for null.
 */
package com.google.android.gms.a00ds.internal.client;

import com.google.android.gms.a00ds.VideoController;

public final class zzfk extends zzds {
    private final VideoController.VideoLifecycleCallbacks zza;

    public zzfk(VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks) {
        this.zza = videoLifecycleCallbacks;
    }

    @Override
    public final void zzi() {
        this.zza.onVideoStart();
    }

    @Override
    public final void zzh() {
        this.zza.onVideoPlay();
    }

    @Override
    public final void zzg() {
        this.zza.onVideoPause();
    }

    @Override
    public final void zze() {
        this.zza.onVideoEnd();
    }

    @Override
    public final void zzf(boolean z) {
        this.zza.onVideoMute(z);
    }
}
