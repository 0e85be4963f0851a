/*
 * Callback paired with a View. Failures are reported under a fixed tag only when zzbdc.zzfa is
 * enabled. A successful result is passed, together with the stored view, to the static zzdkf.zzs
 * on the owner.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import com.common.decrypt_string;

final class zzdke implements zzgax {
    final zzdkf zzb;
    final View zza;

    zzdke(zzdkf owner, View view) {
        this.zzb = owner;
        this.zza = view;
    }

    @Override
    public final void zza(Throwable throwable) {
        zzbcu flag = zzbdc.zzfa;
        if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(flag)).booleanValue()) {
            com.google.android.gms.a00ds.internal.zzt.zzo().zzv(throwable, decrypt_string.decrypt(new int[]{19789, 34, 32, 36, 41, 109, 35, 44, 57, 36, 59, 40, 109, 41, 36, 62, 61, 33, 44, 52, 109, 40, 53, 61}));
        }
    }

    @Override
    public final void zzb(Object obj) {
        // The cast throws ClassCastException if the delivered result is not a zzflf.
        zzdkf.zzs(this.zzb, this.zza, (zzflf) obj);
    }
}
