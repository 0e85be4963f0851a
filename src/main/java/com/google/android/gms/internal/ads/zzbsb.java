/*
 * Wraps one RtbAdapter for the SDK. Signal collection and every load build the configuration
 * object the adapter expects: they unwrap the context, take this adapter's own extras bundle from
 * the request, and then pass a load callback for the format that is built around this wrapper.
 * Three static setters fill the interstitial, rewarded and app-open fields that the matching show
 * methods read. Banner, interscroller and native keep nothing here. Rewarded and
 * rewarded-interstitial loads share one slot, so the later load replaces the earlier one.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.a00ds.AdFormat;
import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.a00ds.internal.client.zzq;
import com.google.android.gms.a00ds.mediation.MediationAppOpenAd;
import com.google.android.gms.a00ds.mediation.MediationAppOpenAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationConfiguration;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAd;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationRewardedAd;
import com.google.android.gms.a00ds.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.a00ds.mediation.rtb.RtbAdapter;
import com.google.android.gms.a00ds.mediation.rtb.RtbSignalData;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Collections;

/**
 * The SDK's side of a bidding adapter: it asks the adapter for its signals (told to zzbrs through
 * zzbrz) and loads the ad of a bid response into the format's listener (zzbru..zzbsa), keeping a
 * loaded full-screen ad for its show. Each load's callback reports the ad's events to zzbpx.
 */
public final class zzbsb {
    /**
     * Every call is delegated to this adapter, and its class name also keys the extras lookup in
     * zzv.
     */
    private final RtbAdapter zza;
    /**
     * Null until zzd stores a loaded interstitial; zzo refuses to show while it is null.
     */
    private MediationInterstitialAd zzb;
    private MediationRewardedAd zzc;
    private MediationAppOpenAd zzd;

    public zzbsb(RtbAdapter adapter) {
        this.zza = adapter;
    }

    /**
     * The setters take the wrapper explicitly, and each one overwrites the previous ad of its
     * format. Nothing here clears them, so a show after an earlier load reuses that ad.
     */
    static void zzc(zzbsb wrapper, MediationAppOpenAd ad) {
        wrapper.zzd = ad;
    }

    static void zzd(zzbsb wrapper, MediationInterstitialAd ad) {
        wrapper.zzb = ad;
    }

    static void zzu(zzbsb wrapper, MediationRewardedAd ad) {
        wrapper.zzc = ad;
    }

    /** The app's extras for this adapter's class in the request, or an empty bundle. */
    private Bundle zzv(zzl request) {
        // Extras are keyed by the adapter's class name: an adapter class com.example.FooAdapter
        // reads getBundle("com.example.FooAdapter"). Both a missing zzm and a missing key fall
        // back to an empty bundle, so the adapter never gets null.
        Bundle extras = request.zzm != null ? request.zzm.getBundle(this.zza.getClass().getName()) : null;
        return extras != null ? extras : new Bundle();
    }

    private static AdSize zzw(zzq adSize) {
        // Branches on zzn: when it is set, zzb.zzd gets only zze and zzb_2; when it is clear,
        // zzb.zzc also gets zza.
        return adSize.zzn ? com.google.android.gms.a00ds.zzb.zzd(adSize.zze, adSize.zzb_2) : com.google.android.gms.a00ds.zzb.zzc(adSize.zze, adSize.zzb_2, adSize.zza);
    }

    /**
     * The adapter's own version; zzf gives the version of the SDK it reports.
     */
    public final zzbsd zze() {
        return zzbsd.zza(this.zza.getVersionInfo());
    }

    public final zzbsd zzf() {
        return zzbsd.zza(this.zza.getSDKVersionInfo());
    }

    /** Signals for one format: the adapter tells them (or its failure) to the listener. */
    public final void zzg(IObjectWrapper context, AdFormat format, Bundle serverParameters, Bundle networkExtras, zzq adSize, zzbrs listener) {
        // One configuration is built for the single requested format, so the adapter sees a
        // one-element list.
        MediationConfiguration configuration = new MediationConfiguration(format, serverParameters);
        // A null size is allowed here and reaches the adapter as null; the banner and
        // interscroller loads read adSize without a check and need it non-null.
        AdSize size = adSize != null ? zzw(adSize) : null;
        // The context unwrap is a plain cast, so a wrapped object that is not a Context throws
        // ClassCastException before the adapter is called.
        this.zza.collectSignals(new RtbSignalData((Context) ObjectWrapper.unwrap(context), Collections.singletonList(configuration), networkExtras, size), new zzbrz(this, listener));
    }

    public final void zzh(String bidResponse, Bundle serverParameters, zzl request, IObjectWrapper context, zzbrd listener, zzbpx adCallback, zzq adSize, String watermark) {
        // Every load passes the request fields in the same positional order (zzf, zzk, zzg, zzt,
        // zzu) after the extras; keep this order when adding a format.
        this.zza.loadRtbBannerAd(new MediationBannerAdConfiguration((Context) ObjectWrapper.unwrap(context), bidResponse, serverParameters, zzv(request), request.zzf, request.zzk, request.zzg, request.zzt, request.zzu, zzw(adSize), watermark), new zzbru(this, listener, adCallback));
    }

    public final void zzi(String bidResponse, Bundle serverParameters, zzl request, IObjectWrapper context, zzbrd listener, zzbpx adCallback, zzq adSize, String watermark) {
        // Interscroller ignores the size's zzn and zza and always builds the size through zzb.zze
        // from zze and zzb_2.
        this.zza.loadRtbInterscrollerAd(new MediationBannerAdConfiguration((Context) ObjectWrapper.unwrap(context), bidResponse, serverParameters, zzv(request), request.zzf, request.zzk, request.zzg, request.zzt, request.zzu, com.google.android.gms.a00ds.zzb.zze(adSize.zze, adSize.zzb_2), watermark), new zzbrv(this, listener, adCallback));
    }

    public final void zzj(String bidResponse, Bundle serverParameters, zzl request, IObjectWrapper context, zzbrg listener, zzbpx adCallback, String watermark) {
        this.zza.loadRtbInterstitialAd(new MediationInterstitialAdConfiguration((Context) ObjectWrapper.unwrap(context), bidResponse, serverParameters, zzv(request), request.zzf, request.zzk, request.zzg, request.zzt, request.zzu, watermark), new zzbrw(this, listener, adCallback));
    }

    public final void zzk(String bidResponse, Bundle serverParameters, zzl request, IObjectWrapper context, zzbrj listener, zzbpx adCallback, zzbfw nativeAdOptions, String watermark) {
        // Only the native load passes the app's native options, placed after the watermark.
        this.zza.loadRtbNativeAd(new MediationNativeAdConfiguration((Context) ObjectWrapper.unwrap(context), bidResponse, serverParameters, zzv(request), request.zzf, request.zzk, request.zzg, request.zzt, request.zzu, watermark, nativeAdOptions), new zzbrx(this, listener, adCallback));
    }

    public final void zzl(String bidResponse, Bundle serverParameters, zzl request, IObjectWrapper context, zzbrm listener, zzbpx adCallback, String watermark) {
        // zzl and zzm differ only in the adapter method they call; both use zzbsa and share the
        // rewarded slot that zzp reads.
        this.zza.loadRtbRewardedAd(new MediationRewardedAdConfiguration((Context) ObjectWrapper.unwrap(context), bidResponse, serverParameters, zzv(request), request.zzf, request.zzk, request.zzg, request.zzt, request.zzu, watermark), new zzbsa(this, listener, adCallback));
    }

    public final void zzm(String bidResponse, Bundle serverParameters, zzl request, IObjectWrapper context, zzbrm listener, zzbpx adCallback, String watermark) {
        this.zza.loadRtbRewardedInterstitialAd(new MediationRewardedAdConfiguration((Context) ObjectWrapper.unwrap(context), bidResponse, serverParameters, zzv(request), request.zzf, request.zzk, request.zzg, request.zzt, request.zzu, watermark), new zzbsa(this, listener, adCallback));
    }

    public final void zzn(String bidResponse, Bundle serverParameters, zzl request, IObjectWrapper context, zzbra listener, zzbpx adCallback, String watermark) {
        // The app-open ad ends up in zzd through the static zzc and is shown by zzq.
        this.zza.loadRtbAppOpenAd(new MediationAppOpenAdConfiguration((Context) ObjectWrapper.unwrap(context), bidResponse, serverParameters, zzv(request), request.zzf, request.zzk, request.zzg, request.zzt, request.zzu, watermark), new zzbry(this, listener, adCallback));
    }

    /** Shows the loaded interstitial in the context; false when none has loaded or it fails. */
    public final boolean zzo(IObjectWrapper context) {
        // No loaded ad means false, without touching the adapter.
        if (this.zzb == null) {
            return false;
        }
        try {
            this.zzb.showAd((Context) ObjectWrapper.unwrap(context));
            return true;
        } catch (Throwable e) {
            zzcbn.zzh("", e);
            return false;
        }
    }

    /** Shows the loaded rewarded (or rewarded interstitial) ad; false when none has loaded or it fails. */
    public final boolean zzp(IObjectWrapper context) {
        // Same pattern as zzo, over the rewarded slot.
        if (this.zzc == null) {
            return false;
        }
        try {
            this.zzc.showAd((Context) ObjectWrapper.unwrap(context));
            return true;
        } catch (Throwable e) {
            zzcbn.zzh("", e);
            return false;
        }
    }

    /** Shows the loaded app-open ad; false when none has loaded or it fails. */
    public final boolean zzq(IObjectWrapper context) {
        // Same pattern as zzo, over the app-open slot.
        if (this.zzd == null) {
            return false;
        }
        try {
            this.zzd.showAd((Context) ObjectWrapper.unwrap(context));
            return true;
        } catch (Throwable e) {
            zzcbn.zzh("", e);
            return false;
        }
    }
}
