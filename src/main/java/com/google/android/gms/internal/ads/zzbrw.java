/*
 * Delivers the result of an interstitial ad load to a zzbrg listener. It also keeps the zzbsb
 * adapter it was built with. Failures, in either AdError or string form, reach zza.zzf. The string
 * form is given code 0. On success, the MediationInterstitialAd is first handed to the adapter
 * through the static zzbsb.zzd, and only then is the listener told through the argument-less
 * zza.zzg. The method returns a zzbsc made from the stored zzbpx. A null ad is reported through
 * zza.zze and returns null.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.mediation.MediationAdLoadCallback;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAd;

final class zzbrw implements MediationAdLoadCallback {
    /**
     * Adapter that receives the loaded interstitial on success; used only in onSuccess.
     */
    final zzbsb zzc;
    final zzbrg zza;
    final zzbpx zzb;

    zzbrw(
            zzbsb adapter,
            zzbrg interstitialListener,
            zzbpx adConfig) {
        this.zzc = adapter;
        this.zza = interstitialListener;
        this.zzb = adConfig;
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            // RemoteException from the listener is caught and logged, not rethrown.
            zza.zzf(adError.zza());

        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{36615}), e);
        }
    }

    @Override
    public final void onFailure(String message) {
        // The message becomes AdError(0, message, domain) and goes through the overload above.
        onFailure(new AdError(
                0,
                message,
                decrypt_string.decrypt(new int[]{9683, 166, 189, 183, 182, 181, 186, 189, 182,
                        183}
                )
        ));
    }

    @Override
    public final Object onSuccess(Object o) {
        // An argument of another type throws ClassCastException here; null passes through to the
        // check below.
        MediationInterstitialAd mediationInterstitialAd = (MediationInterstitialAd) o;
        String TAG = decrypt_string.decrypt(new int[]{35731});
        zzbsc result;
        if (mediationInterstitialAd == null) {
            zzcbn.zzj(decrypt_string.decrypt(
                    new int[]{40555, 42, 15, 10, 27, 31, 14, 25, 75, 2, 5, 8, 4, 25, 25, 14, 8, 31,
                            7, 18, 75, 25, 14, 31, 30, 25, 5, 14, 15, 75, 10, 75, 5, 30, 7, 7, 75,
                            10, 15, 69, 75, 63, 3, 14, 75, 4, 5, 45, 10, 2, 7, 30, 25, 14, 67, 66,
                            75, 8, 10, 7, 7, 9, 10, 8, 0, 75, 24, 3, 4, 30, 7, 15, 75, 9, 14, 75,
                            8, 10, 7, 7, 14, 15, 75, 2, 13, 75, 10, 5, 75, 10, 15, 10, 27, 31, 14,
                            25, 75, 13, 10, 2, 7, 24, 75, 31, 4, 75, 7, 4, 10, 15, 75, 10, 5, 75,
                            10, 15, 69}
            ));
            try {
                zza.zze(decrypt_string.decrypt(
                        new int[]{53712, 145, 180, 177, 160, 164, 181, 162, 240, 162, 181, 164, 165,
                                162, 190, 181, 180, 240, 190, 165, 188, 188, 254}));
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            result = null;
        } else {
            try {
                // The adapter gets the ad before the listener hears of success. Both calls share
                // one try, so a RemoteException there skips the rest, is logged under TAG, and the
                // method still returns a zzbsc.
                zzbsb.zzd(zzc, mediationInterstitialAd);
                zza.zzg();
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            // Non-null result is produced only for a non-null ad.
            result = new zzbsc(zzb);
        }
        return result;
    }
}
