/*
 * Reports the outcome of an app open ad load to a zzbra listener, and it keeps the zzbsb adapter
 * it was created with. Both onFailure overloads reach zza.zzf. The message-only overload first
 * builds an AdError with code 0. On success, the MediationAppOpenAd is given to the adapter
 * through the static zzbsb.zzc, and the listener is then signalled with the argument-less zza.zzg.
 * A zzbsc built from the stored zzbpx is returned. A null ad is instead reported via zza.zze and
 * returns null.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.mediation.MediationAdLoadCallback;
import com.google.android.gms.a00ds.mediation.MediationAppOpenAd;

final class zzbry
        implements MediationAdLoadCallback {
    /**
     * Adapter that is handed the loaded ad in onSuccess.
     */
    final zzbsb zzc;
    final zzbra zza;
    final zzbpx zzb;

    zzbry(
            zzbsb adapter,
            zzbra appOpenListener,
            zzbpx adConfig)
    {
        this.zzc = adapter;
        this.zza = appOpenListener;
        this.zzb = adConfig;
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            // Any RemoteException is logged under its own tag and then dropped.
            zza.zzf(adError.zza());
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(
                    new int[]{21380}), e);
        }
    }

    @Override
    public final void onFailure(String message) {
        // Code 0 plus the caller's message, routed through the AdError overload.
        onFailure(new AdError(
                0,
                message,
                decrypt_string.decrypt(new int[]{46319, 154, 129, 139, 138, 137, 134, 129, 138,
                        139})));
    }

    @Override
    public final Object onSuccess(Object o) {
        // The cast precedes the null check, so only a wrong non-null type fails here.
        MediationAppOpenAd mediationAppOpenAd = (MediationAppOpenAd) o;
        String TAG = decrypt_string.decrypt(new int[]{45853});
        zzbsc result;
        // Null ad: warn, report via zze, return null.
        if (mediationAppOpenAd == null) {
            zzcbn.zzj(decrypt_string.decrypt(
                    new int[]{21565, 124, 89, 92, 77, 73, 88, 79, 29, 84, 83, 94, 82, 79, 79, 88,
                            94, 73, 81, 68, 29, 79, 88, 73, 72, 79, 83, 88, 89, 29, 92, 29, 83, 72,
                            81, 81, 29, 92, 89, 19, 29, 105, 85, 88, 29, 82, 83, 123, 92, 84, 81,
                            72, 79, 88, 21, 20, 29, 94, 92, 81, 81, 95, 92, 94, 86, 29, 78, 85, 82,
                            72, 81, 89, 29, 95, 88, 29, 94, 92, 81, 81, 88, 89, 29, 84, 91, 29, 92,
                            83, 29, 92, 89, 92, 77, 73, 88, 79, 29, 91, 92, 84, 81, 78, 29, 73, 82,
                            29, 81, 82, 92, 89, 29, 92, 83, 29, 92, 89, 19}
            ));
            try {
                zza.zze(decrypt_string.decrypt(
                        new int[]{24771, 130, 167, 162, 179, 183, 166, 177, 227, 177, 166, 183, 182,
                                177, 173, 166, 167, 227, 173, 182, 175, 175, 237}
                ));
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            result = null;
        } else {
            try {
                // The adapter receives the ad before zzg notifies the listener. One try covers
                // both calls, so a RemoteException skips any call after it, is logged, and the
                // zzbsc is still returned.
                zzbsb.zzc(zzc, mediationAppOpenAd);
                zza.zzg();
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            // The zzbsc is returned only on the non-null path.
            result = new zzbsc(zzb);
        }
        return result;
    }
}
