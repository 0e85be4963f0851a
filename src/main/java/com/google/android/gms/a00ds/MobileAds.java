package com.google.android.gms.a00ds;

import android.content.Context;

import com.google.android.gms.a00ds.initialization.InitializationStatus;
import com.google.android.gms.a00ds.initialization.OnInitializationCompleteListener;
import com.google.android.gms.a00ds.internal.client.zzej;

/**
 * The ads SDK's entry: initialization, the app's volume and mute setting, the request
 * configuration, the status and the version (all held by zzej).
 */
public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        zzej.zzf().zzm(context, null, null);
    }

    /**
     * The listener is told once initialization is done (at once if it is done already).
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        zzej.zzf().zzm(context, null, listener);
    }

    /**
     * Needs initialize first.
     */
    public static InitializationStatus getInitializationStatus() {
        return zzej.zzf().zze();
    }

    /**
     * The SDK's version; needs initialize first.
     */
    public static String getVersionString() {
        return zzej.zzf().zzh();
    }

    /**
     * 0 to 1; needs initialize first.
     */
    public static void setAppVolume(float volume) {
        zzej.zzf().zzu(volume);
    }

    /**
     * Needs initialize first.
     */
    public static void setAppMuted(boolean muted) {
        zzej.zzf().zzr(muted);
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        zzej.zzf().zzw(requestConfiguration);
    }

    public static RequestConfiguration getRequestConfiguration() {
        return zzej.zzf().zzc();
    }
}
