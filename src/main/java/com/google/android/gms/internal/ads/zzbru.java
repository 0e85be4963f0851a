/*
 * Receives the outcome of a banner ad load and relays it to the zzbrd listener given at
 * construction. A failure arrives either as an AdError or as a plain message; the message form is
 * wrapped into an AdError first, so both paths report through zza.zzf. On success, the loaded
 * MediationBannerAd's view is wrapped with ObjectWrapper and passed to zza.zzg, and a zzbsc built
 * from the stored zzbpx is returned. A null ad is reported through zza.zze instead and yields
 * null. Every listener call catches RemoteException and only logs it, so none of these callbacks
 * throws it to its caller.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.mediation.MediationAdLoadCallback;
import com.google.android.gms.a00ds.mediation.MediationBannerAd;
import com.google.android.gms.dynamic.ObjectWrapper;

final class zzbru
        implements MediationAdLoadCallback {
    /**
     * Receives every load outcome; set once in the constructor.
     */
    final zzbrd zza;
    final zzbpx zzb;

    zzbru(
            zzbsb adapter,
            zzbrd bannerListener,
            zzbpx adConfig)
    {
        this.zza = bannerListener;
        this.zzb = adConfig;
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            // The listener gets the error's zza() form, not the AdError object itself.
            zza.zzf(adError.zza());

        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{22213}), e);
        }
    }

    @Override
    public final void onFailure(String message) {
        // Uses code 0 with the caller's text, so onFailure("timeout") reaches zza.zzf as
        // AdError(0, "timeout", domain).zza().
        onFailure(new AdError(0,
                message,
                decrypt_string.decrypt(new int[]{37345, 148, 143, 133, 132, 135, 136, 143, 132, 133})
                ));
    }

    @Override
    public final Object onSuccess(Object o) {
        // The cast runs before the null check. A null passes the cast, but an object of any other
        // type throws ClassCastException here.
        MediationBannerAd mediationBannerAd = (MediationBannerAd) o;
        String TAG = decrypt_string.decrypt(new int[]{50814});
        zzbsc result;
        // A null ad is not a success for the listener: it gets zze, and the caller gets null back.
        if (mediationBannerAd == null) {
            zzcbn.zzj(decrypt_string.decrypt(
                    new int[]{20444, 157, 184, 189, 172, 168, 185, 174, 252, 181, 178, 191, 179,
                            174, 174, 185, 191, 168, 176, 165, 252, 174, 185, 168, 169, 174, 178,
                            185, 184, 252, 189, 252, 178, 169, 176, 176, 252, 189, 184, 242, 252,
                            136, 180, 185, 252, 179, 178, 154, 189, 181, 176, 169, 174, 185, 244,
                            245, 252, 191, 189, 176, 176, 190, 189, 191, 183, 252, 175, 180, 179,
                            169, 176, 184, 252, 190, 185, 252, 191, 189, 176, 176, 185, 184, 252,
                            181, 186, 252, 189, 178, 252, 189, 184, 189, 172, 168, 185, 174, 252,
                            186, 189, 181, 176, 175, 252, 168, 179, 252, 176, 179, 189, 184, 252,
                            189, 178, 252, 189, 184, 242}
            ));
            try {
                zza.zze(decrypt_string.decrypt(new int[]{21683, 242, 215, 210,
                        195, 199, 214, 193, 147, 193, 214, 199, 198, 193, 221, 214, 215, 147, 221,
                        198, 223, 223, 157}
                ));
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            result = null;
        } else {
            try {
                // If this throws RemoteException, it is only logged, and a zzbsc is still returned
                // below.
                zza.zzg(ObjectWrapper.wrap(mediationBannerAd.getView()));
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            // A zzbsc is only created on the non-null path, even if the listener call above
            // failed.
            result = new zzbsc(zzb);
        }
        return result;
    }
}
