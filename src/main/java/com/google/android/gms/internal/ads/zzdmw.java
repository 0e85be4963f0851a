package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches the image of a native asset (zzdnn.zzn) over the SDK's shared HTTP queue (util.zzbq) and
 * decodes it on the executor into a drawable whose density is the asset's scale: an image of scale
 * 2 is drawn at half its pixel size. A failed request or bytes that are no image fail the future.
 */
public final class zzdmw {
    private final Context zza;
    private final com.google.android.gms.a00ds.internal.util.zzbq zzb;
    private final java.util.concurrent.Executor zzc;

    public zzdmw(Context context, com.google.android.gms.a00ds.internal.util.zzbq http,
                 java.util.concurrent.Executor executor) {
        this.zza = context;
        this.zzb = http;
        this.zzc = executor;
    }

    /**
     * The image at url. Whether it fills its view is for the view that shows it; the fetch does not
     * read that flag.
     */
    public final ListenableFuture zzb(String url, double scale, boolean fillContainer) {
        return zzgbb.zzm(this.zzb.zza(url), response -> zza(url, (zzamw) response, scale), this.zzc);
    }

    private Drawable zza(String url, zzamw response, double scale) {
        byte[] bytes = response.zzb;
        Bitmap bitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IllegalArgumentException("Not an image: " + url);
        }
        if (scale > 0) {
            bitmap.setDensity((int) Math.round(DisplayMetrics.DENSITY_DEFAULT * scale));
        }
        return new BitmapDrawable(this.zza.getResources(), bitmap);
    }
}
