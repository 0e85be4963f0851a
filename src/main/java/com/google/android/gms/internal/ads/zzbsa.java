/*
 * Delivers the outcome of a rewarded ad load to a zzbrm listener and also keeps the zzbsb adapter.
 * Failures reach zza.zzf. The string overload first builds an AdError with code 0. On success, the
 * MediationRewardedAd goes to the adapter through the static zzbsb.zzu, and the listener is then
 * told with the argument-less zza.zzg. A zzbsc built from the stored zzbpx is returned. A null ad
 * is reported through zza.zze and yields null. RemoteException from these calls is only logged.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.mediation.MediationAdLoadCallback;
import com.google.android.gms.a00ds.mediation.MediationRewardedAd;

final class zzbsa implements MediationAdLoadCallback {
    /**
     * Adapter that receives the loaded rewarded ad in onSuccess.
     */
    final zzbsb zzc;
    final zzbrm zza;
    final zzbpx zzb;

    zzbsa(
            zzbsb adapter,
            zzbrm rewardedListener,
            zzbpx adConfig) {
        this.zzc = adapter;
        this.zza = rewardedListener;
        this.zzb = adConfig;
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            // The listener gets the zza() conversion of the error, not the AdError itself.
            zza.zzf(adError.zza());
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{9187}), e);
        }
    }

    @Override
    public final void onFailure(String message) {
        // For example, onFailure("timeout") becomes AdError(0, "timeout", domain) and is handled
        // as above.
        onFailure(new AdError(
                0,
                message,
                decrypt_string.decrypt(new int[]{46417, 36, 63, 53, 52, 55, 56, 63, 52, 53})));
    }

    @Override
    public final Object onSuccess(Object o) {
        // Only a non-null argument of the wrong type throws ClassCastException at this cast.
        MediationRewardedAd mediationRewardedAd = (MediationRewardedAd) o;
        String TAG = decrypt_string.decrypt(new int[]{63129});
        zzbsc result;
        // Null ad: the listener receives zze, and onSuccess returns null.
        if (mediationRewardedAd == null) {
            zzcbn.zzj(decrypt_string.decrypt(
                    new int[]{25170, 19, 54, 51, 34, 38, 55, 32, 114, 59, 60, 49, 61, 32, 32, 55,
                            49, 38, 62, 43, 114, 32, 55, 38, 39, 32, 60, 55, 54, 114, 51, 114, 60,
                            39, 62, 62, 114, 51, 54, 124, 114, 6, 58, 55, 114, 61, 60, 20, 51, 59,
                            62, 39, 32, 55, 122, 123, 114, 49, 51, 62, 62, 48, 51, 49, 57, 114, 33,
                            58, 61, 39, 62, 54, 114, 48, 55, 114, 49, 51, 62, 62, 55, 54, 114, 59,
                            52, 114, 51, 60, 114, 51, 54, 51, 34, 38, 55, 32, 114, 52, 51, 59, 62,
                            33, 114, 38, 61, 114, 62, 61, 51, 54, 114, 51, 60, 114, 51, 54, 124}
            ));
            try {
                zza.zze(
                        decrypt_string.decrypt(
                                new int[]{45120, 1, 36, 33, 48, 52, 37, 50, 96, 50, 37, 52, 53,
                                        50, 46, 37, 36, 96, 46, 53, 44, 44, 110}));
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            result = null;
        } else {
            try {
                // Handing the ad to the adapter comes before zzg. A RemoteException in this try
                // skips any call after it and is logged, and the method still returns a zzbsc.
                zzbsb.zzu(zzc, mediationRewardedAd);
                zza.zzg();
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            // The zzbsc is built from the zzbpx saved at construction.
            result = new zzbsc(zzb);
        }
        return result;
    }
}
