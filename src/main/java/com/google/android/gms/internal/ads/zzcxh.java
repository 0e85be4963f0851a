/*
 * Holds a context, a zzfdu ad item and a zzbtu. zzr reads the ad item's zzae and, only when it
 * exists with zza set, gathers zzae.zzb into a list. The three context callbacks do nothing.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

final class zzcxh implements zzczv, zzczc {
    private final Context zza;
    private final zzfdu zzb;
    private final zzbtu zzc;

    public zzcxh(Context context, zzfdu adItem, zzbtu shareBuilder) {
        this.zza = context;
        this.zzb = adItem;
        this.zzc = shareBuilder;
    }

    @Override
    public final void zzr() {
        zzbtv shareInfo = this.zzb.zzae;
        // The null check must come first, since the later lines dereference zzae.
        if (shareInfo == null || !shareInfo.zza) {
            return;
        }

        ArrayList list = new ArrayList<>();
        // Skips an empty zzb, so the list never holds a blank entry.
        if (!this.zzb.zzae.zzb.isEmpty()) {
            list.add(this.zzb.zzae.zzb);
        }


    }

    @Override
    public final void zzbo(Context context) {
    }

    @Override
    public final void zzbq(Context context) {

    }

    @Override
    public final void zzbr(Context context) {
    }
}
