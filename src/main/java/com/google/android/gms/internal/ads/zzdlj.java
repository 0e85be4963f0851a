package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

/**
 * Listens to the page of a media web view that native view assembly (zzdlk) moved into the app's
 * media container. A page that fails to load leaves no broken page there: the container is cleared.
 */
public final class zzdlj implements zzcig {
    private final zzdmg zza;
    private final ViewGroup zzb;

    public zzdlj(zzdmg container, ViewGroup mediaContainer) {
        this.zza = container;
        this.zzb = mediaContainer;
    }

    @Override
    public final void zza(boolean loaded, int errorCode, String message, String url) {
        if (!loaded && this.zza.zzf() != null) {
            this.zzb.removeAllViews();
        }
    }
}
