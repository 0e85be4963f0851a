package com.google.android.gms.internal.ads;

/**
 * Who reports a session's impression (zzflh.zzd): the app's code, the ad's script, or no one; it goes
 * to the page by its label.
 */
public enum zzfli {
    zza("native"),
    zzb("javascript"),
    zzc("none");

    private final String zzd;

    zzfli(String label) {
        this.zzd = label;
    }

    @Override
    public final String toString() {
        return this.zzd;
    }
}
