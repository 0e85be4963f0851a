package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.a00ds.internal.util.AdDebugDialog;

/**
 * Turns a zzfdu into a debug menu (AdDebugDialog) built from the stored context, config and format info.
 */
public final class zzcxa implements zzftn {
    public final Context zza;
    public final zzcbt zzb;
    public final zzfeq zzc;

    public zzcxa(Context context, zzcbt adConfig, zzfeq adFormatInfo) {
        this.zza = context;
        this.zzb = adConfig;
        this.zzc = adFormatInfo;
    }

    @Override
    public final Object apply(Object item) {
        zzfdu adItem = (zzfdu) item;
        AdDebugDialog dialog = new AdDebugDialog(this.zza);
        dialog.setShareUrl(adItem.zzC);
        // zzD must be non-null, because toString() is called on it.
        dialog.setShareSubject(adItem.zzD.toString());
        dialog.setAdSlotId(zzb.zza);
        dialog.setAdUnitId(zzc.zzf);
        return dialog;
    }
}
