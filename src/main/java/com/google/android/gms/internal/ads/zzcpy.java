/*
 * Callback on a string future. Failures are ignored. On success, it combines the string with
 * request data read from the zzcqa through its static accessors and the zzfdu's zzc list into a
 * list via zzfkw.zzd, then passes that list to zzffa.zzc.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.List;

final class zzcpy implements zzgax {
    final zzcqa zza;

    zzcpy(zzcqa adRequestHandler) {
        this.zza = adRequestHandler;
    }

    @Override
    public final void zza(Throwable th) {
    }

    @Override
    public final void zzb(Object obj) {
        zzcqa adRequestHandler = this.zza;
        String str = (String) obj;

        zzffa adListener = zzcqa.zzj(adRequestHandler);
        zzfkw aAdRequestBuilder = zzcqa.zzk(adRequestHandler);
        zzfeh configPair = zzcqa.zzi(adRequestHandler);
        zzfdu adRequest2 = zzcqa.zzh(adRequestHandler);

        List list = zzcqa.zzh(adRequestHandler).zzc;

        // The fixed fourth argument and the resolved string fill the slots that zzcpz fills with
        // its stored and resolved strings.
        List BuildRequest = aAdRequestBuilder.zzd(configPair, adRequest2, false, decrypt_string.decrypt(new int[]{9396}), str, list);

        // The second argument is 2 when zzz returns true for the zzcqa's zzg value, otherwise 1.
        adListener.zzc(BuildRequest, true == com.google.android.gms.a00ds.internal.zzt.zzo().zzz(zzcqa.zzg(this.zza)) ? 2 : 1);
    }
}
