/*
 * Drives app-side mediation adapters through the SDK's adapter endpoints and checks what reaches
 * the adapters and what comes back to the listeners. Most calls go through zzbqs as raw binder
 * transactions. call() starts a parcel with the endpoint's interface token, load() appends a
 * load's arguments, and transact() rewinds, sends, reads the reply's exception header and recycles
 * both parcels. AppListener plays the SDK side: it enforces the callback descriptor and turns each
 * transaction code into a word, so each test compares an ordered list of events. The bidding and
 * native tests instead call zzbsb and zzbqs methods directly, passing plain Java listeners.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdError;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.VersionInfo;
import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.a00ds.internal.client.zzp;
import com.google.android.gms.a00ds.rewarded.RewardItem;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.a00ds.mediation.Adapter;
import com.google.android.gms.a00ds.mediation.InitializationCompleteCallback;
import com.google.android.gms.a00ds.mediation.MediationAdLoadCallback;
import com.google.android.gms.a00ds.mediation.MediationAdRequest;
import com.google.android.gms.a00ds.mediation.MediationConfiguration;
import com.google.android.gms.a00ds.mediation.MediationInterstitialAdapter;
import com.google.android.gms.a00ds.mediation.MediationInterstitialListener;
import com.google.android.gms.a00ds.mediation.MediationRewardedAd;
import com.google.android.gms.a00ds.mediation.MediationRewardedAdCallback;
import com.google.android.gms.a00ds.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.a00ds.mediation.MediationBannerAd;
import com.google.android.gms.a00ds.mediation.MediationBannerAdCallback;
import com.google.android.gms.a00ds.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.a00ds.mediation.rtb.RtbAdapter;
import com.google.android.gms.a00ds.mediation.rtb.RtbSignalData;
import com.google.android.gms.a00ds.mediation.rtb.SignalCallbacks;
import com.google.android.gms.a00ds.AdFormat;
import com.google.android.gms.a00ds.mediation.MediationNativeAdCallback;
import com.google.android.gms.a00ds.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.a00ds.mediation.UnifiedNativeAdMapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A mediation adapter of the app, wrapped by the SDK's adapter endpoint zzbqs: the SDK's calls
 * reach it over binder, and what it reports of its ad goes back through the callback proxy zzbpv
 * to the listener the SDK gave (here the app side's binder, which records what it hears).
 */
@RunWith(RobolectricTestRunner.class)
public class MediationAdapterTest {
    /** The endpoint's descriptor (zzbpt). */
    private static final String ENDPOINT = decrypt_string.decrypt(new int[]{807, 68, 72, 74, 9, 64, 72, 72, 64, 75, 66, 9, 70, 73, 67, 85, 72, 78, 67, 9, 64, 74, 84, 9, 70, 23, 23, 67, 84, 9, 78, 73, 83, 66, 85, 73, 70, 75, 9, 74, 66, 67, 78, 70, 83, 78, 72, 73, 9, 68, 75, 78, 66, 73, 83, 9, 110, 106, 66, 67, 78, 70, 83, 78, 72, 73, 102, 67, 70, 87, 83, 66, 85});

    /** The ad callback's descriptor (zzbpv). */
    private static final String CALLBACK = decrypt_string.decrypt(new int[]{26402, 65, 77, 79, 12, 69, 77, 77, 69, 78, 71, 12, 67, 76, 70, 80, 77, 75, 70, 12, 69, 79, 81, 12, 67, 18, 18, 70, 81, 12, 75, 76, 86, 71, 80, 76, 67, 78, 12, 79, 71, 70, 75, 67, 86, 75, 77, 76, 12, 65, 78, 75, 71, 76, 86, 12, 107, 111, 71, 70, 75, 67, 86, 75, 77, 76, 99, 70, 67, 82, 86, 71, 80, 110, 75, 81, 86, 71, 76, 71, 80});

    /** The reward item's descriptor, as its stub zzbxf attaches it. */
    private static final String REWARD = decrypt_string.decrypt(new int[]{58816, 163, 175, 173, 238, 167, 175, 175, 167, 172, 165, 238, 161, 174, 164, 178, 175, 169, 164, 238, 167, 173, 179, 238, 161, 240, 240, 164, 179, 238, 169, 174, 180, 165, 178, 174, 161, 172, 238, 178, 165, 183, 161, 178, 164, 165, 164, 238, 163, 172, 169, 165, 174, 180, 238, 137, 146, 165, 183, 161, 178, 164, 137, 180, 165, 173});

    /** The listener the SDK hands the adapter's ads: a binder that records the codes it hears. */
    private static final class AppListener extends Binder {
        /**
         * Calls on a local Binder run onTransact on the calling thread, so this list is complete
         * as soon as each transact or direct call returns.
         */
        final List<String> heard = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws if the parcel's token is not the callback descriptor, so a
            // parcel written for another interface fails instead of being misread.
            data.enforceInterface(CALLBACK);
            // Each listed code maps to the word the assertions expect; any other code is recorded
            // as "code N", so an unexpected call shows up as a failed list comparison instead of
            // being dropped.
            switch (code) {
                case 6:
                    heard.add("loaded");
                    break;
                case 5:
                    heard.add("opened");
                    break;
                case 8:
                    heard.add("impression");
                    break;
                case 1:
                    heard.add("clicked");
                    break;
                case 2:
                    heard.add("closed");
                    break;
                case 16:
                    // The reward's own binder, found under the descriptor its stub (zzbxf) attaches:
                    // zzbxf.zzb looks it up under another hidden array, whose stand-in token differs.
                    zzbxg reward = (zzbxg) data.readStrongBinder().queryLocalInterface(REWARD);
                    try {
                        heard.add("reward " + reward.zze() + " " + reward.zzf());
                    } catch (RemoteException e) {
                        throw new AssertionError(e);
                    }
                    break;
                case 23:
                    // Skips the int that comes before the error parcelable, the same kind of
                    // presence flag load() writes as 1 before the request.
                    data.readInt();
                    com.google.android.gms.a00ds.internal.client.zze error = com.google.android.gms.a00ds.internal.client.zze.CREATOR.createFromParcel(data);
                    heard.add("failed " + error.zza + " " + error.zzb);
                    break;
                default:
                    heard.add("code " + code);
            }
            // Returning true marks every code as handled, which transact reports back to the
            // sender.
            return true;
        }
    }

    /** The app's adapter: it loads a rewarded ad and reports what the ad does when shown. */
    public static final class NetworkAdapter extends Adapter {
        /**
         * These fields only record what the endpoint passed in, for the assertions that follow.
         */
        List<MediationConfiguration> configurations;
        MediationRewardedAdConfiguration loadedWith;
        MediationRewardedAdCallback callback;
        Context shownIn;

        @Override
        public void initialize(Context context, InitializationCompleteCallback callback, List<MediationConfiguration> configurations) {
            this.configurations = configurations;
            callback.onInitializationSucceeded();
        }

        @Override
        public VersionInfo getVersionInfo() {
            // Read back through code 33 and checked as "1.2.3".
            return new VersionInfo(1, 2, 3);
        }

        @Override
        public VersionInfo getSDKVersionInfo() {
            return new VersionInfo(4, 5, 6);
        }

        @Override
        public void loadRewardedAd(MediationRewardedAdConfiguration configuration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadCallback) {
            this.loadedWith = configuration;
            // onSuccess returns the callback the ad reports its events through. The lambda is the
            // ad's show method, so it runs only on the later show (code 30), and its call order
            // fixes the order asserted after the show.
            this.callback = loadCallback.onSuccess(context -> {
                shownIn = context;
                callback.onAdOpened();
                callback.reportAdClicked();
                callback.onUserEarnedReward(new RewardItem() {
                    public String getType() {
                        return "coins";
                    }

                    public int getAmount() {
                        return 5;
                    }
                });
                callback.onAdClosed();
            });
        }
    }

    /**
     * The helper consumes both parcels: they are recycled in finally even when the call throws, so
     * a parcel passed here must not be used again.
     */
    private static void transact(zzbqs endpoint, int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // The writers leave the position at the end, so the parcel is rewound before the
            // endpoint reads it.
            data.setDataPosition(0);
            assertTrue(endpoint.asBinder().transact(code, data, reply, 0));
            // Reads the reply's exception header, so a failure the endpoint writes there is thrown
            // in the test, where assertThrows can catch it.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private static Parcel call() {
        Parcel data = Parcel.obtain();
        // Every endpoint call starts with this token; argument writers append after it.
        data.writeInterfaceToken(ENDPOINT);
        return data;
    }

    /** A load's arguments (codes 7 and 28): context, request parcel, server parameters, listener. */
    private static Parcel load(Context context, zzl request, String serverParameters, boolean withExtra, Binder listener) {
        Parcel data = call();
        data.writeStrongBinder(ObjectWrapper.wrap(context).asBinder());
        data.writeInt(1);
        request.writeToParcel(data, 0);
        data.writeString(serverParameters);
        if (withExtra) {
            data.writeString(null);
        }
        data.writeStrongBinder(listener);
        return data;
    }

    private static zzl request(Context context, Class<?> adapterClass, Bundle extras) {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (extras != null) {
            builder.addNetworkExtrasBundle(adapterClass, extras);
        }
        // Extras are keyed by adapter class, so only that adapter's load sees them; zzp.zza.zza
        // turns the built request into the zzl parcelable the load parcel carries.
        return zzp.zza.zza(context, builder.build().zza);
    }

    @Test
    public void anAdaptersRewardedAdLoadsShowsAndItsEventsReachTheSdksListener() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NetworkAdapter adapter = new NetworkAdapter();
        zzbqs endpoint = new zzbqs(adapter);

        // Initialization (code 31): the listener hears it succeeded. The formats are named by
        // hidden strings, so with the string stand-in no configuration names a known format and
        // the adapter gets none.
        List<String> initialized = new ArrayList<>();
        // The init listener records the outcome; zzf and zze are its success and failure calls, as
        // the recorded words show.
        zzbmd initListener = new zzbmd() {
            public void zze(String message) {
                initialized.add("failed " + message);
            }

            public void zzf() {
                initialized.add("initialized");
            }
        };
        Parcel init = call();
        init.writeStrongBinder(ObjectWrapper.wrap(app).asBinder());
        // The listener crosses as a binder wrapped in zzbmc, the same way the SDK would pass it.
        init.writeStrongBinder(new zzbmc(initListener.asBinder()).asBinder());
        init.writeTypedList(Arrays.asList(new zzbmk("rewarded", new Bundle())));
        transact(endpoint, 31, init);
        assertEquals(List.of("initialized"), initialized);
        assertEquals(0, adapter.configurations.size());

        // Rewarded load (code 28): the server's parameters become a bundle of strings, the app's
        // extras for this adapter class come along.
        Bundle extras = new Bundle();
        extras.putString("placement", "p1");
        AppListener listener = new AppListener();
        // The server parameters arrive as JSON text. The assertions below show each value turned
        // into a string, so the number 2 is read back as "2".
        transact(endpoint, 28, load(app, request(app, NetworkAdapter.class, extras), "{\"unit\":\"u-7\",\"floor\":2}", false, listener));
        assertSame(app, adapter.loadedWith.getContext());
        assertEquals("u-7", adapter.loadedWith.getServerParameters().getString("unit"));
        assertEquals("2", adapter.loadedWith.getServerParameters().getString("floor"));
        assertEquals("p1", adapter.loadedWith.getMediationExtras().getString("placement"));
        // onSuccess alone produces "loaded" (code 6), before any show.
        assertEquals(List.of("loaded"), listener.heard);

        // Show (code 30): the ad shows in the given context and its events reach the listener.
        Parcel show = call();
        show.writeStrongBinder(ObjectWrapper.wrap(app).asBinder());
        // Only the context is passed, and that is the context the ad's show lambda records.
        transact(endpoint, 30, show);
        assertSame(app, adapter.shownIn);
        // The events follow the lambda's call order: opened (5), clicked (1), reward (16, read as
        // amount then type) and closed (2), after the earlier loaded.
        assertEquals(List.of("loaded", "opened", "clicked", "reward 5 coins", "closed"), listener.heard);

        // The adapter's versions (codes 33, 34).
        Parcel reply = Parcel.obtain();
        Parcel data = call();
        endpoint.asBinder().transact(33, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        // Skips the presence int before the zzbsd parcelable, whose string form is the adapter's
        // VersionInfo joined with dots.
        reply.readInt();
        assertEquals("1.2.3", zzbsd.CREATOR.createFromParcel(reply).toString());
        data.recycle();
        reply.recycle();
    }

    /** A legacy interstitial adapter: it fails its load, and shows nothing. */
    public static final class LegacyAdapter implements MediationInterstitialAdapter {
        Bundle extras = new Bundle();
        boolean shown;

        @Override
        public void requestInterstitialAd(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest mediationAdRequest, Bundle mediationExtras) {
            // Records the extras exactly as given, so the later null check sees what the legacy
            // path passed.
            this.extras = mediationExtras;
            // Error code 3 and message "no fill" arrive at the listener as code 23 and are heard
            // as "failed 3 no fill".
            listener.onAdFailedToLoad(this, new AdError(3, "no fill", "network"));
        }

        @Override
        public void showInterstitial() {
            shown = true;
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }
    }

    @Test
    public void legacyAdaptersFailTheirLoadToTheListenerAndOtherFormatsAreRefused() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LegacyAdapter legacy = new LegacyAdapter();
        zzbqs endpoint = new zzbqs(legacy);

        // Interstitial load (code 7) through the legacy path: its failure reaches the listener.
        // Without extras for the adapter class, the legacy path passes none (null), unlike an
        // Adapter's configuration, which gets an empty bundle.
        AppListener listener = new AppListener();
        // withExtra is true because the interstitial load (code 7) carries one more string than
        // the rewarded load.
        transact(endpoint, 7, load(app, request(app, LegacyAdapter.class, null), "{}", true, listener));
        assertEquals(List.of("failed 3 no fill"), listener.heard);
        assertNull(legacy.extras);

        // Show (code 4) goes to the legacy adapter; a rewarded load (code 28) needs an Adapter.
        transact(endpoint, 4, call());
        assertTrue(legacy.shown);
        // The same endpoint rejects a rewarded load here, because the wrapped object is not an
        // Adapter; no listener event is checked.
        assertThrows(RemoteException.class, () -> transact(endpoint, 28, load(app, request(app, LegacyAdapter.class, null), "{}", false, new AppListener())));

        // An Adapter's show before any load: nothing to show, refused.
        zzbqs fresh = new zzbqs(new NetworkAdapter());
        Parcel show = call();
        show.writeStrongBinder(ObjectWrapper.wrap(app).asBinder());
        // The show parcel is consumed inside the lambda; a fresh endpoint has no loaded ad, so the
        // call is refused.
        assertThrows(RemoteException.class, () -> transact(fresh, 30, show));

        // Unparsable server parameters fail the load rather than reach the adapter.
        NetworkAdapter adapter = new NetworkAdapter();
        assertThrows(RemoteException.class, () -> transact(new zzbqs(adapter), 28, load(app, request(app, NetworkAdapter.class, null), "not json", false, new AppListener())));
        // The null field confirms the load stopped before loadRewardedAd ran.
        assertNull(adapter.loadedWith);
    }

    /** A bidding adapter: its signals name the format; its banner is the bid response's. */
    public static final class BiddingAdapter extends RtbAdapter {
        MediationBannerAdConfiguration loadedWith;
        View view;

        @Override
        public void initialize(Context context, InitializationCompleteCallback callback, List<MediationConfiguration> configurations) {
            callback.onInitializationSucceeded();
        }

        @Override
        public VersionInfo getVersionInfo() {
            return new VersionInfo(1, 0, 0);
        }

        @Override
        public VersionInfo getSDKVersionInfo() {
            return new VersionInfo(2, 0, 0);
        }

        @Override
        public void collectSignals(RtbSignalData signalData, SignalCallbacks callbacks) {
            // Only the first configuration is looked at: a banner yields "signals-for-" plus its
            // unit, and any other format fails with code 8.
            if (signalData.getConfigurations().get(0).getFormat() == AdFormat.BANNER) {
                callbacks.onSuccess("signals-for-" + signalData.getConfigurations().get(0).getServerParameters().getString("unit"));
            } else {
                callbacks.onFailure(new AdError(8, "format not bid on", "network"));
            }
        }

        @Override
        public void loadRtbBannerAd(MediationBannerAdConfiguration configuration, MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
            loadedWith = configuration;
            view = new View(configuration.getContext());
            // The banner's view is this lambda's result, and onSuccess returns the events
            // callback; impression and click are then reported straight away, during the load
            // itself.
            MediationBannerAdCallback events = callback.onSuccess(() -> view);
            events.reportAdImpression();
            events.reportAdClicked();
        }
    }

    /**
     * One recorder serves both listener roles. Texts, errors and unwrapped views all go into one
     * list, so the order of the two signal calls, or the banner view, can be asserted.
     */
    private static final class Heard implements zzbrs, zzbrd {
        final List<Object> heard = new ArrayList<>();

        public void zze(String text) {
            heard.add(text);
        }

        public void zzf(String message) {
            heard.add("failed " + message);
        }

        public void zzg(com.google.android.gms.a00ds.internal.client.zze error) {
            heard.add("failed " + error.zza + " " + error.zzb);
        }

        public void zzf(com.google.android.gms.a00ds.internal.client.zze error) {
            // The error overload of zzf shares zzg's wording, so every error reads "failed <code>
            // <message>".
            zzg(error);
        }

        public void zzh(zzbqa interscroller) {
            heard.add(interscroller);
        }

        public void zzg(com.google.android.gms.dynamic.IObjectWrapper view) {
            // The wrapper is unwrapped so the list holds the adapter's own View, compared by
            // equality with adapter.view.
            heard.add(ObjectWrapper.unwrap(view));
        }

        /**
         * A null binder suffices because these listeners are only called directly, never over a
         * transaction.
         */
        public IBinder asBinder() {
            return null;
        }
    }

    @Test
    public void aBiddingAdapterGivesItsSignalsAndLoadsTheBidResponsesBanner() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BiddingAdapter adapter = new BiddingAdapter();
        zzbsb bidding = new zzbsb(adapter);
        Bundle server = new Bundle();
        server.putString("unit", "u-9");
        Heard signals = new Heard();
        // Both signal requests share one recorder: the banner succeeds first, then the native
        // request fails.
        bidding.zzg(ObjectWrapper.wrap(app), AdFormat.BANNER, server, new Bundle(), null, signals);
        bidding.zzg(ObjectWrapper.wrap(app), AdFormat.NATIVE, server, new Bundle(), null, signals);
        assertEquals(List.of("signals-for-u-9", "failed 8 format not bid on"), signals.heard);

        // The bid response's banner: the listener gets its view, the ad callback its events.
        Heard banner = new Heard();
        AppListener events = new AppListener();
        // The size parcel comes from AdSize.BANNER, whose width the adapter later sees as 320.
        com.google.android.gms.a00ds.internal.client.zzq size = new com.google.android.gms.a00ds.internal.client.zzq(app, com.google.android.gms.a00ds.AdSize.BANNER);
        // The ad callback is zzbpv wrapping an AppListener, so the banner's events come back as
        // transaction codes 8 and 1.
        bidding.zzh("bid-response", server, request(app, BiddingAdapter.class, null), ObjectWrapper.wrap(app), banner, new zzbpv(events), size, "mark");
        assertEquals("bid-response", adapter.loadedWith.getBidResponse());
        assertEquals(320, adapter.loadedWith.getAdSize().getWidth());
        assertEquals(List.of(adapter.view), banner.heard);
        assertEquals(List.of("impression", "clicked"), events.heard);
        // zze returns the adapter's version, here 1.0.0.
        assertEquals("1.0.0", bidding.zze().toString());
    }

    /** An image asset of the adapter's native ad. */
    private static com.google.android.gms.a00ds.formats.NativeAd.Image image(String uri) {
        // One drawable per image; the scale of 2.0 is read back for the second image.
        Drawable drawable = new ColorDrawable();
        return new com.google.android.gms.a00ds.formats.NativeAd.Image() {
            public Drawable getDrawable() {
                return drawable;
            }

            public Uri getUri() {
                return Uri.parse(uri);
            }

            public double getScale() {
                return 2.0;
            }
        };
    }

    /** An adapter whose native ad maps its assets and records its clicks and impressions. */
    public static final class NativeAdapter extends Adapter {
        final List<String> told = new ArrayList<>();

        @Override
        public void initialize(Context context, InitializationCompleteCallback callback, List<MediationConfiguration> configurations) {
            callback.onInitializationSucceeded();
        }

        @Override
        public VersionInfo getVersionInfo() {
            return new VersionInfo(1, 0, 0);
        }

        @Override
        public VersionInfo getSDKVersionInfo() {
            return new VersionInfo(1, 0, 0);
        }

        @Override
        public void loadNativeAd(MediationNativeAdConfiguration configuration, MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> callback) {
            UnifiedNativeAdMapper mapper = new UnifiedNativeAdMapper() {
                @Override
                public void handleClick(View view) {
                    told.add("click");
                }

                @Override
                public void recordImpression() {
                    told.add("impression");
                }
            };
            mapper.setHeadline("Headline");
            mapper.setBody("Body");
            mapper.setCallToAction("Install");
            mapper.setStarRating(4.5);
            mapper.setIcon(image("content://icon"));
            mapper.setImages(List.of(image("content://image/1"), image("content://image/2")));
            // Claiming click handling is what zzA later reports as true.
            mapper.setOverrideClickHandling(true);
            callback.onSuccess(mapper);
        }
    }

    @Test
    public void aNativeAdsAssetsAreMappedForTheSdk() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NativeAdapter adapter = new NativeAdapter();
        zzbqs endpoint = new zzbqs(adapter);
        AppListener listener = new AppListener();
        // A direct call with the callback proxy zzbpv over an AppListener; the mapper's onSuccess
        // shows up as "loaded".
        endpoint.zzz(ObjectWrapper.wrap(app), request(app, NativeAdapter.class, null), "{}", null, new zzbpv(listener), null, new ArrayList());
        assertEquals(List.of("loaded"), listener.heard);

        // The loaded ad as the SDK reads it (zzbqx over the mapper).
        zzbqg ad = endpoint.zzk();
        assertEquals("Headline", ad.zzs());
        assertEquals("Body", ad.zzq());
        assertEquals("Install", ad.zzr());
        assertEquals(4.5, ad.zze(), 0.0);
        assertNull(ad.zzp());
        assertEquals(Uri.parse("content://icon"), ad.zzl().zze());
        assertEquals(2, ad.zzv().size());
        // Images keep their list order, so index 1 is the second image set on the mapper.
        assertEquals(Uri.parse("content://image/2"), ((zzbgi) ad.zzv().get(1)).zze());
        assertEquals(2.0, ((zzbgi) ad.zzv().get(1)).zzb(), 0.0);
        assertTrue(ad.zzA());
        // zzw with a view reaches the mapper's handleClick and zzx reaches recordImpression,
        // giving "click" then "impression".
        ad.zzw(ObjectWrapper.wrap(new View(app)));
        ad.zzx();
        assertEquals(List.of("click", "impression"), adapter.told);
    }
}
