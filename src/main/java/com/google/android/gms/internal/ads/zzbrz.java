/*
 * Forwards the three outcomes of signal collection to a zzbrs listener. An AdError goes to zzg as
 * its zza() form, and a plain failure message goes unchanged to zzf, without being wrapped in an
 * AdError. Successful signals go to zze. Each call logs, rather than rethrows, a RemoteException,
 * and each uses its own log tag.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.mediation.rtb.SignalCallbacks;

final class zzbrz implements SignalCallbacks {
    final zzbrs zza;

    zzbrz(
            zzbsb adapter,
            zzbrs signalListener
    )
    {
        this.zza = signalListener;
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            zza.zzg(adError.zza());

        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{30889}), e);
        }
    }

    @Override
    public final void onFailure(String message) {
        try {
            // The string failure is passed directly, unlike the load callbacks, which turn it into
            // an AdError with code 0.
            zza.zzf(message);
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{33053}), e);
        }
    }

    @Override
    public final void onSuccess(String signals) {
        try {
            zza.zze(signals);
        } catch (RemoteException e) {
            zzcbn.zzh(decrypt_string.decrypt(new int[]{11776}), e);
        }
    }
}
