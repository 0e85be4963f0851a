package com.google.android.gms.internal.ads;

/**
 * Settles the load of a web view of html (zzdnn.zzc, zzdof) with the page's outcome: its view when
 * the page loaded, else a failure with the page's error code and message.
 */
final class zzdnj implements zzcig {
    private final zzcce zza;

    zzdnj(zzcce load) {
        this.zza = load;
    }

    @Override
    public final void zza(boolean loaded, int errorCode, String message, String url) {
        if (loaded) {
            this.zza.zzb();
            return;
        }
        this.zza.zzd(new zzdxn(1, "Html page failed to load (" + errorCode + "): " + message));
    }
}
