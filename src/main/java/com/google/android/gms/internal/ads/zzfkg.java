/*
 * Static helpers that attach the callbacks above to a ListenableFuture, running them on zzcca.zzf.
 * Each attaching helper does nothing while the zzbeo.zzc flag is off, so no callback is registered
 * then. The remaining helpers validate a string and map an ad format to a code.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.regex.Pattern;

public final class zzfkg {

    /**
     * zza and zzb differ only in the flag given to zzfke: with zzb, the batch is flushed as soon
     * as the future completes.
     */
    public static void zza(ListenableFuture listenableFuture, zzfkh requestBatcher, zzfjw requestBuilder2) {
        zzg(listenableFuture, requestBatcher, requestBuilder2, false);
    }

    public static void zzb(ListenableFuture listenableFuture, zzfkh requestBatcher, zzfjw requestBuilder2) {
        zzg(listenableFuture, requestBatcher, requestBuilder2, true);
    }

    public static void zzc(ListenableFuture listenableFuture, zzfkh requestBatcher, zzfjw requestBuilder2) {
        if (!((Boolean) zzbeo.zzc.zze()).booleanValue()) return;
        zzgbb.zzr(zzgas.zzu(listenableFuture), new zzfkf(requestBatcher, requestBuilder2), zzcca.zzf);
    }

    public static void zzd(ListenableFuture listenableFuture, zzfjw requestBuilder2) {
        if (!((Boolean) zzbeo.zzc.zze()).booleanValue()) return;
        zzgbb.zzr(zzgas.zzu(listenableFuture), new zzfkd(requestBuilder2), zzcca.zzf);
    }

    public static boolean zze(String str) {
        if (TextUtils.isEmpty(str)) return false;
        // Returns false for null or empty input. Otherwise Pattern.matches requires the whole
        // string to match the pattern from zzbdc.zziD.
        return Pattern.matches((String) zzba.zzc().zza(zzbdc.zziD), str);
    }

    public static int zzf(zzfeq adFormatInfo) {
        // The kind is zze's result minus 1, so zze results 1 and 2 give 7. A result of 3 gives
        // kind 2 and so 23, as does any other value.
        int kind = com.google.android.gms.a00ds.nonagon.signalgeneration.zzf.zze(adFormatInfo) - 1;
        return (kind == 0 || kind == 1) ? 7 : 23;
    }

    private static void zzg(ListenableFuture listenableFuture, zzfkh requestBatcher, zzfjw requestBuilder2, boolean z) {
        if (!((Boolean) zzbeo.zzc.zze()).booleanValue()) return;
        zzfke callback = new zzfke(requestBatcher, requestBuilder2, z);
        zzgbb.zzr(zzgas.zzu(listenableFuture), callback, zzcca.zzf);
    }
}
