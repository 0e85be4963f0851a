package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.mediation.Adapter;
import com.google.android.gms.a00ds.mediation.MediationAdLoadCallback;
import com.google.android.gms.a00ds.mediation.MediationBannerAdCallback;
import com.google.android.gms.a00ds.mediation.MediationInterscrollerAd;

/**
 * Hands an interscroller load of an adapter (zzbqs) to the ad's callback zzbpx: a loaded ad is kept on the
 * wrapper for its show and getters, then the callback hears it loaded and the adapter gets back
 * zzbsc for the ad's events; a failure reaches the callback with its error.
 */
final class zzbql implements MediationAdLoadCallback<MediationInterscrollerAd, MediationBannerAdCallback> {
    final zzbqs zza;
    final zzbpx zzb;
    final Adapter zzc;

    zzbql(zzbqs wrapper, zzbpx listener, Adapter adapter) {
        this.zza = wrapper;
        this.zzb = listener;
        this.zzc = adapter;
    }

    @Override
    public final zzbsc onSuccess(MediationInterscrollerAd ad) {
        if (ad == null) {
            onFailure(new AdError(0, "Adapter returned a null ad.", decrypt_string.decrypt(new int[]{37345, 148, 143, 133, 132, 135, 136, 143, 132, 133})));
            return null;
        }
        zzbqs.zzd(this.zza, ad);
        try {
            this.zzb.zzo();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
        return new zzbsc(this.zzb);
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            zzcbn.zze("Adapter failed to load: " + adError.getCode() + " " + adError.getMessage());
            this.zzb.zzh(adError.zza());
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onFailure(String message) {
        onFailure(new AdError(0, message, decrypt_string.decrypt(new int[]{37345, 148, 143, 133, 132, 135, 136, 143, 132, 133})));
    }
}
