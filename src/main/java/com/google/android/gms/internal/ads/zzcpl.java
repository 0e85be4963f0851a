/*
 * Runnable posted when the URL future in zzcpo.zzi fails. It creates a fresh zzbus from the
 * processor's Context, stores it as the processor's zzh, reports the Throwable to it with a fixed
 * tag, and then gives the callback the original URL.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzcpl implements Runnable {
    public final zzcpn zza;
    public final Throwable zzb;
    public final zzfla zzc;
    public final String zzd;

    public zzcpl(zzcpn owner, Throwable error, zzfla callback, String url) {
        this.zza = owner;
        this.zzb = error;
        this.zzc = callback;
        this.zzd = url;
    }

    @Override
    public final void run() {
        zzcpn owner = this.zza;
        zzcpo processor = owner.zzc;

        // The assignment must come before the zzb read below, otherwise the report would go to
        // whatever zzh held before, possibly null.
        zzcpo.zzg(processor, zzbus.zza(zzcpo.zza(processor)));
        zzcpo.zzb(owner.zzc).zzf(this.zzb, decrypt_string.decrypt(new int[]{52257, 96, 85, 85, 83, 72, 67, 84, 85, 72, 78, 79, 115, 68, 81, 78, 83, 85, 72, 79, 70, 15, 83, 68, 70, 72, 82, 85, 68, 83, 114, 78, 84, 83, 66, 68, 96, 79, 69, 113, 72, 79, 70, 98, 77, 72, 66, 74, 116, 83, 77}));
        // The unmodified URL is delivered, because on failure no rewritten URL exists.
        this.zzc.zzc(this.zzd, null);
    }
}
