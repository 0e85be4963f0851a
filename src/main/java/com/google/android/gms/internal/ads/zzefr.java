/*
 * Wraps the platform measurement manager in futures that its callbacks complete: zzc finds the
 * manager, then zza and zzb each make a zzccf, call the manager with the zzcca.zza executor, and
 * complete the future from onResult or onError, with a thrown RuntimeException completing it too.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The device's attribution measurement (android.adservices.measurement), for click urls
 * (zzcpo): zza gives its status (1 enabled), zzb registers a click's source. Where the platform
 * has no such service, the status is 0 and nothing is registered.
 */
public final class zzefr {
    private final Context zza;

    public zzefr(Context context) {
        this.zza = context;
    }

    /**
     * This future never fails: a missing manager, a callback error and a thrown RuntimeException
     * all give 0, so a caller sees 0 for any case where the status cannot be read.
     */
    public final ListenableFuture zza() {
        zzccf result = new zzccf();
        android.adservices.measurement.MeasurementManager manager = zzc();
        if (manager == null) {
            result.zzc(0);
            return result;
        }
        try {
            manager.getMeasurementApiStatus(zzcca.zza, new android.os.OutcomeReceiver<Integer, Exception>() {
                @Override
                public void onResult(Integer status) {
                    result.zzc(status);
                }

                @Override
                public void onError(Exception error) {
                    result.zzc(0);
                }
            });
        } catch (RuntimeException e) {
            result.zzc(0);
        }
        return result;
    }

    /**
     * Unlike zza, a failure here fails the future: with no manager it fails with an
     * IllegalStateException, otherwise with the callback's or the thrown error; on success the
     * future holds the source uri that was passed in.
     */
    public final ListenableFuture zzb(Uri source, InputEvent event) {
        zzccf result = new zzccf();
        android.adservices.measurement.MeasurementManager manager = zzc();
        if (manager == null) {
            result.zzd(new IllegalStateException("No attribution measurement on this device"));
            return result;
        }
        try {
            manager.registerSource(source, event, zzcca.zza, new android.os.OutcomeReceiver<Object, Exception>() {
                @Override
                public void onResult(Object unused) {
                    result.zzc(source);
                }

                @Override
                public void onError(Exception error) {
                    result.zzd(error);
                }
            });
        } catch (RuntimeException e) {
            result.zzd(e);
        }
        return result;
    }

    /**
     * Returns null before API 33, where the measurement classes are not on the platform, and also
     * when get throws anything, so both callers only need a null check.
     */
    private android.adservices.measurement.MeasurementManager zzc() {
        if (Build.VERSION.SDK_INT < 33) {
            return null;
        }
        try {
            return android.adservices.measurement.MeasurementManager.get(this.zza);
        } catch (Throwable t) {
            return null;
        }
    }
}
