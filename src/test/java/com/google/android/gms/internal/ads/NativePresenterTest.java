package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.JsonReader;
import android.view.View;
import android.widget.FrameLayout;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.nativead.NativeAd;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The native presenter (zzdkf) over the native sub-graph's ad (zzdkw, zzdld): the app's ad view
 * gets the ad's views through the view assembly (zzdlk), the ad's loaded web view starts its
 * viewability session (zzdkd), and the page's unconfirmed click (zzdln over zzdlp's state) reaches
 * the app's listener (zzbtf).
 */
@RunWith(RobolectricTestRunner.class)
public class NativePresenterTest {

    /** The app's native ad view: a frame, asset views by name, what gets registered. */
    private static final class AppAdView implements zzdmg {
        final FrameLayout frame;
        final Map<String, View> assets = new HashMap<>();
        final List<View> registered = new ArrayList<>();

        AppAdView(Application app) {
            this.frame = new FrameLayout(app);
        }

        public View zzf() {
            return frame;
        }

        public View zzg(String name) {
            return assets.get(name);
        }

        public FrameLayout zzh() {
            return frame;
        }

        public IObjectWrapper zzj() {
            return null;
        }

        public String zzk() {
            return "adchoices";
        }

        public void zzq(String name, View view, boolean clickable) {
            registered.add(view);
        }
    }

    /** An ad web view whose view is the given one. */
    private static zzcgv webView(View view) {
        return (zzcgv) Proxy.newProxyInstance(zzcgv.class.getClassLoader(), new Class[]{zzcgv.class},
                (proxy, method, args) -> "zzF".equals(method.getName()) ? view : null);
    }

    private static zzdkf presenter(zzdkw holder) throws Exception {
        zzdkk ad = new zzdld(holder).zza();
        zzdkh media = (zzdkh) new zzdki(new zzdju(new zzdld(holder))).zzb();
        zzfdu item = new zzfdu(new JsonReader(new StringReader("{}")));
        zzdlk assembly = new zzdlk(com.google.android.gms.a00ds.internal.zzt.zzo().zzi(), new zzfeq(null, false),
                new zzdkp(item), ad, null, null, Runnable::run, Runnable::run, media);
        return new zzdkf(ad, assembly, Runnable::run);
    }

    @Test
    public void theAppsViewGetsTheAdsViewsAndTheAdsSessionStartsWithItsWebView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View media = new View(app);
        View adChoices = new View(app);
        zzdkw holder = new zzdkw(new zzdkk(2, media, null, adChoices, null, null, null));
        zzdkf presenter = presenter(holder);
        zzdkk ad = holder.zza();

        zzcgv loaded = webView(new View(app));
        presenter.zzC(zzgbb.zzh(loaded));
        assertSame(loaded, ad.zzs());
        assertTrue(ad.zzp().isDone());
        assertNotNull(ad.zzp().get());

        AppAdView appView = new AppAdView(app);
        FrameLayout mediaContainer = new FrameLayout(app);
        appView.assets.put(zzdlg.zza.get(0), mediaContainer);
        presenter.zzB(appView);
        assertEquals(1, appView.frame.getChildCount());
        assertEquals(List.of(adChoices), appView.registered);
        assertSame(media, mediaContainer.getChildAt(0));
    }

    @Test
    public void aWebViewThatDidNotLoadStartsNoSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A load that failed leaves the session pending (zzfa off: not reported).
        zzdkw failedHolder = new zzdkw(new zzdkk(2, null, null, null, null, null, null));
        presenter(failedHolder).zzC(zzgbb.zzg(new IllegalStateException("no page")));
        assertFalse(failedHolder.zza().zzp().isDone());

        // A load that gave no web view cancels the session.
        zzdkw emptyHolder = new zzdkw(new zzdkk(2, null, null, null, null, null, null));
        zzdkf presenter = presenter(emptyHolder);
        presenter.zzC(zzgbb.zzh(null));
        assertTrue(emptyHolder.zza().zzp().isCancelled());
        // The app's view is still taken; the cancelled session reaches zzdke as a failure (not reported).
        AppAdView appView = new AppAdView(app);
        presenter.zzB(appView);
        assertTrue(appView.registered.isEmpty());
    }

    @Test
    public void thePagesUnconfirmedClickReachesTheAppsListener() {
        zzdkw holder = new zzdkw(new zzdkk(2, null, null, null, null, null, null));
        zzhec clock = DefaultClock::getInstance;
        zzdlo state = (zzdlo) new zzdlp(new zzdjo(holder), clock).zzb();
        List<String> told = new ArrayList<>();
        zzbtf listener = new zzbtf(new NativeAd.UnconfirmedClickListener() {
            @Override
            public void onUnconfirmedClickReceived(String assetName) {
                told.add(assetName);
            }

            @Override
            public void onUnconfirmedClickCancelled() {
                told.add("cancelled");
            }
        });
        String timeKey = decrypt_string.decrypt(new int[]{51271, 51, 46, 42, 34, 52, 51, 38, 42, 55});
        String idKey = decrypt_string.decrypt(new int[]{50992, 89, 84});
        String assetKey = decrypt_string.decrypt(new int[]{13415, 6, 20, 20, 2, 19, 56, 14, 3});

        Map<String, String> click = new HashMap<>();
        click.put(timeKey, "1700000000123");
        click.put(idKey, "click-1");
        click.put(assetKey, "headline");
        new zzdln(state, listener).zza(null, click);
        assertEquals(List.of("headline"), told);
        assertEquals("click-1", state.zza);
        assertEquals(1700000000123L, (long) state.zzb);

        // A time that is not a number keeps the earlier one; without a listener the state still
        // moves and nothing is told.
        Map<String, String> second = new HashMap<>();
        second.put(timeKey, "soon");
        second.put(idKey, "click-2");
        second.put(assetKey, "image");
        new zzdln(state, null).zza(null, second);
        assertEquals(List.of("headline"), told);
        assertEquals("click-2", state.zza);
        assertEquals(1700000000123L, (long) state.zzb);
    }
}
