package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.a00ds.internal.client.zzdq;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * The media content of a native ad (zzdkk), as zzdkh hands it on: the main image the app or the
 * mapper sets (zzj, a wrapped Drawable) and reads back (zzi), its aspect ratio (zze), and whether the
 * ad has a video (zzl: a primary media web view). The files show no video player for a native ad, so
 * it has no duration, position or controller.
 */
public final class zzdjt extends zzbge {
    private final zzdkk zza;
    private IObjectWrapper zzb;

    public zzdjt(zzdkk nativeAd) {
        this.zza = nativeAd;
    }

    @Override
    public final void zzm(zzbhq callback) {
    }

    /** Width over height of the main image; 0 while there is none or it has no size. */
    @Override
    public final synchronized float zze() {
        Object image = this.zzb == null ? null : ObjectWrapper.unwrap(this.zzb);
        if (image instanceof Drawable) {
            Drawable drawable = (Drawable) image;
            if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                return ((float) drawable.getIntrinsicWidth()) / drawable.getIntrinsicHeight();
            }
        }
        return 0.0f;
    }

    @Override
    public final synchronized void zzj(IObjectWrapper mainImage) {
        this.zzb = mainImage;
    }

    @Override
    public final synchronized IObjectWrapper zzi() {
        return this.zzb;
    }

    @Override
    public final float zzg() {
        return 0.0f;
    }

    @Override
    public final float zzf() {
        return 0.0f;
    }

    @Override
    public final zzdq zzh() {
        return null;
    }

    @Override
    public final boolean zzl() {
        return this.zza != null && this.zza.zzs() != null;
    }

    @Override
    public final boolean zzk() {
        return false;
    }
}
