/*
 * Wraps a single mediation adapter object and turns the SDK's internal load, show, lifecycle and
 * query calls into calls on that adapter. Two adapter styles are served: an Adapter gets
 * configuration objects built from the request parcel plus a per-format callback wrapper, while
 * the older MediationAdapter subinterfaces get a request object, a server-parameter Bundle and a
 * zzbqu callback. Ads that finish loading are stored back on the wrapper through the static
 * setters, and the show and getter methods later read those fields. zzp must run before zzB, zzL
 * and zzN give useful results, because it saves the context and listener they read. Adapter
 * failures and unsupported adapter types mostly surface as RemoteException.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.common.decrypt_string;
import com.google.a00ds.mediation.admob.AdMobAdapter;
import com.google.android.gms.a00ds.AdFormat;
import com.google.android.gms.a00ds.AdSize;
import com.google.android.gms.a00ds.formats.NativeCustomTemplateAd;
import com.google.android.gms.a00ds.internal.client.zzay;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.a00ds.internal.client.zzdq;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.a00ds.internal.client.zzq;
import com.google.android.gms.a00ds.mediation.Adapter;
import com.google.android.gms.a00ds.mediation.MediationAdapter;
import com.google.android.gms.a00ds.mediation.MediationAppOpenAd;
import com.google.android.gms.a00ds.mediation.MediationAppOpenAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationBannerAdapter;
import com.google.android.gms.a00ds.mediation.MediationConfiguration;
import com.google.android.gms.a00ds.mediation.MediationInterscrollerAd;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAd;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAdapter;
import com.google.android.gms.a00ds.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationNativeAdapter;
import com.google.android.gms.a00ds.mediation.MediationRewardedAd;
import com.google.android.gms.a00ds.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.a00ds.mediation.OnContextChangedListener;
import com.google.android.gms.a00ds.mediation.OnImmersiveModeUpdatedListener;
import com.google.android.gms.a00ds.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most entry points first test which interfaces zza implements and pick a branch from that. Where
 * an object implements both a legacy interface and Adapter, the legacy branch is tested first in
 * zzv, zzy, zzz, zzJ, zzk and zzn, so the legacy path wins there.
 */
public final class zzbqs extends zzbpt 
{
	/**
	 * The wrapped adapter, set once by a constructor and never replaced. Every instanceof check in
	 * this class is made against it, and its class name is also the key used to look up network
	 * extras in the request's extras bundle.
	 */
	private final Object zza;
    /**
     * Chosen by the constructor, so its value depends on which adapter style was wrapped. It is
     * passed as the last string argument to the Adapter banner, interstitial and native
     * configurations, but not to the rewarded, app open or interscroller ones.
     */
    private final String zzk;
    /**
     * Callback built for the most recent legacy native request in zzz. zzi and zzk read loaded
     * native content back out of it, so it stays null until a legacy native load has been
     * requested. Legacy banner and interstitial requests create their own zzbqu but do not store
     * it here.
     */
    private zzbqu zzb_2;
    /**
     * Banner view handed over through zzT; zzn returns it wrapped for Adapter-style banners, and
     * it may still be null if no banner has been delivered.
     */
    private View zze;
    /**
     * App open ad stored through zzc; zzH refuses to show while it is null.
     */
    private MediationAppOpenAd zzj;
    /**
     * Interscroller ad stored through zzd; zzj wraps it in a zzbqt when present.
     */
    private MediationInterscrollerAd zzi;
    /**
     * Rewarded ad stored through zzR; both zzK and zzL show it and throw while it is null.
     */
    private MediationRewardedAd zzh;
    /**
     * Native mapper stored through zzS; zzk uses it only when the adapter is an Adapter.
     */
    private UnifiedNativeAdMapper zzg;
    /**
     * Context saved by zzp; zzB reuses it for rewarded loads and zzL unwraps it to show the
     * rewarded ad, so both depend on zzp having run first.
     */
    private IObjectWrapper zzd;
    /**
     * Listener saved by zzp. zzN reports true once it is set, and zzB wraps it in a zzbqv for the
     * rewarded load.
     */
    private zzbxb zzc;
    private MediationInterstitialAd zzf;
 
    /**
     * Constructor for the Adapter style; the same zza field holds either style and later calls
     * discriminate with instanceof.
     */
    public zzbqs(Adapter adapter)
	{
        this.zzk = decrypt_string.decrypt(new int[]{14582});
        this.zza = adapter;
    }
	
    /**
     * Constructor for the legacy MediationAdapter style; it differs from the other constructor
     * only in the zzk value it picks.
     */
    public zzbqs(MediationAdapter adapter)
	{
        this.zzk = decrypt_string.decrypt(new int[]{48707});
        this.zza = adapter; 
    }

	/**
	 * Static setter that stores a loaded Adapter-style interstitial so zzJ can show it later.
	 */
	static void zzQ(zzbqs wrapper, MediationInterstitialAd interstitialAd)
	{
        wrapper.zzf = interstitialAd; 
    }

    /**
     * Static setter for the loaded rewarded ad that zzK and zzL show.
     */
    static void zzR(zzbqs wrapper, MediationRewardedAd rewardedAd) 
	{
        wrapper.zzh = rewardedAd;
    }

    /**
     * Static setter for the native mapper that zzk returns for Adapter-style native ads.
     */
    static void zzS(zzbqs wrapper, UnifiedNativeAdMapper nativeAdMapper)
	{
        wrapper.zzg = nativeAdMapper;
    }
 
    /**
     * Static setter for the banner view that zzn returns for Adapter-style banners.
     */
    static void zzT(zzbqs wrapper, View adView) 
	{ 
        wrapper.zze = adView; 
    }

    /**
     * Looks up the adapter's own network extras in the request's extras bundle, keyed by the
     * adapter's runtime class name. It never returns null: a missing extras bundle or a missing
     * entry both give a fresh empty Bundle, unlike the legacy paths in zzv, zzy and zzz, which
     * pass null in that case.
     */
    private final Bundle zzU(zzl adRequest)
	{
        // getName is used here, so a nested class key uses the binary name with '$', not the
        // canonical name that the error messages print.
        Bundle networkExtras = adRequest.zzm != null ? adRequest.zzm.getBundle(this.zza.getClass().getName()) 
							: null; 
        if (networkExtras != null) 
		{ 
            return networkExtras; 
        }
        return new Bundle();
    }

    /**
     * Turns the server-parameter JSON into a Bundle of strings for the adapter. For example
     * {"a":"x","b":2} gives a="x" and b="2", because JSONObject.getString turns non-string values
     * into strings. A null parameter string gives an empty Bundle before the later steps. Any
     * failure, such as malformed JSON, becomes a RemoteException. The input string is passed to
     * zzcbn.zze before parsing.
     */
    private final Bundle zzV(String serverParameters, zzl adRequestParcel, String defaultValue)
    throws RemoteException {
            String strValueOf = String.valueOf(serverParameters);
            zzcbn.zze(decrypt_string.decrypt(new int[]{62929,130,180,163,167,180,163,241,161,176,163,176,188,180,165,180,163,162,235,241}).concat(strValueOf));
			Bundle bundle;
            try 
			{
               bundle = new Bundle();
               if (serverParameters != null) 
			   {
                   JSONObject jSONObject = new JSONObject(serverParameters);
                   // The Bundle is created a second time here, so the object from the start of the
                   // try block is thrown away when parameters are present.
                   bundle = new Bundle();
                   Iterator<String> keysIterator = jSONObject.keys();
                   while (keysIterator.hasNext()) 
				   {
                       String key = keysIterator.next();
                       bundle.putString(key, jSONObject.getString(key));
                   }
               }
             	// Only for AdMobAdapter, defaultValue is added under a fixed key and, when the
             	// request exists, the request's zzg int is added too. Other adapters receive only
             	// the parsed JSON keys.
             	if (this.zza instanceof AdMobAdapter) 
				{
               		bundle.putString(decrypt_string.decrypt(new int[]{65393,16,21,59,2,30,31}), defaultValue);
                	if (adRequestParcel != null) 
					{ 
                       bundle.putInt(decrypt_string.decrypt(new int[]{5082,174,187,189,156,181,168,153,178,179,182,190,158,179,168,191,185,174,191,190,142,168,191,187,174,183,191,180,174}), adRequestParcel.zzg); 
                    }
               }
               // Runs for every adapter after all keys are added, so a JSON key with this name
               // never reaches the adapter even if the server sent it.
               bundle.remove(decrypt_string.decrypt(new int[]{60319,242,254,231,192,254,251,192,252,240,241,235,250,241,235,192,237,254,235,246,241,248}));
            }
			catch (Throwable th) 
			{
               // The original throwable is passed to zzcbn.zzh along with a string, and the
               // RemoteException thrown next carries no cause, so the detail stays only with that
               // zzh call.
               zzcbn.zzh(decrypt_string.decrypt(new int[]{21335}), th);
                throw new RemoteException();
            }
            return bundle;
        }
 
        /**
         * Decides the test-request flag handed to adapters: a set zzf on the request decides true
         * at once, and otherwise the answer comes from zzcbg.zzr after zzay.zzb is called.
         */
        private static final boolean zzW(zzl adRequestParcel) 
		{
            if (adRequestParcel.zzf) 
			{
                return true;
            }
            zzay.zzb();
            return zzcbg.zzr();
        }
 
        /**
         * Reads one named string from the server-parameter JSON and falls back to the request's
         * zzu when parsing fails or the key is absent, since both cases throw JSONException. Every
         * load path uses its result as the content URL.
         */
        private static final String zzX(String serverParameters, zzl adRequestParcel)
		{
            String contentUrl;
            try 
			{
				JSONObject jSONObject = new JSONObject(serverParameters);
                contentUrl = jSONObject.getString(decrypt_string.decrypt(new int[]{17898,135,139,146,181,139,142,181,137,133,132,158,143,132,158,181,152,139,158,131,132,141}));
            } 
			catch (JSONException e) 
			{
                contentUrl = adRequestParcel.zzu;
            }
            return contentUrl;
     }
 
    /**
     * Static read access to the wrapped adapter object for code outside this class.
     */
    static Object zzb(zzbqs wrapper) { return wrapper.zza; }
 
    /**
     * Static setter for the app open ad that zzH shows.
     */
    static void zzc(zzbqs wrapper, MediationAppOpenAd ad) { wrapper.zzj = ad; }

    /**
     * Static setter for the interscroller ad that zzj wraps.
     */
    static void zzd(zzbqs wrapper, MediationInterscrollerAd ad) { wrapper.zzi = ad; }

    /**
     * Loads a rewarded ad through an Adapter. It gathers the parsed server Bundle, the network
     * extras, the test flag, location, zzg, zzt and the content URL into a
     * MediationRewardedAdConfiguration, and passes a zzbqq that ties the callbacks to this wrapper
     * and the caller's listener.
     */
    @Override
    public final void zzA(IObjectWrapper context, zzl adRequestParcel, String serverParameters, zzbpx listener) throws RemoteException 
	{
            if (this.zza instanceof Adapter) 
			{
                zzcbn.zze(decrypt_string.decrypt(new int[]{62726,84,99,119,115,99,117,114,111,104,97,38,116,99,113,103,116,98,99,98,38,103,98,38,96,116,105,107,38,103,98,103,118,114,99,116,40}));
                try 
				{
                    Adapter adapter = (Adapter) this.zza;
                    zzbqq mediationListener = new zzbqq(this, listener);
                    Context ctx = (Context) ObjectWrapper.unwrap(context);
                    String str = decrypt_string.decrypt(new int[]{7752});
					// A null defaultValue is passed, so an AdMobAdapter gets a null value for that
					// key on rewarded loads.
					Bundle bundle = zzV(serverParameters, adRequestParcel, null);
					Bundle networkExtras = zzU(adRequestParcel);
					boolean isTestRequest = zzW(adRequestParcel);
					Location location = adRequestParcel.zzk;
                    int requestAgentToken = adRequestParcel.zzg;
                    int taggedForUnderAge = adRequestParcel.zzt;
                    String contentUrl = zzX(serverParameters, adRequestParcel);
                    adapter.loadRewardedAd(new MediationRewardedAdConfiguration
                           (ctx,
                            str,
                            bundle,
                            networkExtras,
                            isTestRequest,
                            location,
                            requestAgentToken,
                            taggedForUnderAge,
                            contentUrl, decrypt_string.decrypt(new int[]{42723})),
							mediationListener);
                } 
				catch (Exception e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{55136}), e);
                    throw new RemoteException();
                }
            } 
			else 
			{
                // A legacy adapter cannot load rewarded ads; the expected and actual class names
                // are joined into one string for zzcbn.zzj before the call fails.
                String canonicalName = Adapter.class.getCanonicalName();
                String canonicalName2 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{38853,229,230,245,245,252,229,134,169,164,182,182,229,168,172,182,168,164,177,166,173,255,229}) + canonicalName2);
                throw new RemoteException();
            }
        }
 
        /**
         * Rewarded load that uses the context and listener saved earlier by zzp instead of taking
         * them as arguments. If zzp has not run, zzd and zzc are still null when they are handed
         * to zzA and zzbqv.
         */
        @Override
        public final void zzB(zzl adRequestParcel, String serverParameters, String defaultValue) throws RemoteException {
            if (this.zza instanceof Adapter) 
			{
                zzA(this.zzd, adRequestParcel, serverParameters, new zzbqv((Adapter) this.zza, this.zzc));
            } 
			else 
			{
                String canonicalName = Adapter.class.getCanonicalName();
                String canonicalName2 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{56639,31,28,15,15,6,31,124,83,94,76,76,31,82,86,76,82,94,75,92,87,5,31}) + canonicalName2);
                throw new RemoteException();
            }
        }
 
        /**
         * Same flow as zzA, with the same helpers and zzbqq callback, but it calls
         * loadRewardedInterstitialAd. The result is also a MediationRewardedAd, so it lands in the
         * same zzh field and is shown by zzK and zzL.
         */
        @Override
        public final void zzC(IObjectWrapper context, zzl adRequestParcel, String serverParameters, zzbpx listener) throws RemoteException {
            if (this.zza instanceof Adapter) 
			{
                zzcbn.zze(decrypt_string.decrypt(new int[]{42944,146,165,177,181,165,179,180,169,174,167,224,178,165,183,161,178,164,165,164,224,169,174,180,165,178,179,180,169,180,169,161,172,224,161,164,224,166,178,175,173,224,161,164,161,176,180,165,178,238}));
                try 
				{
                    Adapter adapter = (Adapter) this.zza;
                    zzbqq mediationListener = new zzbqq(this, listener);
                    Context ctx = (Context) ObjectWrapper.unwrap(context);
                    String str = decrypt_string.decrypt(new int[]{25921});
					Bundle bundle = zzV(serverParameters, adRequestParcel, null);
					Bundle networkExtras = zzU(adRequestParcel);
					boolean isTestRequest = zzW(adRequestParcel);
					Location location = adRequestParcel.zzk;
                    int requestAgentToken = adRequestParcel.zzg;
                    int taggedForUnderAge = adRequestParcel.zzt;
                    String contentUrl = zzX(serverParameters, adRequestParcel);
                    adapter.loadRewardedInterstitialAd(new MediationRewardedAdConfiguration
                           (ctx,
                            str,
                            bundle,
                            networkExtras,
                            isTestRequest,
                            location,
                            requestAgentToken,
                            taggedForUnderAge,
                            contentUrl, decrypt_string.decrypt(new int[]{25286})),
							mediationListener);
                } 
				catch (Exception e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{35080}), e);
                    throw new RemoteException();
                }
            } 
			else 
			{
                String canonicalName = Adapter.class.getCanonicalName();
                String canonicalName2 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{61600,128,131,144,144,153,128,227,204,193,211,211,128,205,201,211,205,193,212,195,200,154,128}) + canonicalName2);
                throw new RemoteException();
            }
        }
 
        /**
         * Forwards a new context only to adapters that implement OnContextChangedListener; for all
         * others the call does nothing and raises no error.
         */
        @Override
        public final void zzD(IObjectWrapper context) throws RemoteException {
            Context ctx = (Context) ObjectWrapper.unwrap(context);
            if (this.zza instanceof OnContextChangedListener) 
			{
                ((OnContextChangedListener) this.zza).onContextChanged(ctx);
            }
        }
 
        /**
         * Forwards pause to legacy adapters only; for an Adapter the call is silently ignored,
         * while a throwable from onPause becomes a RemoteException.
         */
        @Override
        public final void zzE() throws RemoteException 
		{
            if (this.zza instanceof MediationAdapter) 
			{
                try 
				{
                    ((MediationAdapter) this.zza).onPause();
                } 
				catch (Throwable e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{62424}), e);
                    throw new RemoteException();
                }
            }
        }
 
        /**
         * Resume counterpart of zzE with the same rules: only MediationAdapter receives it, and a
         * failure becomes a RemoteException.
         */
        @Override
        public final void zzF() throws RemoteException 
		{
            if (this.zza instanceof MediationAdapter) 
			{
                try 
				{
                    ((MediationAdapter) this.zza).onResume();
                } 
				catch (Throwable e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{39820}), e);
                    throw new RemoteException();
                }
            }
        }
 
        /**
         * Forwards the immersive-mode flag when supported. Unlike the load and show methods, a
         * throwable from the adapter is only passed to zzcbn.zzh and then dropped.
         */
        @Override
        public final void zzG(boolean immersiveModeEnabled) throws RemoteException 
		{
            if (this.zza instanceof OnImmersiveModeUpdatedListener) 
			{
                try 
				{
                    ((OnImmersiveModeUpdatedListener) this.zza).onImmersiveModeUpdated(immersiveModeEnabled);
                    // The early return skips the unsupported-type message below, which should only
                    // be produced for adapters that lack the listener interface.
                    return;
                } 
				catch (Throwable e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{45711}), e);
                    return;
               	}
            }
            // An adapter without immersive support only gets a message through zzcbn.zze; no
            // exception is thrown, so callers cannot tell this case from success.
            String canonicalName = OnImmersiveModeUpdatedListener.class.getCanonicalName();
            String canonicalName2 = this.zza.getClass().getCanonicalName();
            zzcbn.zze(canonicalName + decrypt_string.decrypt(new int[]{6683,59,56,43,43,34,59,88,119,122,104,104,59,118,114,104,118,122,111,120,115,33,59}) + canonicalName2);
        }
 
        /**
         * Shows the app open ad that an Adapter delivered earlier through zzc. The given context
         * is unwrapped and handed to showAd; with no stored ad the call fails with a
         * RemoteException instead of doing nothing.
         */
        @Override
        public final void zzH(IObjectWrapper appOpenAdContext) throws RemoteException 
		{
            if (this.zza instanceof Adapter) 
			{
                zzcbn.zze(decrypt_string.decrypt(new int[]{58963,0,59,60,36,115,50,35,35,115,60,35,54,61,115,50,55,115,53,33,60,62,115,50,55,50,35,39,54,33,125}));
                if (this.zzj == null) 
				{
                    zzcbn.zzg(decrypt_string.decrypt(new int[]{14611,80,114,125,51,125,124,103,51,96,123,124,100,51,125,102,127,127,51,126,118,119,122,114,103,122,124,125,51,114,99,99,51,124,99,118,125,51,114,119,61}));
                    throw new RemoteException();
                }
                this.zzj.showAd((Context) ObjectWrapper.unwrap(appOpenAdContext));
                return;
            }
            String canonicalName = Adapter.class.getCanonicalName();
            String canonicalName2 = this.zza.getClass().getCanonicalName();
            zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{39696,48,51,32,32,41,48,83,124,113,99,99,48,125,121,99,125,113,100,115,120,42,48}) + canonicalName2);
            throw new RemoteException();
        }
 
        /**
         * Shows a legacy interstitial; the adapter keeps its own loaded ad, so no stored field is
         * checked here. A throwable from showInterstitial becomes a RemoteException.
         */
        @Override
        public final void zzI() throws RemoteException 
		{
            if (this.zza instanceof MediationInterstitialAdapter) 
			{
                zzcbn.zze(decrypt_string.decrypt(new int[]{50149,182,141,138,146,140,139,130,197,140,139,145,128,151,150,145,140,145,140,132,137,197,131,151,138,136,197,132,129,132,149,145,128,151,203}));
                try 
				{
                    ((MediationInterstitialAdapter) this.zza).showInterstitial();
                } 
				catch (Throwable e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{62436}), e);
                    throw new RemoteException();
                }
            } 
			else 
			{
                String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
                String canonicalName2 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{46751,191,188,175,175,166,191,220,243,254,236,236,191,242,246,236,242,254,235,252,247,165,191}) + canonicalName2);
                throw new RemoteException();
            }
        }
 
        /**
         * Shows an interstitial for either adapter style. Legacy adapters go through zzI; an
         * Adapter shows the zzf ad stored through zzQ, using the context passed in.
         */
        @Override
        public final void zzJ(IObjectWrapper context) throws RemoteException 
		{
            if (!(this.zza instanceof Adapter) && !(this.zza instanceof MediationInterstitialAdapter)) 
			{
                String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
                String canonicalName2 = Adapter.class.getCanonicalName();
                String canonicalName3 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{16548,132,203,214,132}) + canonicalName2 + decrypt_string.decrypt(new int[]{7479,23,20,7,7,14,23,116,91,86,68,68,23,90,94,68,90,86,67,84,95,13,23}) + canonicalName3);
                throw new RemoteException();
            }
            // Checked before the Adapter path, so an object implementing both interfaces shows
            // through the legacy call and zzf is ignored.
            if (this.zza instanceof MediationInterstitialAdapter) 
			{
                zzI();
                return;
            }
            zzcbn.zze(decrypt_string.decrypt(new int[]{54851,16,43,44,52,99,42,45,55,38,49,48,55,42,55,42,34,47,99,34,39,99,37,49,44,46,99,34,39,34,51,55,38,49,109}));
            if (this.zzf == null) 
			{
                zzcbn.zzg(decrypt_string.decrypt(new int[]{1436,223,253,242,188,242,243,232,188,239,244,243,235,188,242,233,240,240,188,241,249,248,245,253,232,245,243,242,188,245,242,232,249,238,239,232,245,232,245,253,240,188,253,248,178}));
                throw new RemoteException();
            }
            this.zzf.showAd((Context) ObjectWrapper.unwrap(context));
        }
 
        /**
         * Shows the stored rewarded ad with the context passed in; it serves both rewarded and
         * rewarded-interstitial loads, since both store into zzh.
         */
        @Override
        public final void zzK(IObjectWrapper context) throws RemoteException 
		{
            if (this.zza instanceof Adapter) 
			{
                zzcbn.zze(decrypt_string.decrypt(new int[]{10213,182,141,138,146,197,151,128,146,132,151,129,128,129,197,132,129,197,131,151,138,136,197,132,129,132,149,145,128,151,203}));
                if (this.zzh == null) 
				{
                    zzcbn.zzg(decrypt_string.decrypt(new int[]{22377,42,8,7,73,7,6,29,73,26,1,6,30,73,7,28,5,5,73,4,12,13,0,8,29,0,6,7,73,27,12,30,8,27,13,12,13,73,8,13,71}));
                    throw new RemoteException();
                }
                this.zzh.showAd((Context) ObjectWrapper.unwrap(context));
                return;
            }
            String canonicalName = Adapter.class.getCanonicalName();
            String canonicalName2 = this.zza.getClass().getCanonicalName();
            zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{4419,99,96,115,115,122,99,0,47,34,48,48,99,46,42,48,46,34,55,32,43,121,99}) + canonicalName2);
            throw new RemoteException();
        }
 
        /**
         * Same as zzK but unwraps the context saved by zzp, so it depends on zzp having run first
         * for that context to exist.
         */
        @Override
        public final void zzL() throws RemoteException 
		{
            if (this.zza instanceof Adapter) 
			{
                if (this.zzh == null) 
				{
                    zzcbn.zzg(decrypt_string.decrypt(new int[]{52131,224,194,205,131,205,204,215,131,208,203,204,212,131,205,214,207,207,131,206,198,199,202,194,215,198,199,131,209,198,212,194,209,199,198,199,131,194,199,141}));
                    throw new RemoteException();
                }
                this.zzh.showAd((Context) ObjectWrapper.unwrap(this.zzd));
                return;
            }
            String canonicalName = Adapter.class.getCanonicalName();
            String canonicalName2 = this.zza.getClass().getCanonicalName();
            zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{4495,175,172,191,191,182,175,204,227,238,252,252,175,226,230,252,226,238,251,236,231,181,175}) + canonicalName2);
            throw new RemoteException();
        }
 
        /**
         * Always reports false, whatever adapter is wrapped.
         */
        @Override
        public final boolean zzM() 
		{
            return false;
        }
 
        /**
         * Reports whether zzp has saved a listener. Besides Adapter, one more class is accepted
         * when zzbqk.zza matches its canonical name against the given string; any other adapter
         * gets a RemoteException.
         */
        @Override
        public final boolean zzN() throws RemoteException 
		{
            if (!(this.zza instanceof Adapter) && !zzbqk.zza(this.zza.getClass().getCanonicalName(), decrypt_string.decrypt(new int[]{23373,46,34,32,99,42,34,34,42,33,40,99,44,125,125,41,62,99,32,40,41,36,44,57,36,34,35,99,44,41,32,34,47,99,12,41,0,34,47,12,41,44,61,57,40,63}))) 
			{
                String canonicalName = Adapter.class.getCanonicalName();
                String canonicalName2 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{34813,221,222,205,205,196,221,190,145,156,142,142,221,144,148,142,144,156,137,158,149,199,221}) + canonicalName2);
                throw new RemoteException();
            }
            return this.zzc != null;
        }
 
        /**
         * Always null for every adapter, like zzP below.
         */
        @Override
        public final zzbqc zzO() 
		{
            return null;
        }
 
        @Override
        public final zzbqd zzP() 
		{
            return null;
        }
 
        /**
         * Each of zze, zzf and zzg returns a new empty Bundle on every call, so callers can modify
         * the result without affecting this wrapper.
         */
        @Override
        public final Bundle zze() 
		{
            return new Bundle();
        }
 
        @Override
      	public final Bundle zzf() 
		{
            return new Bundle();
        }
 
        @Override
        public final Bundle zzg() 
		{
            return new Bundle();
        }
 
        /**
         * Returns the adapter's video controller when it implements the mediation zza interface. A
         * throwable from getVideoController is passed to zzcbn.zzh and ends in null, not an
         * exception.
         */
        @Override
        public final zzdq zzh() 
		{
            if (this.zza instanceof com.google.android.gms.a00ds.mediation.zza) 
			{
                try 
			    {
                return ((com.google.android.gms.a00ds.mediation.zza) this.zza).getVideoController();
                } 
			    catch (Throwable e) 
			    {
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{19534}), e);
                }
            }
            return null;
        }
 		
        /**
         * Reaches the custom template ad held by the legacy native callback and unwraps it only
         * when it is a zzbhd; no native request yet, no ad yet, or another implementation all give
         * null.
         */
        @Override
        public final zzbhc zzi() 
		{
            if (this.zzb_2 != null) 
			{
                NativeCustomTemplateAd customTemplateAd = this.zzb_2.zza();
				if (customTemplateAd instanceof zzbhd)
				{
               		return ((zzbhd) customTemplateAd).zza();
				}
            }
            return null;
        }
 
        /**
         * Wraps the stored interscroller ad in a new zzbqt on every call, or gives null before zzd
         * has stored one.
         */
        @Override
        public final zzbqa zzj()
		{
            MediationInterscrollerAd ad = this.zzi;
            if (ad != null) 
			{
                return new zzbqt(ad);
            }
            return null;
        }
 
        /**
         * Returns the loaded native mapper wrapped in a new zzbqx. Legacy adapters take it from
         * the zzbqu callback of the last native request; Adapter implementations take it from zzg.
         * A missing callback or mapper, or any other adapter type, gives null.
         */
        @Override
        public final zzbqg zzk() 
		{
		   	UnifiedNativeAdMapper mapper;
		    if (this.zza instanceof MediationNativeAdapter) 
			{
            	if (this.zzb_2 == null || (mapper = this.zzb_2.zzb()) == null) 
				{
                	return null;
            	}
            	return new zzbqx(mapper);
        	} 
			else if (this.zza instanceof Adapter) 
			{
            	if (this.zzg != null) 
				{
                	return new zzbqx(this.zzg);
            	}
            	return null;
        	}
        	return null;
        }
 
        /**
         * Adapter version info converted by zzbsd.zza; legacy adapters give null, as in zzm for
         * the SDK version.
         */
        @Override
        public final zzbsd zzl() 
		{
            if (this.zza instanceof Adapter) 
			{
                return zzbsd.zza(((Adapter) this.zza).getVersionInfo());
            }
            return null;
        }
 
        @Override
        public final zzbsd zzm() 
		{
            if (this.zza instanceof Adapter)
			{
                return zzbsd.zza(((Adapter) this.zza).getSDKVersionInfo());
            }
            return null;
        }
 
        /**
         * Returns the banner view wrapped for the caller. Legacy adapters are asked for their view
         * each time, and a failure there becomes a RemoteException; an Adapter returns the stored
         * zze, which is wrapped even while it is still null.
         */
        @Override
       	public final IObjectWrapper zzn() throws RemoteException 
	   	{
            if (this.zza instanceof MediationBannerAdapter) 
			{
               	try 
			   	{
                	return ObjectWrapper.wrap(((MediationBannerAdapter) this.zza).getBannerView());
               	} 
                catch (Throwable e) 
				{
                	zzcbn.zzh(decrypt_string.decrypt(new int[]{7008}), e);
                	throw new RemoteException();
                }
			}
            if (!(this.zza instanceof Adapter)) 
			{
                String canonicalName = MediationBannerAdapter.class.getCanonicalName();
                String canonicalName2 = Adapter.class.getCanonicalName();
                String canonicalName3 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{37409,1,78,83,1}) + canonicalName2 + decrypt_string.decrypt(new int[]{48409,57,58,41,41,32,57,90,117,120,106,106,57,116,112,106,116,120,109,122,113,35,57}) + canonicalName3);
                throw new RemoteException();
            }
            return ObjectWrapper.wrap(this.zze);
        }
 
        /**
         * Forwards destroy to legacy adapters only; an Adapter gets no destroy call from here, and
         * a throwable from onDestroy becomes a RemoteException.
         */
        @Override
        public final void zzo() throws RemoteException 
		{
            if (this.zza instanceof MediationAdapter) 
			{
                try 
				{
                    ((MediationAdapter) this.zza).onDestroy();
                } 
                catch (Throwable e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{15520}), e);
                    throw new RemoteException();
                }
            }
        }
 
        /**
         * Saves the context and listener that zzB, zzL and zzN depend on, then passes the wrapped
         * adapter to the listener's zzl. It accepts the same adapter types as zzN. defaultValue
         * and the other request arguments are not stored.
         */
        @Override
        public final void zzp(IObjectWrapper context, zzl adRequestParcel, String serverParameters, zzbxb listener, String defaultValue) throws RemoteException {
            if (!(this.zza instanceof Adapter) && !zzbqk.zza(this.zza.getClass().getCanonicalName(), decrypt_string.decrypt(new int[]{32696,219,215,213,150,223,215,215,223,212,221,150,217,136,136,220,203,150,213,221,220,209,217,204,209,215,214,150,217,220,213,215,218,150,249,220,245,215,218,249,220,217,200,204,221,202}))) 
			{
                String canonicalName = Adapter.class.getCanonicalName();
                String canonicalName2 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{14417,113,114,97,97,104,113,18,61,48,34,34,113,60,56,34,60,48,37,50,57,107,113}) + canonicalName2);
                throw new RemoteException();
            }
            // The fields are assigned before the listener is called, so code reached from zzl
            // already sees zzN as true and can use zzB.
            this.zzd = context;
            this.zzc = listener;
            this.zzc.zzl(ObjectWrapper.wrap(this.zza));
        }
 
        /**
         * Initializes an Adapter with one MediationConfiguration for each configuration entry
         * whose format name is recognised. Entries with unknown names are dropped, the survivors
         * keep their input order, and initialize runs even when the resulting list is empty. A
         * legacy adapter is rejected at once with a bare RemoteException.
         */
        @Override
        public final void zzq(IObjectWrapper context, zzbme listener, List configurations) throws RemoteException 
		{
          if (!(this.zza instanceof Adapter)) 
		  {
            throw new RemoteException();
          }
            zzbqm mediationListener = new zzbqm(this, listener);
            List arrayList = new ArrayList();
            Iterator it = configurations.iterator();
            while (it.hasNext()) 
			{
                zzbmk configuration = (zzbmk) it.next();
                String str = configuration.zza;
                // 65535 is the char value that matches none of the cases in the second switch, so
                // it marks a format name that was not recognised and leads to the default branch.
                char c = 65535;
                // Each hash case is confirmed with equals, because equal hash codes alone do not
                // prove equal strings; a name whose hash matches but whose text differs keeps the
                // marker value.
                switch (str.hashCode()) 
			{
                    case -1396342996:
                       if (str.equals(decrypt_string.decrypt(new int[]{12014,140,143,128,128,139,156}))) 
                            c = 0;
                        break;
                    case -1052618729:
                        if (str.equals(decrypt_string.decrypt(new int[]{22858,36,43,62,35,60,47}))) c = 4;
                        break;
                        case -239580146:
                        if (str.equals(decrypt_string.decrypt(new int[]{53386,248,239,253,235,248,238,239,238}))) c = 2;
                        break;
                    case 604727084:
                        if (str.equals(decrypt_string.decrypt(new int[]{59875,138,141,151,134,145,144,151,138,151,138,130,143}))) 
                            c = 1;
                        break;
                    case 1167692200:
                        if (str.equals(decrypt_string.decrypt(new int[]{45952,225,240,240,223,239,240,229,238}))) c = 5;
                        break;
                    case 1778294298:
                        if (str.equals(decrypt_string.decrypt(new int[]{48896,97,112,112,95,111,112,101,110,95,97,100}))) 
                            c = 6;
                        break;
                    case 1911491517:
                        if (str.equals(decrypt_string.decrypt(new int[]{16220,46,57,43,61,46,56,57,56,3,53,50,40,57,46,47,40,53,40,53,61,48}))) c = 3;
                        break;
                }
  
				AdFormat adFormat;
                switch (c) 
			  {
                    case 0:
                        adFormat = AdFormat.BANNER;
                        break;
                    case 1:
                        adFormat = AdFormat.INTERSTITIAL;
                        break;
                    case 2:
                        adFormat = AdFormat.REWARDED;
                        break;
                    case 3:
                        adFormat = AdFormat.REWARDED_INTERSTITIAL;
                        break;
                    case 4:
                        adFormat = AdFormat.NATIVE;
                        break;
                    case 5:
                        adFormat = AdFormat.APP_OPEN_AD;
                        break;
                    // A second format name also maps to APP_OPEN_AD, but only while the zzbdc.zzkU
                    // flag read through zzba.zzc is on; with the flag off, such entries are
                    // dropped like unknown names.
                    case 6:
                        // only accepted when the matching flag is enabled
                        if (((Boolean) zzba.zzc().zza(zzbdc.zzkU)).booleanValue()) 
						{
                        	adFormat = AdFormat.APP_OPEN_AD;
                        } 
						else 
						{
                        	adFormat = null;
                        }
						break;
                    default:
                        adFormat = null;
                        break;
				}
                if (adFormat != null) 
				{
                   // The configuration's zzb is handed over unchanged, paired with the resolved
                   // format.
                   arrayList.add(new MediationConfiguration(adFormat, configuration.zzb));
                }
            }
            ((Adapter) this.zza).initialize((Context) ObjectWrapper.unwrap(context), mediationListener, arrayList);
        }
 
        /**
         * Not supported here: it passes a message string to zzcbn.zzj and then always throws a
         * RemoteException, whatever the adapter type.
         */
        @Override
        public final void zzr(IObjectWrapper context, zzbxb listener, List adUnitIds) throws RemoteException {
            zzcbn.zzj(decrypt_string.decrypt(new int[]{3572,183,155,129,152,144,212,154,155,128,212,157,154,157,128,157,149,152,157,142,145,212,134,145,131,149,134,144,145,144,212,130,157,144,145,155,212,149,144,149,132,128,145,134,218}));
            throw new RemoteException();
        }
 
        /**
         * Shortcut to zzB with a null defaultValue.
         */
        @Override
        public final void zzs(zzl adRequestParcel, String serverParameters) throws RemoteException 
		{
            zzB(adRequestParcel, serverParameters, null);
        }
 
        /**
         * Loads an app open ad through an Adapter with the same configuration fields as zzA and a
         * zzbqr callback; the loaded ad is stored through zzc and shown later by zzH.
         */
        @Override
        public final void zzt(IObjectWrapper context, zzl adRequestParcel, String serverParameters, zzbpx listener) throws RemoteException {
            if (this.zza instanceof Adapter) 
			{
                zzcbn.zze(decrypt_string.decrypt(new int[]{27151,93,106,126,122,106,124,123,102,97,104,47,110,127,127,47,96,127,106,97,47,110,107,47,105,125,96,98,47,110,107,110,127,123,106,125,33}));
                try 
				{
                    Adapter adapter = (Adapter) this.zza;
                    zzbqr mediationListener = new zzbqr(this, listener);
                    Context ctx = (Context) ObjectWrapper.unwrap(context);
                    String str = decrypt_string.decrypt(new int[]{64315});
                   	Bundle bundle = zzV(serverParameters, adRequestParcel, null);
					Bundle networkExtras = zzU(adRequestParcel);
					boolean isTestRequest = zzW(adRequestParcel);
					Location location = adRequestParcel.zzk;
                 	int requestAgentToken = adRequestParcel.zzg;
                 	int taggedForUnderAge = adRequestParcel.zzt;
                 	String contentUrl = zzX(serverParameters, adRequestParcel);
                    adapter.loadAppOpenAd(new MediationAppOpenAdConfiguration
					(ctx,
                     str,
                     bundle,
                     networkExtras, 
					 isTestRequest,
                     location,
                     requestAgentToken,
                     taggedForUnderAge,
                     contentUrl, decrypt_string.decrypt(new int[]{65269})),
					 mediationListener);
                } 
				catch (Exception e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{47410}), e);
                    throw new RemoteException();
                }
            } 
			else 
			{
                String canonicalName = Adapter.class.getCanonicalName();
                String canonicalName2 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{61388,236,239,252,252,245,236,143,160,173,191,191,236,161,165,191,161,173,184,175,164,246,236}) + canonicalName2);
                throw new RemoteException();
            }
        }

        /**
         * Banner load without extra string; zzv receives null, which zzV treats as the
         * defaultValue for AdMobAdapter.
         */
        @Override
        public final void zzu(IObjectWrapper context, zzq adSize, zzl adRequestParcel, String serverParameters, zzbpx listener) throws RemoteException 
		{
            zzv(context, adSize, adRequestParcel, serverParameters, null, listener);
        }

        /**
         * Loads a banner through either adapter style. The SDK's size parcel is converted to an
         * AdSize first, then legacy adapters get requestBannerAd with a zzbqj request, and an
         * Adapter gets loadBannerAd with a MediationBannerAdConfiguration and a zzbqn callback.
         */
        @Override
        public final void zzv(IObjectWrapper context, zzq adSize, zzl adRequestParcel, String serverParameters, String extras, zzbpx listener) throws RemoteException 
		{
            if (!(this.zza instanceof MediationBannerAdapter) && !(this.zza instanceof Adapter)) 
			{
                String canonicalName = MediationBannerAdapter.class.getCanonicalName();
                String canonicalName2 = Adapter.class.getCanonicalName();
                String canonicalName3 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{61895,231,168,181,231}) + canonicalName2 + decrypt_string.decrypt(new int[]{24981,181,182,165,165,172,181,214,249,244,230,230,181,248,252,230,248,244,225,246,253,175,181}) + canonicalName3);
                throw new RemoteException();
            }
            AdSize size;
            zzcbn.zze(decrypt_string.decrypt(new int[]{22749,143,184,172,168,184,174,169,180,179,186,253,191,188,179,179,184,175,253,188,185,253,187,175,178,176,253,188,185,188,173,169,184,175,243}));

			// The zzn flag on the size parcel chooses between two AdSize builders; only the second
			// one also receives the parcel's zza, alongside zze and zzb_2.
			if (adSize.zzn) 
			{
               	size = com.google.android.gms.a00ds.zzb.zzd(adSize.zze, adSize.zzb_2);
			} 
			else 
			{
                size = com.google.android.gms.a00ds.zzb.zzc(adSize.zze, adSize.zzb_2, adSize.zza);
            }
            if (this.zza instanceof MediationBannerAdapter) 
			{
               	try 
				{
                    MediationBannerAdapter adapter = (MediationBannerAdapter) this.zza;
                    List<String> list = adRequestParcel.zze;
                    // Building a HashSet drops duplicate keywords and loses their order; a null
                    // keyword list stays null and is not turned into an empty set.
                    HashSet hashSet = list != null ? new HashSet(list) : null;
					Date date;
					// -1 is the request's marker for no date, so the adapter gets null rather than
					// a date that -1 ms would give.
					if (adRequestParcel.zzb == -1L) 
					{
                        date = null;
                    } 
					else 
					{
                        date = new Date(adRequestParcel.zzb);
                    }
                    zzbqj mediationAdRequest = new zzbqj(date,
                                                         adRequestParcel.zzd,
                                                         hashSet,
                                                         adRequestParcel.zzk,
														 zzW(adRequestParcel),
                                                         adRequestParcel.zzg,
                                                         adRequestParcel.zzr,
                                                         adRequestParcel.zzt,
                                                         zzX(serverParameters, adRequestParcel));
                    Bundle bundle;
                    // Unlike zzU, the legacy path passes null here when there are no extras for
                    // this adapter class instead of an empty Bundle.
                    if (adRequestParcel.zzm != null) 
					{
                        bundle = adRequestParcel.zzm.getBundle(adapter.getClass().getName());
                    } 
					else 
					{
                        bundle = null;
                    }
					// zzV runs while the arguments are evaluated, after the request object is
					// built, so a malformed server string still fails the call, through the catch
					// below, before the adapter is reached. The new zzbqu is not kept in zzb_2.
					adapter.requestBannerAd((Context) ObjectWrapper.unwrap(context),
                                            new zzbqu(listener),
											zzV(serverParameters, adRequestParcel, extras),
											size,
											mediationAdRequest,
											bundle);
                } 
				catch (Throwable e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{48170}), e);
                    throw new RemoteException();
                }
            } 
			else if (this.zza instanceof Adapter) 
			{
                try 
				{
                    Adapter adapter2 = (Adapter) this.zza;
                    zzbqn mediationListener = new zzbqn(this, listener);
                    Context ctx = (Context) ObjectWrapper.unwrap(context);
                    String str = decrypt_string.decrypt(new int[]{26233});
                    Bundle bundle3 = zzV(serverParameters, adRequestParcel, extras);
					Bundle bundle2 = zzU(adRequestParcel);
					boolean isTestRequest = zzW(adRequestParcel);
                    Location location = adRequestParcel.zzk;
                    int requestAgentToken = adRequestParcel.zzg;
                    int taggedForUnderAge = adRequestParcel.zzt;
                    String contentUrl = zzX(serverParameters, adRequestParcel);
                    String str2 = this.zzk;
                    adapter2.loadBannerAd(new MediationBannerAdConfiguration
						(ctx,
						 str,
						 bundle3,
						 bundle2,
						 isTestRequest,
						 location,
						 requestAgentToken,
						 taggedForUnderAge,
						 contentUrl,
						 size,
						 str2),
						 mediationListener);
                } 
				catch (Throwable e2) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{48170}), e2);
                    throw new RemoteException();
                }
            }
        }

        /**
         * Loads an interscroller ad through an Adapter only. The size comes from a separate AdSize
         * builder using only zze and zzb_2 of the size parcel, and an empty string takes the place
         * where banner loads pass zzk. The zzbql callback also receives the adapter itself.
         */
        @Override
        public final void zzw(IObjectWrapper context, zzq adSize, zzl adRequestParcel, String serverParameters, String extras, zzbpx listener) throws RemoteException 
		{
            if (this.zza instanceof Adapter) 
			{
                zzcbn.zze(decrypt_string.decrypt(new int[]{52730,168,159,139,143,159,137,142,147,148,157,218,147,148,142,159,136,137,153,136,149,150,150,159,136,218,155,158,218,156,136,149,151,218,155,158,155,138,142,159,136,212}));
                try 
				{
                    Adapter adapter = (Adapter) this.zza;
                    zzbql mediationListener = new zzbql(this, listener, adapter);
                    Context ctx = (Context) ObjectWrapper.unwrap(context);
                    String str = decrypt_string.decrypt(new int[]{51207});
                    Bundle bundle = zzV(serverParameters, adRequestParcel, extras);
					Bundle bundle2 = zzU(adRequestParcel);
					boolean isTestRequest = zzW(adRequestParcel);
					Location location = adRequestParcel.zzk;
                    int requestAgentToken = adRequestParcel.zzg;
                    int taggedForUnderAge = adRequestParcel.zzt;
                    String contentUrl = zzX(serverParameters, adRequestParcel);
                    AdSize size = com.google.android.gms.a00ds.zzb.zze(adSize.zze, adSize.zzb_2);
                    adapter.loadInterscrollerAd(new MediationBannerAdConfiguration
                                                                    (ctx,
																	 str,
																	 bundle,
																	 bundle2,
																	 isTestRequest,
																	 location,
																	 requestAgentToken,
																	 taggedForUnderAge,
																	 contentUrl,
																	 size,
																	 ""),
												                 mediationListener);
                } 
				catch (Exception e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{24201}), e);
                    throw new RemoteException();
                }
            } 
			else 
			{
                String canonicalName = Adapter.class.getCanonicalName();
                String canonicalName2 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{58459,123,120,107,107,98,123,24,55,58,40,40,123,54,50,40,54,58,47,56,51,97,123}) + canonicalName2);
                throw new RemoteException();
            }
        }
 
        /**
         * Interstitial load without extra string; zzy receives null extras.
         */
        @Override
        public final void zzx(IObjectWrapper context, zzl adRequestParcel, String serverParameters, zzbpx listener) throws RemoteException 
		{
            zzy(context, adRequestParcel, serverParameters, null, listener);
        }

        /**
         * Loads an interstitial through either adapter style, in the same way as zzv. Legacy
         * adapters get requestInterstitialAd with a zzbqj request and a zzbqu callback; an Adapter
         * gets a MediationInterstitialAdConfiguration and a zzbqo callback, and the loaded ad is
         * stored through zzQ for zzJ.
         */
        @Override
        public final void zzy(IObjectWrapper context, zzl adRequestParcel, String serverParameters, String extras, zzbpx listener) throws RemoteException 
		{
            if (!(this.zza instanceof MediationInterstitialAdapter) && !(this.zza instanceof Adapter)) 
			{
                String canonicalName = MediationInterstitialAdapter.class.getCanonicalName();
                String canonicalName2 = Adapter.class.getCanonicalName();
                String canonicalName3 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{26239,95,16,13,95}) + canonicalName2 + decrypt_string.decrypt(new int[]{43912,168,171,184,184,177,168,203,228,233,251,251,168,229,225,251,229,233,252,235,224,178,168}) + canonicalName3);
                throw new RemoteException();
            }
            zzcbn.zze(decrypt_string.decrypt(new int[]{58676,102,81,69,65,81,71,64,93,90,83,20,93,90,64,81,70,71,64,93,64,93,85,88,20,85,80,20,82,70,91,89,20,85,80,85,68,64,81,70,26}));
            if (this.zza instanceof MediationInterstitialAdapter) 
			{
                try 
				{
                    MediationInterstitialAdapter adapter = (MediationInterstitialAdapter) this.zza;
                    List<String> list = adRequestParcel.zze;
                    // As in zzv, keywords are deduplicated into a HashSet and a null list stays
                    // null.
                    HashSet hashSet = list != null ? new HashSet(list) : null;
					Date date;
					if (adRequestParcel.zzb == -1L) 
					{
                        date = null;
                    } 
					else 
					{
                        date = new Date(adRequestParcel.zzb);
                    }
                    zzbqj mediationAdRequest = new zzbqj(date,
														 adRequestParcel.zzd,
														 hashSet,
														 adRequestParcel.zzk,
														 zzW(adRequestParcel),
														 adRequestParcel.zzg,
														 adRequestParcel.zzr,
														 adRequestParcel.zzt,
														 zzX(serverParameters, adRequestParcel));
                    Bundle bundle2;
                    if (adRequestParcel.zzm != null) 
					{
                        bundle2 = adRequestParcel.zzm.getBundle(adapter.getClass().getName());
                    } 
					else 
					{
						bundle2 = null;
                    }
					// The zzbqu callback is created here and not stored, so zzi and zzk keep
					// referring to the last native request, not this interstitial.
					adapter.requestInterstitialAd((Context) ObjectWrapper.unwrap(context),
															new zzbqu(listener),
															zzV(serverParameters, adRequestParcel, extras),
															mediationAdRequest,
															bundle2);
                } 
				catch (Throwable e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{55880}), e);
                    throw new RemoteException();
                }
            } 
			else if (this.zza instanceof Adapter) 
			{
                try 
				{
                    Adapter adapter2 = (Adapter) this.zza;
                    zzbqo mediationListener = new zzbqo(this, listener);
                    Context ctx = (Context) ObjectWrapper.unwrap(context); 
                    String str = decrypt_string.decrypt(new int[]{46796});
                    Bundle bundle3 = zzV(serverParameters, adRequestParcel, extras);
					Bundle bundle = zzU(adRequestParcel);
					boolean isTestRequest = zzW(adRequestParcel);
					Location location = adRequestParcel.zzk;
                    int requestAgentToken = adRequestParcel.zzg;
                    int taggedForUnderAge = adRequestParcel.zzt;
                    String contentUrl = zzX(serverParameters, adRequestParcel);
                    String str2 = this.zzk;
                    adapter2.loadInterstitialAd(new MediationInterstitialAdConfiguration
								  (ctx,
                                   str,
                                   bundle3,
								   bundle,
								   isTestRequest,
                                   location,
                                   requestAgentToken,
								   taggedForUnderAge,
                                   contentUrl,
								   str2), 
								   mediationListener);
                } 
				catch (Throwable e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{55880}), e);
                    throw new RemoteException();
                }
            }
        }
 
        /**
         * Loads a native ad through either adapter style. Legacy adapters get a zzbqw request that
         * also carries the native options parcel and the extra list; an Adapter gets a
         * MediationNativeAdConfiguration with the options parcel and a zzbqp callback.
         */
        @Override
        public final void zzz(IObjectWrapper context, zzl adRequestParcel, String serverParameters, String extras, zzbpx listener, zzbfw nativeAdOptionsParcel, List list) throws RemoteException 
		{
            if (!(this.zza instanceof MediationNativeAdapter) && !(this.zza instanceof Adapter)) 
			{
                String canonicalName = MediationNativeAdapter.class.getCanonicalName();
                String canonicalName2 = Adapter.class.getCanonicalName();
                String canonicalName3 = this.zza.getClass().getCanonicalName();
                zzcbn.zzj(canonicalName + decrypt_string.decrypt(new int[]{57287,231,168,181,231}) + canonicalName2 + decrypt_string.decrypt(new int[]{51514,26,25,10,10,3,26,121,86,91,73,73,26,87,83,73,87,91,78,89,82,0,26}) + canonicalName3);
                throw new RemoteException();
            }
            zzcbn.zze(decrypt_string.decrypt(new int[]{25644,126,73,93,89,73,95,88,69,66,75,12,66,77,88,69,90,73,12,77,72,12,74,94,67,65,12,77,72,77,92,88,73,94,2}));
            if (this.zza instanceof MediationNativeAdapter) 
			{
                try 
				{
                    MediationNativeAdapter adapter = (MediationNativeAdapter) this.zza;
                    List<String> list2 = adRequestParcel.zze;
                    HashSet hashSet = list2 != null ? new HashSet(list2) : null;
					Date date;
					if (adRequestParcel.zzb == -1L) 
					{
                        date = null;
                    } 
					else 
					{
                        date = new Date(adRequestParcel.zzb);
                    }
					// Same date and keyword handling as the banner and interstitial requests, with
					// nativeAdOptionsParcel and list inserted between zzg and zzr.
					zzbqw nativeMediationAdRequest = new zzbqw(date,
											   adRequestParcel.zzd,
											   hashSet,
											   adRequestParcel.zzk,
											   zzW(adRequestParcel),
											   adRequestParcel.zzg,
											   nativeAdOptionsParcel,
											   list, 
											   adRequestParcel.zzr,
											   adRequestParcel.zzt,
											   zzX(serverParameters, adRequestParcel));
                    Bundle bundle2;
                    if (adRequestParcel.zzm != null) 
					{
                        bundle2 = adRequestParcel.zzm.getBundle(adapter.getClass().getName());
                    } 
					else
					{
						bundle2 = null;
                    }
                    // Stored before requestNativeAd runs, so callbacks made during the request
                    // already find the callback that zzi and zzk read; each new native load
                    // replaces the previous one.
                    this.zzb_2 = new zzbqu(listener);
                    adapter.requestNativeAd((Context) ObjectWrapper.unwrap(context),
															  this.zzb_2,
															  zzV(serverParameters, adRequestParcel, extras),
															  nativeMediationAdRequest,
															  bundle2);
                } 
				catch (Throwable e) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{12184}), e);
                    throw new RemoteException();
                }
            } 
			else if (this.zza instanceof Adapter) 
			{
                try 
				{
                    Adapter adapter2 = (Adapter) this.zza;
                    zzbqp mediationListener = new zzbqp(this, listener);
                    Context ctx = (Context) ObjectWrapper.unwrap(context);
                    String str = decrypt_string.decrypt(new int[]{64263});
                    Bundle bundle3 = zzV(serverParameters, adRequestParcel, extras);
					Bundle bundle = zzU(adRequestParcel);
					boolean isTestRequest = zzW(adRequestParcel);
                    Location location = adRequestParcel.zzk;
                    int requestAgentToken = adRequestParcel.zzg;
                    int taggedForUnderAge = adRequestParcel.zzt;
                    String contentUrl = zzX(serverParameters, adRequestParcel);
                    String str2 = this.zzk;
                    adapter2.loadNativeAd(new MediationNativeAdConfiguration
						  (ctx,
                           str,
                           bundle3,
						   bundle,
						   isTestRequest,
						   location,
						   requestAgentToken,
						   taggedForUnderAge,
						   contentUrl,
						   str2,
						   nativeAdOptionsParcel), 
						   mediationListener);
                } 
				catch (Throwable e2) 
				{
                    zzcbn.zzh(decrypt_string.decrypt(new int[]{12184}), e2);
                    throw new RemoteException();
                }
            }
        }	
}
