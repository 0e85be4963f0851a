package com.google.android.gms.internal.ads;

import android.app.Activity;

/**
 * A loaded interstitial ad (made by the interstitial sub-graph, held by zzenu): zzc shows it in an
 * activity, once; zza is true once it has been shown (used up); zzm its
 * activity lifecycle (destroy, pause, resume) for its listeners.
 */
public abstract class zzdgx extends zzctr {
    private final zzdgw zzc = new zzdgw();
    private boolean zzd;

    protected zzdgx(zzctq base) {
        super(base);
    }

    public final synchronized boolean zza() {
        return this.zzd;
    }

    /**
     * Shows the ad in immersive mode or not; a second call shows nothing.
     */
    public final void zzc(boolean immersive, Activity activity) {
        synchronized (this) {
            if (this.zzd) {
                return;
            }
            this.zzd = true;
        }
        zzd(immersive, activity);
    }

    protected abstract void zzd(boolean immersive, Activity activity);

    public final zzdgw zzm() {
        return this.zzc;
    }
}
