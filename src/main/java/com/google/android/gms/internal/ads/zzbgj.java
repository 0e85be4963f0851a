package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Adapts a zzbgi image to the legacy NativeAd.Image, with its size. Every value is read once here, so the getters only
 * return stored fields and never make remote calls.
 */
public final class zzbgj extends NativeAd.Image {
    private final zzbgi zza;
    private final Drawable zzb;
    private final Uri zzc;
    private final double zzd;
    private final int zze;
    private final int zzf;

    public zzbgj(zzbgi image) {
        String tag = decrypt_string.decrypt(new int[]{58371});
        this.zza = image;
        Drawable drawable = null;

        // Each remote read has its own try block, so one failure does not stop the others. A
        // failed drawable read leaves null.
        try {

            IObjectWrapper wrappedImage = image.zzf();
            if (wrappedImage != null) {
                drawable = (Drawable) ObjectWrapper.unwrap(wrappedImage);
            }
        } catch (RemoteException e) {
            zzcbn.zzh(tag, e);
            drawable = null;
        }

        this.zzb = drawable;

        Uri uri = null;

        // A failed URI read leaves the URI null.
        try {
            uri = this.zza.zze();
        } catch (RemoteException e) {
            zzcbn.zzh(tag, e);
        }

        this.zzc = uri;
        // The scale falls back to 1.0 when the remote read fails.
        double scale = 1.0D;

        try {
            scale = this.zza.zzb();
        } catch (RemoteException e) {
            zzcbn.zzh(tag, e);
            scale = 1.0D;
        }

        this.zzd = scale;

        // Width (zzd) and height (zzc); -1 when the remote read fails.
        int width = -1;
        try {
            width = this.zza.zzd();
        } catch (RemoteException e) {
            zzcbn.zzh(tag, e);
        }
        this.zze = width;

        int height = -1;
        try {
            height = this.zza.zzc();
        } catch (RemoteException e) {
            zzcbn.zzh(tag, e);
        }
        this.zzf = height;

    }

    @Override
    public final int zza() {
        return this.zzf;
    }

    @Override
    public final int zzb() {
        return this.zze;
    }

    @Override
    public final Uri getUri() {
        return this.zzc;
    }

    @Override
    public final Drawable getDrawable() {
        return this.zzb;
    }

    @Override
    public final double getScale() {
        return this.zzd;
    }
}
