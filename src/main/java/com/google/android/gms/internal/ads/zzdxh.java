package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.common.decrypt_string;
import com.google.a00ds.mediation.admob.AdMobAdapter;
import com.google.android.gms.a00ds.AdLoader;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.a00ds.AdView;
import com.google.android.gms.a00ds.LoadAdError;
import com.google.android.gms.a00ds.ResponseInfo;
import com.google.android.gms.a00ds.appopen.AppOpenAd;
import com.google.android.gms.a00ds.interstitial.InterstitialAd;
import com.google.android.gms.a00ds.nativead.NativeAd;
import com.google.android.gms.a00ds.rewarded.RewardedAd;
import com.google.android.gms.a00ds.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class zzdxh extends com.google.android.gms.a00ds.internal.client.zzdi {
    private final Context zzb;
    private final zzgbl zze;
    private final WeakReference zzc;
    private final zzdwv zzd;
    final Map zza;
    private final zzdxi zzf;
    private zzdwn zzg;

    zzdxh(Context application, WeakReference contextRef, zzdwv activityTracker, zzdxi adViewPresenter, zzgbl executor) {
        this.zza = new HashMap();
        this.zzb = application;
        this.zzc = contextRef;
        this.zzd = activityTracker;
        this.zze = executor;
        this.zzf = adViewPresenter;
    }

    static zzdwv zzb(zzdxh owner) {
        return owner.zzd;
    }

    static String zzc(Object loadedAd) {
        return zzl(loadedAd);
    }

    static void zzd(zzdxh owner, String responseId, String callbackId) {
        owner.zzm(responseId, callbackId);
    }

    private final Context zzj() {
        Context context = (Context) this.zzc.get();
        return context == null ? this.zzb : context;
    }

    private static AdRequest zzk() {
        Bundle bundle = new Bundle();
        bundle.putString(decrypt_string.decrypt(new int[]{58042, 200, 223, 203, 207, 223, 201, 206, 229, 213, 200, 211, 221, 211, 212}), decrypt_string.decrypt(new int[]{6138, 147, 148, 137, 138, 159, 153, 142, 149, 136, 165, 149, 149, 153, 142}));
        return new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
    }

    protected final void zzg(String uid, Object object, String responseId) {
        synchronized (this) {
            this.zza.put(uid, object);
            zzm(zzl(object), responseId);
        }
    }

    private static String zzl(Object loadedAd) {
        ResponseInfo responseInfo;
        if (loadedAd instanceof LoadAdError) {
            responseInfo = ((LoadAdError) loadedAd).getResponseInfo();
        } else if (loadedAd instanceof AppOpenAd) {
            responseInfo = ((AppOpenAd) loadedAd).getResponseInfo();
        } else if (loadedAd instanceof InterstitialAd) {
            responseInfo = ((InterstitialAd) loadedAd).getResponseInfo();
        } else if (loadedAd instanceof RewardedAd) {
            responseInfo = ((RewardedAd) loadedAd).getResponseInfo();
        } else if (loadedAd instanceof RewardedInterstitialAd) {
            responseInfo = ((RewardedInterstitialAd) loadedAd).getResponseInfo();
        } else if (loadedAd instanceof AdView) {
            responseInfo = ((AdView) loadedAd).getResponseInfo();
        } else if (!(loadedAd instanceof NativeAd)) {
            return decrypt_string.decrypt(new int[]{22540});
        } else {
            responseInfo = ((NativeAd) loadedAd).getResponseInfo();
        }
        if (responseInfo != null) {
            com.google.android.gms.a00ds.internal.client.zzdn responseInfoDelegate = responseInfo.zzc();
            if (responseInfoDelegate != null) {
                try {
                    return responseInfoDelegate.zzh();
                } catch (RemoteException e) {
                }
            }
        }
        return decrypt_string.decrypt(new int[]{22540});
    }

    @Override
    public final void zze(String adUnitId, IObjectWrapper contextWrapper, IObjectWrapper containerWrapper) {
        Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
        ViewGroup container = (ViewGroup) ObjectWrapper.unwrap(containerWrapper);
        if (context != null && container != null) {
            Object ad = this.zza.get(adUnitId);
            if (ad != null) {
                this.zza.remove(adUnitId);
            }
            if (ad instanceof AdView) {
                zzdxi.zza(context, container, (AdView) ad);
                return;
            }
            if (ad instanceof NativeAd) {
                zzdxi.zzb(context, container, (NativeAd) ad);
            }
        }
    }

    public final void zzf(zzdwn cache) {
        this.zzg = cache;
    }

    public final void zzh(String slotId, String type, String configId) {
        synchronized (this) {
            char c = 65535;
            switch (type.hashCode()) {
                case -1999289321:
                    if (type.equals(decrypt_string.decrypt(new int[]{39440, 94, 81, 68, 89, 70, 85}))) {
                        c = 3;
                        break;
                    }
                    c = 65535;
                    break;
                case -1372958932:
                    if (type.equals(decrypt_string.decrypt(new int[]{44390, 47, 40, 50, 35, 52, 53, 50, 47, 50, 47, 39, 42}))) {
                        c = 2;
                        break;
                    }
                    c = 65535;
                    break;
                case -428325382:
                    if (type.equals(decrypt_string.decrypt(new int[]{15608, 185, 168, 168, 167, 183, 168, 189, 182, 167, 185, 188}))) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                case 543046670:
                    if (type.equals(decrypt_string.decrypt(new int[]{38263, 37, 50, 32, 54, 37, 51, 50, 51}))) {
                        c = 4;
                        break;
                    }
                    c = 65535;
                    break;
                case 1854800829:
                    if (type.equals(decrypt_string.decrypt(new int[]{13922, 48, 39, 53, 35, 48, 38, 39, 38, 61, 43, 44, 54, 39, 48, 49, 54, 43, 54, 43, 35, 46}))) {
                        c = 5;
                        break;
                    }
                    c = 65535;
                    break;
                case 1951953708:
                    if (type.equals(decrypt_string.decrypt(new int[]{14411, 9, 10, 5, 5, 14, 25}))) {
                        c = 1;
                        break;
                    }
                    c = 65535;
                    break;
            }
            switch (c) {
                case '\u0000':
                    AppOpenAd.load(zzj(), slotId, zzk(), 1, new zzdwz(this, slotId, configId));
                    break;
                case '\u0001':
                    AdView adView = new AdView(zzj());
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(slotId);
                    adView.setAdListener(new zzdxa(this, slotId, adView, configId));
                    adView.loadAd(zzk());
                    break;
                case '\u0002':
                    InterstitialAd.load(zzj(), slotId, zzk(), new zzdxb(this, slotId, configId));
                    break;
                case '\u0003':
                    AdLoader.Builder builder = new AdLoader.Builder(zzj(), slotId);
                    builder.forNativeAd(new zzdww(this, slotId, configId));
                    builder.withAdListener(new zzdxe(this, configId));
                    builder.build().loadAd(zzk());
                    break;
                case '\u0004':
                    RewardedAd.load(zzj(), slotId, zzk(), new zzdxc(this, slotId, configId));
                    break;
                case '\u0005':
                    RewardedInterstitialAd.load(zzj(), slotId, zzk(), new zzdxd(this, slotId, configId));
                    break;
                default:
                    return;
            }
        }
    }

    private final void zzm(String responseId, String callbackId) {
        synchronized (this) {
            ListenableFuture future;
            try {
                future = this.zzg.zzb(responseId);
            } catch (NullPointerException e) {
                com.google.android.gms.a00ds.internal.zzt.zzo().zzw(e, decrypt_string.decrypt(new int[]{53656, 215, 237, 236, 215, 254, 219, 247, 246, 236, 253, 224, 236, 204, 253, 235, 236, 253, 234, 182, 235, 253, 236, 217, 252, 217, 235, 215, 237, 236, 215, 254, 219, 247, 246, 236, 253, 224, 236}));
                this.zzd.zzk(callbackId);
                return;
            }
            zzgbb.zzr(future, new zzdxf(this, callbackId), this.zze);
        }
    }

    private final void zzn(String responseId, String callbackId) {
        synchronized (this) {
            ListenableFuture future;
            try {
                future = this.zzg.zzb(responseId);
            } catch (NullPointerException e) {
                com.google.android.gms.a00ds.internal.zzt.zzo().zzw(e, decrypt_string.decrypt(new int[]{53348, 43, 17, 16, 43, 2, 39, 11, 10, 16, 1, 28, 16, 48, 1, 23, 16, 1, 22, 74, 23, 1, 16, 37, 0, 37, 23, 55, 12, 11, 19, 10}));
                this.zzd.zzk(callbackId);
                return;
            }
            zzgbb.zzr(future, new zzdxg(this, callbackId), this.zze);
        }
    }

    public final void zzi(String adUnitId, String slot) {
        synchronized (this) {
            Activity activity = this.zzd.zzg();
            if (activity != null) {
                Object remove = this.zza.get(adUnitId);
                if (remove != null) {
                    if (!((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzji)).booleanValue() || (remove instanceof AppOpenAd) || (remove instanceof InterstitialAd) || (remove instanceof RewardedAd) || (remove instanceof RewardedInterstitialAd)) {
                        this.zza.remove(adUnitId);
                    }
                    zzn(zzl(remove), slot);
                    if (remove instanceof AppOpenAd) {
                        ((AppOpenAd) remove).show(activity);
                    } else if (remove instanceof InterstitialAd) {
                        ((InterstitialAd) remove).show(activity);
                    } else if (remove instanceof RewardedAd) {
                        ((RewardedAd) remove).show(activity, zzdwx.zza);
                    } else if (remove instanceof RewardedInterstitialAd) {
                        ((RewardedInterstitialAd) remove).show(activity, zzdwy.zza);
                    } else if (((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzji)).booleanValue() && ((remove instanceof AdView) || (remove instanceof NativeAd))) {
                        // Banner and native ads are handed to a separate activity by their key.
                        Intent intent = new Intent();
                        Context context = zzj();
                        intent.setClassName(context, decrypt_string.decrypt(new int[]{39819, 232, 228, 230, 165, 236, 228, 228, 236, 231, 238, 165, 234, 229, 239, 249, 228, 226, 239, 165, 236, 230, 248, 165, 234, 187, 187, 239, 248, 165, 196, 254, 255, 196, 237, 200, 228, 229, 255, 238, 243, 255, 223, 238, 248, 255, 226, 229, 236, 202, 232, 255, 226, 253, 226, 255, 242}));
                        intent.putExtra(decrypt_string.decrypt(new int[]{54653, 28, 25, 40, 19, 20, 9}), adUnitId);
                        com.google.android.gms.a00ds.internal.zzt.zzp();
                        com.google.android.gms.a00ds.internal.util.zzt.zzS(context, intent);
                    }
                }
            }
        }
    }
}
