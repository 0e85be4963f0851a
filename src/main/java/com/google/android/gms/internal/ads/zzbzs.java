package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's link to the app's measurement library (zzt.zzn()): whether it can be reached, its app
 * instance id and current screen, and the events and consent the SDK hands it, which are passed on
 * from a thread of its own (named by zzbzp).
 */
public final class zzbzs {
    private final ExecutorService zza = Executors.newSingleThreadExecutor(new zzbzp(this));

    private static AppMeasurementSdk zzb(Context context) {
        return AppMeasurementSdk.getInstance(context.getApplicationContext(), null, null, null, null);
    }

    /** Whether the measurement library can be reached from this app. */
    public final boolean zzu(Context context) {
        try {
            return zzb(context) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The app instance id, or null when the library can't be reached. */
    public final String zza(Context context) {
        return zzu(context) ? zzb(context).getAppInstanceId() : null;
    }

    public final String zze(Context context) {
        return zzu(context) ? zzb(context).getCurrentScreenName() : null;
    }

    public final String zzc(Context context) {
        return zzu(context) ? zzb(context).getCurrentScreenClass() : null;
    }

    /** Logs an ad click carrying the identifier added to its URL. */
    public final void zzm(Context context, String identifier) {
        zzd(context, "ad_click", identifier);
    }

    /** Logs an ad activation carrying the identifier added to its URL. */
    public final void zzn(Context context, String identifier) {
        zzd(context, "ad_activation", identifier);
    }

    private void zzd(Context context, String name, String identifier) {
        Context app = context.getApplicationContext();
        this.zza.execute(() -> {
            Bundle params = new Bundle();
            params.putString("identifier", identifier);
            zzb(app).logEvent(null, name, params);
        });
    }

    /** Hands the app's consent settings on to the measurement library. */
    public final void zzr(Bundle consent) {
        this.zza.execute(() -> {
            AppMeasurementSdk sdk = AppMeasurementSdk.getInstance(null, null, null, null, null);
            sdk.setConsent(consent);
        });
    }
}
