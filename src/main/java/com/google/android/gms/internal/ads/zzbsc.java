/*
 * Turns the public mediation ad-callback methods into calls on one zzbpx, each in its own try
 * block, so a failing remote call affects only that event. The mapping is fixed: click goes to
 * zze, impression to zzm, open to zzp, close to zzf, left-application to zzn, show failure to zzk
 * and reward to zzt. Video start, play, pause and complete go to zzy, zzx, zzw and zzu.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.a00ds.mediation.MediationBannerAdCallback;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.a00ds.mediation.MediationNativeAdCallback;
import com.google.android.gms.a00ds.mediation.MediationRewardedAdCallback;
import com.google.android.gms.a00ds.rewarded.RewardItem;

/**
 * What an adapter reports of an ad it loaded, handed on to the ad's callback zzbpx (given back by
 * the load callbacks zzbqn..zzbqr and zzbru..zzbsa). A RemoteException is logged.
 */
public final class zzbsc implements MediationBannerAdCallback, MediationInterstitialAdCallback, MediationRewardedAdCallback, MediationNativeAdCallback, MediationAppOpenAdCallback {
    /**
     * Set once; every method forwards to it.
     */
    private final zzbpx zza;

    zzbsc(zzbpx listener) {
        this.zza = listener;
    }

    @Override
    public final void reportAdClicked() {
        try {
            this.zza.zze();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void reportAdImpression() {
        try {
            this.zza.zzm();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onAdOpened() {
        try {
            this.zza.zzp();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onAdClosed() {
        try {
            this.zza.zzf();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onAdLeftApplication() {
        try {
            this.zza.zzn();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    /**
     * The public AdError is converted with zza() before the call. Only RemoteException is caught,
     * so a null adError throws out of this method.
     */
    @Override
    public final void onAdFailedToShow(AdError adError) {
        try {
            this.zza.zzk(adError.zza());
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    /**
     * rewardItem is final so that the anonymous zzbxf can read it; amount and type are read from
     * the item each time the receiver asks, not copied now.
     */
    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        try {
            // The reward crosses binder as a zzbxg over the adapter's item (read back by zzbxt).
            this.zza.zzt(new zzbxf() {
                @Override
                public int zze() {
                    return rewardItem.getAmount();
                }

                @Override
                public String zzf() {
                    return rewardItem.getType();
                }
            });
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    /**
     * Of the four video ids, zzbqv forwards only start (zzy) and complete (zzu) to rewarded-video
     * listeners.
     */
    @Override
    public final void onVideoStart() {
        try {
            this.zza.zzy();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onVideoPlay() {
        try {
            this.zza.zzx();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onVideoPause() {
        try {
            this.zza.zzw();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onVideoComplete() {
        try {
            this.zza.zzu();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }
}
