/*
 * Callback that builds a list with zzfkw.zzd from the zzcqa's request data, the string stored at
 * construction and the zzfdu's zzd list, and passes it to zzffa.zza. Unlike zzcpy, it delivers on
 * both success and failure, and it uses the zzd list rather than zzc.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

final class zzcpz implements zzgax {
    final zzcqa zzb;
    final String zza;

    zzcpz(zzcqa adRequestHandler, String str) {
        this.zzb = adRequestHandler;
        this.zza = str;
    }

    @Override
    public final void zza(Throwable th) {
        zzcqa adRequestHandler = this.zzb;
        zzffa adListener = zzcqa.zzj(adRequestHandler);
        zzfkw aAdRequestBuilder = zzcqa.zzk(adRequestHandler);
        zzfeh configPair = zzcqa.zzi(adRequestHandler);
        zzfdu adRequest2 = zzcqa.zzh(adRequestHandler);
        List list = zzcqa.zzh(adRequestHandler).zzd;

        // On failure, null takes the place of the resolved string, so the listener still receives
        // a list.
        adListener.zza(aAdRequestBuilder.zzd(configPair, adRequest2, false, this.zza, null, list));
    }

    @Override
    public final void zzb(Object obj) {
        zzcqa adRequestHandler = this.zzb;
        String str = (String) obj;

        zzffa adListener = zzcqa.zzj(adRequestHandler);
        zzfkw aAdRequestBuilder = zzcqa.zzk(adRequestHandler);
        zzfeh configPair = zzcqa.zzi(adRequestHandler);
        zzfdu adRequest2 = zzcqa.zzh(adRequestHandler);
        List list = zzcqa.zzh(adRequestHandler).zzd;
        // On success, the resolved string fills the fifth argument.
        adListener.zza(aAdRequestBuilder.zzd(configPair, adRequest2, false, this.zza, str, list));
    }
}
