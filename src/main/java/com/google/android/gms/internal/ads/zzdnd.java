package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * The image of an asset (zzbfu) from the drawable its url gave (zzdmw), with the asset's url, scale
 * and size.
 */
final class zzdnd implements zzftn<Drawable, zzbfu> {
    private final String zza;
    private final double zzb;
    private final int zzc;
    private final int zzd;

    zzdnd(String url, double scale, int width, int height) {
        this.zza = url;
        this.zzb = scale;
        this.zzc = width;
        this.zzd = height;
    }

    @Override
    public final zzbfu apply(Drawable drawable) {
        return new zzbfu(drawable, Uri.parse(this.zza), this.zzb, this.zzc, this.zzd);
    }
}
