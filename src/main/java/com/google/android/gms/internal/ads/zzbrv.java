/*
 * Relays the result of an interscroller ad load to the zzbrd listener passed in at construction.
 * Both failure overloads end in zza.zzf. The string form first becomes an AdError with code 0. On
 * success, the MediationInterscrollerAd is wrapped in a zzbqt and delivered through zza.zzh.
 * Unlike the banner path, it does not go through zzg. The method then returns a zzbsc built from
 * the stored zzbpx. A null ad triggers a warning and a zza.zze report and returns null. Any
 * RemoteException from the listener is logged and swallowed.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.mediation.MediationAdLoadCallback;
import com.google.android.gms.a00ds.mediation.MediationInterscrollerAd;

final class zzbrv implements
        MediationAdLoadCallback {
    /**
     * Set once in the constructor and used by every callback.
     */
    final zzbrd zza;
    final zzbpx zzb;

    zzbrv(
            zzbsb adapter,
            zzbrd interscrollerListener,
            zzbpx adConfig) {
        this.zza = interscrollerListener;
        this.zzb = adConfig;
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            // A failed remote delivery is logged only; the error does not propagate.
            zza.zzf(adError.zza());
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{42395}), e);
        }
    }

    @Override
    public final void onFailure(String message) {
        // Converts the message-only failure into code 0 so it shares the AdError path above.
        onFailure(new AdError(
                0,
                message,
                decrypt_string.decrypt(
                        new int[]{22666, 255, 228, 238, 239, 236, 227, 228, 239, 238}
                )
        ));
    }

    @Override
    public final Object onSuccess(Object o) {
        // A wrong runtime type fails here with ClassCastException, before any listener is told
        // anything.
        MediationInterscrollerAd mediationInterscrollerAd = (MediationInterscrollerAd) o;
        String TAG = decrypt_string.decrypt(new int[]{62585});
        zzbsc result;
        // Null branch: warn, notify via zze, and give the caller null.
        if (mediationInterscrollerAd == null)
        {
            zzcbn.zzj(decrypt_string.decrypt(
                    new int[]{6470, 7, 34, 39, 54, 50, 35, 52, 102, 47, 40, 37, 41, 52, 52, 35, 37,
                            50, 42, 63, 102, 52, 35, 50, 51, 52, 40, 35, 34, 102, 39, 102, 40, 51,
                            42, 42, 102, 39, 34, 104, 102, 18, 46, 35, 102, 41, 40, 0, 39, 47, 42,
                            51, 52, 35, 110, 111, 102, 37, 39, 42, 42, 36, 39, 37, 45, 102, 53, 46,
                            41, 51, 42, 34, 102, 36, 35, 102, 37, 39, 42, 42, 35, 34, 102, 47, 32,
                            102, 39, 40, 102, 39, 34, 39, 54, 50, 35, 52, 102, 32, 39, 47, 42, 53,
                            102, 50, 41, 102, 42, 41, 39, 34, 102, 39, 40, 102, 39, 34, 104}
            ));
            try {
                zza.zze(decrypt_string.decrypt(
                        new int[]{1773, 172, 137, 140, 157, 153, 136, 159, 205, 159, 136, 153, 152,
                                159, 131, 136, 137, 205, 131, 152, 129, 129, 195}
                ));
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            result = null;
        } else {
            try {
                // The listener receives a zzbqt wrapper rather than the raw mediation ad.
                zza.zzh(new zzbqt(mediationInterscrollerAd));
            } catch (RemoteException e) {
                zzcbn.zzh(TAG, e);
            }
            // Built whether or not zzh succeeded, since the RemoteException is caught above.
            result = new zzbsc(zzb);
        }
        return result;
    }
}
