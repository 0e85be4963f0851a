/*
 * Receives the outcome of an asynchronous request: zza handles a Throwable and zzb handles an
 * Object cast to zzam. Both paths measure elapsed time from zze, report the outcome through
 * zzf.zzc using the values zzaa.zzp and zzaa.zzo return, and answer the zzcab callback: zzb on
 * failure, zzc on success. They also mark the zzfjw builder with zzf(false) or zzf(true). When
 * zzbeo.zze is on and zzaa.zzr yields a non-null zzfkh, the builder is handed to it with zza,
 * followed by zzg. The success path runs only when zzbdc.zzhD is on; otherwise zzb answers through
 * the callback's zzb, as a failure does.
 */
package com.google.android.gms.a00ds.nonagon.signalgeneration;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbeo;
import com.google.android.gms.internal.ads.zzcab;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzfjw;
import com.google.android.gms.internal.ads.zzfkh;
import com.google.android.gms.internal.ads.zzgax;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

final class zzw implements zzgax {
    final zzaa zzf_2;
    /**
     * zza and zzb are only used together, as the arguments to zzaa.zzr, which supplies the zzfkh
     * that receives zzd; each handler checks that result for null before using it.
     */
    final ListenableFuture zza;
    final zzcai zzb;
    final zzcab zzc;
    final zzfjw zzd;
    /**
     * Start time on the same clock as zzt.zzB().currentTimeMillis(). For example, a start of 1000
     * and a handler time of 1250 report "250".
     */
    final long zze;

    zzw(zzaa signalGenerator, ListenableFuture listenableFuture, zzcai request, zzcab signalCallback, zzfjw requestBuilder2, long startTimeMillis) {
        this.zzf_2 = signalGenerator;
        this.zza = listenableFuture;
        this.zzb = request;
        this.zzc = signalCallback;
        this.zzd = requestBuilder2;
        this.zze = startTimeMillis;
    }

    @Override
    public final void zza(Throwable throwable) {
        // The time is read before any reporting or callback work, so the reported elapsed value
        // excludes this handler's own cost.
        long currentTimeMillis = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
        long startTime = this.zze;
        String message = throwable.getMessage();
        com.google.android.gms.a00ds.internal.zzt.zzo().zzw(throwable, decrypt_string.decrypt(new int[]{53323, 24, 34, 44, 37, 42, 39, 12, 46, 37, 46, 57, 42, 63, 36, 57, 2, 38, 59, 39, 101, 44, 46, 37, 46, 57, 42, 63, 46, 24, 34, 44, 37, 42, 39, 56}));
        zzf.zzc(zzaa.zzp(this.zzf_2), zzaa.zzo(this.zzf_2), decrypt_string.decrypt(new int[]{14246, 213, 193, 192}), new Pair(decrypt_string.decrypt(new int[]{8971, 120, 108, 109, 84, 121, 110, 106, 120, 100, 101}), message), new Pair(decrypt_string.decrypt(new int[]{36299, 191, 186, 172, 191}), String.valueOf(currentTimeMillis - startTime)));
        zzfkh batcher = zzaa.zzr(this.zza, this.zzb);
        // The throwable and the false status are set on the builder before zza hands it over, so
        // the zzfkh receives the final state; zzg runs only after the hand-off.
        if (((Boolean) zzbeo.zze.zze()).booleanValue() && batcher != null) {
            zzfjw requestBuilder2 = this.zzd;
            requestBuilder2.zzg(throwable);
            requestBuilder2.zzf(false);
            batcher.zza(requestBuilder2);
            batcher.zzg();
        }
        try {
            // A null message fails the equals check and gets the prefix; StringBuilder appends a
            // null String as "null". Only a message equal to this exact text is passed on without
            // the prefix.
            if (!decrypt_string.decrypt(new int[]{1147, 46, 21, 16, 21, 20, 12, 21, 91, 29, 20, 9, 22, 26, 15, 91, 18, 8, 91, 21, 20, 91, 23, 20, 21, 28, 30, 9, 91, 8, 14, 11, 11, 20, 9, 15, 30, 31, 85}).equals(message)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(decrypt_string.decrypt(new int[]{20556, 5, 34, 56, 41, 62, 34, 45, 32, 108, 41, 62, 62, 35, 62, 98, 108}));
                stringBuilder.append(message);
                message = stringBuilder.toString();
            }
            // A RemoteException from the callback is only logged, so the failure handler never
            // throws it.
            this.zzc.zzb(message);
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{43295}), e);
        }
    }

    @Override
    public final void zzb(Object obj) {
        String errorAction = decrypt_string.decrypt(new int[]{58462, 45, 57, 56});
        String errorKey = decrypt_string.decrypt(new int[]{59181, 94, 74, 75, 114, 95, 72, 76, 94, 66, 67});
        String disabledMessage = decrypt_string.decrypt(new int[]{4644, 117, 81, 65, 86, 93, 109, 74, 66, 75, 4, 67, 65, 74, 65, 86, 69, 80, 77, 75, 74, 4, 76, 69, 87, 4, 70, 65, 65, 74, 4, 64, 77, 87, 69, 70, 72, 65, 64, 10});
        // The cast happens before any null check. A null obj passes the cast and is handled in the
        // flagged branch below.
        zzam signalResult = (zzam) obj;
        zzfkh batcher = zzaa.zzr(this.zza, this.zzb);
        // This set(true) runs before the flag check, so it happens on every call to zzb, including
        // the disabled path at the end.
        zzaa.zzD(this.zzf_2).set(true);
        if (((Boolean) zzba.zzc().zza(zzbdc.zzhD)).booleanValue()) {
            // Elapsed time is taken before JSON parsing and the callbacks, so the latency pair
            // covers only the time up to this handler.
            long currentTimeMillis = com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis();
            long startTime = this.zze;
            String successAction = decrypt_string.decrypt(new int[]{678, 213, 193, 213});
            String errorTag = decrypt_string.decrypt(new int[]{55391, 12, 54, 56, 49, 62, 51, 24, 58, 49, 58, 45, 62, 43, 48, 45, 22, 50, 47, 51, 113, 56, 58, 49, 58, 45, 62, 43, 58, 12, 54, 56, 49, 62, 51, 44, 113, 48, 49, 12, 42, 60, 60, 58, 44, 44});
            String defaultValue = decrypt_string.decrypt(new int[]{12187});
            try {
                // The return below still runs the finally block, so even a null result reaches the
                // zzfkh with zzf(true) already set.
                if (signalResult == null) {
                    this.zzc.zzc(null, null, null);
                    zzf.zzc(zzaa.zzp(this.zzf_2), zzaa.zzo(this.zzf_2), successAction, new Pair(decrypt_string.decrypt(new int[]{20549, 55, 44, 33}), decrypt_string.decrypt(new int[]{18408, 197, 217})));
                    this.zzd.zzf(true);
                    return;
                }
                JSONObject jSONObject;
                try {
                    // signalResult.zzb must be a JSON object string. A parse failure answers
                    // through zzb, records the exception on the builder and returns, again through
                    // finally.
                    jSONObject = new JSONObject(signalResult.zzb);
                } catch (JSONException e) {
                    zzcbn.zzj(decrypt_string.decrypt(new int[]{62729, 79, 104, 96, 101, 108, 109, 41, 125, 102, 41, 106, 123, 108, 104, 125, 108, 41, 67, 90, 70, 71, 41, 102, 107, 99, 108, 106, 125, 41, 111, 123, 102, 100, 41, 125, 97, 108, 41, 123, 108, 120, 124, 108, 122, 125, 41, 122, 125, 123, 96, 103, 110, 39}));
                    this.zzc.zzb(decrypt_string.decrypt(new int[]{61530, 19, 52, 46, 63, 40, 52, 59, 54, 122, 63, 40, 40, 53, 40, 122, 60, 53, 40, 122, 40, 63, 43, 47, 63, 41, 46, 122, 16, 9, 21, 20, 96, 122}) + e.toString());
                    zzf.zzc(zzaa.zzp(this.zzf_2), zzaa.zzo(this.zzf_2), errorAction, new Pair(errorKey, decrypt_string.decrypt(new int[]{48356, 150, 129, 149, 145, 129, 151, 144, 187, 141, 138, 146, 133, 136, 141, 128})));
                    this.zzd.zzg(e);
                    this.zzd.zzf(false);
                    com.google.android.gms.a00ds.internal.zzt.zzo().zzw(e, errorTag);
                    return;
                }
                // optString returns defaultValue when the key is missing. TextUtils.isEmpty is
                // true for null or an empty string, so a missing or blank value takes the error
                // branch.
                String optString = jSONObject.optString(decrypt_string.decrypt(new int[]{64265, 123, 108, 120, 124, 108, 122, 125, 86, 96, 109}), defaultValue);
                if (TextUtils.isEmpty(optString)) {
                    zzcbn.zzj(decrypt_string.decrypt(new int[]{33433, 205, 241, 252, 185, 235, 252, 232, 236, 252, 234, 237, 185, 208, 221, 185, 240, 234, 185, 252, 244, 233, 237, 224, 185, 240, 247, 185, 235, 252, 232, 236, 252, 234, 237, 185, 211, 202, 214, 215, 183}));
                    this.zzc.zzb(decrypt_string.decrypt(new int[]{25055, 150, 177, 171, 186, 173, 177, 190, 179, 255, 186, 173, 173, 176, 173, 229, 255, 173, 186, 174, 170, 186, 172, 171, 255, 150, 155, 255, 182, 172, 255, 186, 178, 175, 171, 166, 255, 182, 177, 255, 173, 186, 174, 170, 186, 172, 171, 255, 149, 140, 144, 145, 241}));
                    zzf.zzc(zzaa.zzp(this.zzf_2), zzaa.zzo(this.zzf_2), errorAction, new Pair(errorKey, decrypt_string.decrypt(new int[]{59617, 147, 136, 133, 190, 140, 136, 146, 146, 136, 143, 134})));
                    this.zzd.zzc(decrypt_string.decrypt(new int[]{28438, 68, 115, 103, 99, 115, 101, 98, 54, 95, 82, 54, 115, 123, 102, 98, 111}));
                    this.zzd.zzf(false);
                    return;
                }
                // Hands the extracted value and the raw JSON to zzaa before the callback is
                // answered, so zzaa's state is updated even if zzc.zzc later throws.
                zzaa.zzJ(this.zzf_2, optString, signalResult.zzb, zzaa.zzo(this.zzf_2));
                Bundle bundle = signalResult.zzc;
                // getInt returns the default -1 when the key is absent. A bundle that already
                // stores -1 under that key is treated the same way and overwritten with
                // zzF().get().
                if (zzaa.zzM(this.zzf_2) && bundle != null && bundle.getInt(zzaa.zzy(this.zzf_2), -1) == -1) {
                    bundle.putInt(zzaa.zzy(this.zzf_2), zzaa.zzF(this.zzf_2).get());
                }
                if (zzaa.zzN(this.zzf_2) && bundle != null && TextUtils.isEmpty(bundle.getString(zzaa.zzA(this.zzf_2)))) {
                    // The value from zzz is computed once through zzG when empty and then reused,
                    // so later calls skip zzt.zzp().zzc.
                    if (TextUtils.isEmpty(zzaa.zzz(this.zzf_2))) {
                        zzaa.zzG(this.zzf_2, com.google.android.gms.a00ds.internal.zzt.zzp().zzc(zzaa.zzc(this.zzf_2), zzaa.zzn(this.zzf_2).zza));
                    }
                    bundle.putString(zzaa.zzA(this.zzf_2), zzaa.zzz(this.zzf_2));
                }
                // The callback receives the possibly modified bundle, or null if zzam carried
                // none.
                this.zzc.zzc(signalResult.zza, signalResult.zzb, bundle);
                Pair latencyPair = new Pair(decrypt_string.decrypt(new int[]{45359, 91, 94, 72, 91}), String.valueOf(currentTimeMillis - startTime));
                String flagValue;
                // When zzjq is on, the value comes from a nested boolean in the response. A
                // missing object or key throws JSONException, which falls back to the same value
                // used when the flag is off.
                if (((Boolean) zzba.zzc().zza(zzbdc.zzjq)).booleanValue()) {
                    try {
                        flagValue = jSONObject.getJSONObject(decrypt_string.decrypt(new int[]{15541, 208, 205, 193, 199, 212, 198})).getBoolean(decrypt_string.decrypt(new int[]{55016, 137, 139, 139, 141, 152, 156, 183, 219, 152, 183, 139, 135, 135, 131, 129, 141})) ? decrypt_string.decrypt(new int[]{26166, 7}) : decrypt_string.decrypt(new int[]{52341, 69});
                    } catch (JSONException e) {
                        zzcbn.zzh(decrypt_string.decrypt(new int[]{2248, 141, 186, 186, 167, 186, 232, 186, 173, 188, 186, 161, 173, 190, 161, 166, 175, 232, 130, 155, 135, 134, 135, 170, 162, 173, 171, 188, 232, 174, 186, 167, 165, 232, 188, 160, 173, 232, 186, 173, 185, 189, 173, 187, 188, 130, 187, 167, 166, 228, 232}), e);
                        flagValue = decrypt_string.decrypt(new int[]{34142, 48, 63});
                    }
                } else {
                    flagValue = decrypt_string.decrypt(new int[]{34142, 48, 63});
                }
                zzf.zzc(zzaa.zzp(this.zzf_2), zzaa.zzo(this.zzf_2), successAction, latencyPair, new Pair(decrypt_string.decrypt(new int[]{55763, 167, 163, 176}), flagValue));
                // zzf(true) is set only after the callback and the reporting succeed. A
                // RemoteException from either skips it and sets false instead.
                this.zzd.zzf(true);
            } catch (RemoteException e) {
                this.zzd.zzg(e);
                this.zzd.zzf(false);
                zzcbn.zzh(defaultValue, e);
                com.google.android.gms.a00ds.internal.zzt.zzo().zzw(e, errorTag);
            } finally {
                // The request is handed to the batcher on every outcome when reporting is enabled.
                if (((Boolean) zzbeo.zze.zze()).booleanValue() && batcher != null) {
                    batcher.zza(this.zzd);
                    batcher.zzg();
                }
            }
            return;
        }
        // Reached when zzhD is off. The response is never parsed, and the same string goes to the
        // callback's zzb and to the builder's zzc.
        try {
            this.zzc.zzb(disabledMessage);
        } catch (RemoteException e) {
            // The callback failure is only logged, so the builder is still updated and handed to
            // the zzfkh below.
            zzcbn.zzg(disabledMessage.concat(e.toString()));
        }
        // This branch mirrors the one in zza: the status is set to false before the hand-off,
        // followed by zzg.
        if (((Boolean) zzbeo.zze.zze()).booleanValue() && batcher != null) {
            zzfjw requestBuilder2 = this.zzd;
            requestBuilder2.zzc(disabledMessage);
            requestBuilder2.zzf(false);
            batcher.zza(requestBuilder2);
            batcher.zzg();
        }
    }
}
