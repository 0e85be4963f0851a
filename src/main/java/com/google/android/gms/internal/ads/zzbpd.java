/*
 * Keeps a lazily started future of a session listener and lets callers chain steps onto it. zzd
 * creates that future once, completing it through the handle's success callback or failing it
 * through zzbpb. zzb and zzc replace the stored future with one that first runs zzq or zzr on the
 * listener, so the steps apply in call order. zza snapshots the current chain into a zzbpg.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

public final class zzbpd {
    private final zzbog zza;
    /**
     * Head of the chain: zzd sets it once, zzb and zzc replace it, and zza only reads it.
     */
    private ListenableFuture zzb;

    zzbpd(zzbog manager) {
        this.zza = manager;
    }

    private final void zzd() {
        if (this.zzb == null) {
            zzccf task = new zzccf();
            this.zzb = task;
            zzccm handle = zza.zzb(null);
            // task::zzc completes the future with whatever value the handle's success callback
            // delivers.
            handle.zzi(task::zzc, new zzbpb(task));
        }
    }

    public final zzbpg zza(String name, zzbon encoder, zzbom decoder) {
        zzd();
        // The event name is fixed; the name argument is not used.
        String decrypted = decrypt_string.decrypt(new int[]{
                20827, 60, 52, 52, 60, 55, 62, 117, 58, 61, 54, 58, 117, 58, 56, 47, 50, 45, 62, 13, 50, 62, 44, 117, 51, 58, 53, 63, 55, 62, 14, 43, 63, 58, 47, 62
        });
        return new zzbpg(this.zzb, decrypted, encoder, decoder);
    }

    public final void zzb(String name, zzbkd flag) {
        zzd();
        ListenableFuture current = this.zzb;
        zzbpc function = new zzbpc(name, flag);
        ListenableFuture transformed = zzgbb.zzn(current, function, zzcca.zzf);
        this.zzb = transformed;
    }

    /**
     * Requires zza or zzb to have run first, because this method does not call zzd to start the
     * chain.
     */
    public final void zzc(String name, zzbkd flag) {
        ListenableFuture current = this.zzb;
        zzboz function = new zzboz(name, flag);
        ListenableFuture transformed = zzgbb.zzm(current, function, zzcca.zzf);
        this.zzb = transformed;
    }
}
