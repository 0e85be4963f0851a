package com.google.android.gms.a00ds.internal.util;

import android.content.Context;
import android.media.AudioManager;

import com.common.decrypt_string;

/**
 * Holds a mute flag and a volume; every read and write synchronizes on this instance.
 */
public final class zzac {
    private boolean zza = false;
    private float zzb = 1.0f;

    /**
     * A negative volume counts as unset, and zza() then reports 1.0.
     */
    private final boolean zzf() {
        boolean isSet;
        synchronized (this) {
            isSet = this.zzb >= 0.0f;
        }
        return isSet;
    }

    /**
     * Gives the music stream volume as a fraction, e.g. 5 of 15 gives about 0.333. Returns 0 when
     * there is no audio manager or the maximum is 0.
     */
    public static float zzb(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(decrypt_string.decrypt(new int[]{13994, 203, 223, 206, 195, 197}));
        if (audioManager != null) {
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            int streamVolume = audioManager.getStreamVolume(3);
            if (streamMaxVolume != 0) {
                return (float) streamVolume / streamMaxVolume;
            }
            return 0.0f;
        }
        return 0.0f;
    }

    public final float zza() {
        float volume;
        synchronized (this) {
            // zzf locks this instance again; Java monitors are reentrant, so this cannot deadlock.
            if (!zzf()) {
                return 1.0f;
            }
            volume = this.zzb;
            return volume;
        }
    }

    public final void zzc(boolean muted) {
        synchronized (this) {
            this.zza = muted;
        }
    }

    public final void zzd(float volume) {
        synchronized (this) {
            this.zzb = volume;
        }
    }

    public final boolean zze() {
        boolean muted;
        synchronized (this) {
            muted = this.zza;
        }
        return muted;
    }
}
