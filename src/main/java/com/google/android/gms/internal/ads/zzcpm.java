/*
 * Runnable posted on success in zzcpo.zzi: it hands the rewritten URL to the callback's zzc with a
 * null second argument.
 */
package com.google.android.gms.internal.ads;

public final class zzcpm implements Runnable {
    public final zzfla zza;
    public final String zzb;

    public zzcpm(zzfla callback, String url) {
        this.zza = callback;
        this.zzb = url;
    }

    @Override
    public final void run() {
        this.zza.zzc(this.zzb, null);
    }
}
