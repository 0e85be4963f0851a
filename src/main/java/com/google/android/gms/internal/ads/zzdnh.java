package com.google.android.gms.internal.ads;

/**
 * Settles the load of a custom template's web view (zzdnn.zzg) with the page's outcome: its view
 * when the template loaded, else a failure with the page's error code and message.
 */
final class zzdnh implements zzcig {
    private final zzcce zza;

    zzdnh(zzcce load) {
        this.zza = load;
    }

    @Override
    public final void zza(boolean loaded, int errorCode, String message, String url) {
        if (loaded) {
            this.zza.zzb();
            return;
        }
        this.zza.zzd(new zzdxn(1, "Custom template failed to load (" + errorCode + "): " + message));
    }
}
