/*
 * Funnels the callbacks of legacy banner, interstitial and native adapters into one ad callback.
 * Each listener method, whatever the adapter type, calls one shared private helper per event kind,
 * so the three formats report loaded, failed, opened, closed, clicked and left-application the
 * same way. The two native loads first store what they delivered in a field and then report
 * loaded, so the getters return that value by the time the callback hears of the load. Before any
 * native load, both getters return null.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.formats.NativeCustomTemplateAd;
import com.google.android.gms.a00ds.mediation.MediationBannerAdapter;
import com.google.android.gms.a00ds.mediation.MediationBannerListener;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAdapter;
import com.google.android.gms.a00ds.mediation.MediationInterstitialListener;
import com.google.android.gms.a00ds.mediation.MediationNativeAdapter;
import com.google.android.gms.a00ds.mediation.MediationNativeListener;
import com.google.android.gms.a00ds.mediation.UnifiedNativeAdMapper;

/**
 * The listener zzbqs hands a legacy adapter: what the adapter tells it goes on to the ad's
 * callback zzbpx; a native load's custom template ad (zza) or mapper (zzb) is kept for zzbqs.zzi
 * and zzk. A RemoteException is logged.
 */
public final class zzbqu implements MediationBannerListener, MediationInterstitialListener, MediationNativeListener {
    /**
     * Every event is forwarded here; it is set once in the constructor and never replaced.
     */
    private final zzbpx zza;
    /**
     * Set only by the native custom-template load and null until then; a later mapper load does
     * not clear it, so both fields can hold a value at once.
     */
    private NativeCustomTemplateAd zzb;
    /**
     * Set only by the native unified-mapper load; it stays null after banner and interstitial
     * loads.
     */
    private UnifiedNativeAdMapper zzc;

    public zzbqu(zzbpx listener) {
        this.zza = listener;
    }

    public final NativeCustomTemplateAd zza() {
        return this.zzb;
    }

    public final UnifiedNativeAdMapper zzb() {
        return this.zzc;
    }

    /**
     * The loaded report shared by all three formats; a RemoteException from the callback is logged
     * and swallowed, so the adapter's call still returns normally.
     */
    private void zzc() {
        try {
            this.zza.zzo();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    /**
     * The code and message are logged before the remote call, so the log line appears even if the
     * callback then throws; the callback gets the error's zza() form, not the public AdError.
     */
    private void zzd(AdError error) {
        zzcbn.zze("Adapter called onAdFailedToLoad with error " + error.getCode() + ": " + error.getMessage());
        try {
            this.zza.zzh(error.zza());
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    /**
     * Opened maps to zzp on the callback, the same id zzbsc.onAdOpened uses.
     */
    private void zze() {
        try {
            this.zza.zzp();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    /**
     * Closed maps to zzf, as in zzbsc.onAdClosed.
     */
    private void zzf() {
        try {
            this.zza.zzf();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    /**
     * Clicked maps to zze, as in zzbsc.reportAdClicked.
     */
    private void zzg() {
        try {
            this.zza.zze();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    /**
     * Left-application maps to zzn, as in zzbsc.onAdLeftApplication.
     */
    private void zzh() {
        try {
            this.zza.zzn();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onAdLoaded(MediationBannerAdapter adapter) {
        zzc();
    }

    @Override
    public final void onAdFailedToLoad(MediationBannerAdapter adapter, AdError error) {
        zzd(error);
    }

    @Override
    public final void onAdOpened(MediationBannerAdapter adapter) {
        zze();
    }

    @Override
    public final void onAdClosed(MediationBannerAdapter adapter) {
        zzf();
    }

    @Override
    public final void onAdClicked(MediationBannerAdapter adapter) {
        zzg();
    }

    @Override
    public final void onAdLeftApplication(MediationBannerAdapter adapter) {
        zzh();
    }

    /**
     * Only the banner listener has app events; name and data go through unchanged, with no null
     * check.
     */
    @Override
    public final void onAppEvent(MediationBannerAdapter adapter, String name, String data) {
        try {
            this.zza.zzq(name, data);
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onAdLoaded(MediationInterstitialAdapter adapter) {
        zzc();
    }

    @Override
    public final void onAdFailedToLoad(MediationInterstitialAdapter adapter, AdError error) {
        zzd(error);
    }

    @Override
    public final void onAdOpened(MediationInterstitialAdapter adapter) {
        zze();
    }

    @Override
    public final void onAdClosed(MediationInterstitialAdapter adapter) {
        zzf();
    }

    @Override
    public final void onAdClicked(MediationInterstitialAdapter adapter) {
        zzg();
    }

    @Override
    public final void onAdLeftApplication(MediationInterstitialAdapter adapter) {
        zzh();
    }

    @Override
    public final void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper) {
        // Stored before zzc() so the mapper can already be read through zzb() when the callback
        // hears of the load.
        this.zzc = mapper;
        zzc();
    }

    @Override
    public final void onAdLoaded(MediationNativeAdapter adapter, NativeCustomTemplateAd customTemplateAd) {
        // Stored before zzc() for the same reason, so zza() returns the template ad once loaded is
        // reported.
        this.zzb = customTemplateAd;
        zzc();
    }

    @Override
    public final void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error) {
        zzd(error);
    }

    @Override
    public final void onAdOpened(MediationNativeAdapter adapter) {
        zze();
    }

    @Override
    public final void onAdClosed(MediationNativeAdapter adapter) {
        zzf();
    }

    @Override
    public final void onAdClicked(MediationNativeAdapter adapter) {
        zzg();
    }

    /**
     * Of the three listeners handled here, only the native one reports impressions; it uses zzm,
     * as zzbsc.reportAdImpression does.
     */
    @Override
    public final void onAdImpression(MediationNativeAdapter adapter) {
        try {
            this.zza.zzm();
        } catch (RemoteException e) {
            zzcbn.zzh("", e);
        }
    }

    @Override
    public final void onAdLeftApplication(MediationNativeAdapter adapter) {
        zzh();
    }
}
