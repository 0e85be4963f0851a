/*
 * Callback for an asynchronous zzgax result. On failure, zza reports the throwable under a fixed
 * decrypted tag, but only when the zzbdc.zzfa flag is on. On success, zzb hands the zzcgv to the
 * owner's zzd(...) object. It then completes or cancels that object's zzp() future with the zzflf
 * built by owner.zzf.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

final class zzdkd implements zzgax {
    final zzdkf zzb;
    final String zza;

    zzdkd(zzdkf owner, String label, boolean flag) {
        this.zzb = owner;
        // zza holds a fixed decrypted string, which zzb later passes to owner.zzf to build the
        // result.
        this.zza = decrypt_string.decrypt(new int[]{42038, 113, 89, 89, 81, 90, 83});
    }

    @Override
    public final void zza(Throwable throwable) {
        zzbcu flag = zzbdc.zzfa;
        if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)).booleanValue()) {
            com.google.android.gms.a00ds.internal.zzt.zzo().zzv(throwable, decrypt_string.decrypt(new int[]{52354, 237, 239, 235, 230, 162, 236, 227, 246, 235, 244, 231, 162, 230, 235, 241, 242, 238, 227, 251, 162, 231, 250, 242}));
        }
    }

    @Override
    public final void zzb(Object obj) {
        zzcgv adWebView = (zzcgv) obj;
        zzdkf.zzd(this.zzb).zzT(adWebView);
        zzdkf owner = this.zzb;
        zzccf future = zzdkf.zzd(owner).zzp();
        zzflf result = owner.zzf(this.zza, true);
        // The future gets the result only when both are non-null. A null result with a live future
        // cancels it with cancel(false), so waiters are not left pending. A null future needs
        // nothing.
        if (!(result == null || future == null)) {
            future.zzc(result);
        } else if (future != null) {
            future.cancel(false);
        }
    }
}
