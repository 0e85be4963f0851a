/*
 * Passes the outcome of a native ad load to a zzbrj listener. Both onFailure overloads report
 * through zza.zzf, and the string overload wraps its message as an AdError with code 0. On
 * success, the UnifiedNativeAdMapper is wrapped in a zzbqx and sent to zza.zzg. The method then
 * returns a zzbsc built from the stored zzbpx. A null mapper instead produces a warning and a
 * zza.zze report and returns null. RemoteException from any listener call is logged and not
 * rethrown.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.mediation.MediationAdLoadCallback;
import com.google.android.gms.a00ds.mediation.UnifiedNativeAdMapper;

final class zzbrx implements MediationAdLoadCallback {
    /**
     * Listener for all outcomes; assigned once in the constructor.
     */
    final zzbrj zza;
    final zzbpx zzb;

    zzbrx(
            zzbsb adapter,
            zzbrj nativeListener,
            zzbpx adConfig) {
        this.zza = nativeListener;
        this.zzb = adConfig;
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            // Sends the AdError's zza() form over to the listener.
            zza.zzf(adError.zza());
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{64631}), e);
        }
    }

    @Override
    public final void onFailure(String message) {
        // For example, onFailure("no fill") becomes AdError(0, "no fill", domain) and follows the
        // path above.
        onFailure(new AdError(
                0,
                message,
                decrypt_string.decrypt(new int[]{50009, 44, 55, 61, 60, 63, 48, 55, 60, 61})));
    }

    @Override
    public final Object onSuccess(Object o) {
        // A non-mapper argument throws ClassCastException here; null is handled below.
        UnifiedNativeAdMapper mediationNativeAd = (UnifiedNativeAdMapper) o;
        String TAG = decrypt_string.decrypt(new int[]{28676});
        zzbsc result;
        // Null mapper: the caller receives null and the listener is told through zze.
        if (mediationNativeAd == null)
        {
            zzcbn.zzj(decrypt_string.decrypt(
                    new int[]{65143, 54, 19, 22, 7, 3, 18, 5, 87, 30, 25, 20, 24, 5, 5, 18, 20, 3,
                            27, 14, 87, 5, 18, 3, 2, 5, 25, 18, 19, 87, 22, 87, 25, 2, 27, 27, 87,
                            22, 19, 89, 87, 35, 31, 18, 87, 24, 25, 49, 22, 30, 27, 2, 5, 18, 95,
                            94, 87, 20, 22, 27, 27, 21, 22, 20, 28, 87, 4, 31, 24, 2, 27, 19, 87,
                            21, 18, 87, 20, 22, 27, 27, 18, 19, 87, 30, 17, 87, 22, 25, 87, 22, 19,
                            22, 7, 3, 18, 5, 87, 17, 22, 30, 27, 4, 87, 3, 24, 87, 27, 24, 22, 19,
                            87, 22, 25, 87, 22, 19, 89}));
            try {
                zza.zze(
                        decrypt_string.decrypt(
                                new int[]{12381, 28, 57, 60, 45, 41, 56, 47, 125, 47,
                                        56, 41, 40, 47, 51, 56, 57, 125, 51, 40, 49, 49, 115
                                }
                        )
                );
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            result = null;
        } else {
            try {
                // The listener gets a zzbqx wrapper around the mapper, not the mapper itself.
                zza.zzg(new zzbqx(mediationNativeAd));
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            // Returned even when the zzg delivery failed, since that failure is only logged.
            result = new zzbsc(zzb);
        }
        return result;
    }
}
