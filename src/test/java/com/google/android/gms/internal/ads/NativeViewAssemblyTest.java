/*
 * Checks that zzdlk.zze moves an ad's views into the app's native ad view. AppAdView stands in for
 * the app's side: one FrameLayout serves as both its overlay frame and its container, asset views
 * are looked up by name in a map, and every zzq call is recorded. assembly builds a zzdlk from an
 * item with no JSON values of its own, the given ad and media content, and two executors that run
 * each task on the calling thread, so the assertions can follow zze at once. One test covers
 * AdChoices and media placement; the other covers the main-image fallback.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.JsonReader;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Native view assembly (zzdlk): the ad's AdChoices view goes into a layout over the app's ad frame
 * and is registered with the app's container, the ad's media view goes into the app's media
 * container; an ad without a media view shows its main image (zzdkh's media content) there.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeViewAssemblyTest {

    /** The app's native ad view: a frame, asset views by name, what gets registered. */
    private static final class AppAdView implements zzdmg {
        /**
         * zzf and zzh both return this frame, so the AdChoices layer lands in the one view the
         * first test inspects.
         */
        final FrameLayout frame;
        /**
         * zzg answers null for any name missing here, so only the container the test puts under a
         * zzdlg.zza name can be found.
         */
        final Map<String, View> assets = new HashMap<>();
        /**
         * Each entry is the name, view and clickable flag of one zzq call, in that order.
         */
        final List<Object[]> registered = new ArrayList<>();

        AppAdView(Application app) {
            this.frame = new FrameLayout(app);
        }

        @Override
        public View zzf() {
            return frame;
        }

        @Override
        public View zzg(String name) {
            return assets.get(name);
        }

        @Override
        public FrameLayout zzh() {
            return frame;
        }

        @Override
        public IObjectWrapper zzj() {
            return null;
        }

        @Override
        public String zzk() {
            // The first test expects the AdChoices registration to carry this same string as its
            // name.
            return "adchoices";
        }

        @Override
        public void zzq(String name, View view, boolean clickable) {
            registered.add(new Object[]{name, view, clickable});
        }
    }

    private static zzdlk assembly(zzdkk ad, zzdkh media) throws Exception {
        // Parsed from an empty JSON object, so the item sets no fields from JSON.
        zzfdu item = new zzfdu(new JsonReader(new StringReader("{}")));
        // Runnable::run runs a submitted task inline, so work zzdlk hands to either executor is
        // done before zze returns.
        return new zzdlk(com.google.android.gms.a00ds.internal.zzt.zzo().zzi(), new zzfeq(null, false),
                new zzdkp(item), ad, null, null, Runnable::run, Runnable::run, media);
    }

    @Test
    public void theAdsViewsGoIntoTheAppsViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View media = new View(app);
        View adChoices = new View(app);
        // The media view is the second argument and the AdChoices view the fourth; the assertions
        // tie each to where it ends up.
        zzdkk ad = new zzdkk(2, media, null, adChoices, null, null, null);
        AppAdView appView = new AppAdView(app);
        FrameLayout mediaContainer = new FrameLayout(app);
        // A placeholder child: the later count of one, with the media view as that child, shows
        // the old content was replaced rather than added to.
        mediaContainer.addView(new View(app));
        // The second test uses index 1 of zzdlg.zza, so a media container is found under either of
        // these names.
        appView.assets.put(zzdlg.zza.get(0), mediaContainer);

        assembly(ad, new zzdkh(new zzdjt(ad))).zze(appView);

        assertEquals(1, appView.frame.getChildCount());
        // The frame's single child is the layer, and the AdChoices view is the layer's first
        // child.
        com.google.android.gms.a00ds.formats.zza layer = (com.google.android.gms.a00ds.formats.zza) appView.frame.getChildAt(0);
        assertSame(adChoices, layer.getChildAt(0));
        assertEquals(1, appView.registered.size());
        assertEquals("adchoices", appView.registered.get(0)[0]);
        assertSame(adChoices, appView.registered.get(0)[1]);
        assertEquals(1, mediaContainer.getChildCount());
        assertSame(media, mediaContainer.getChildAt(0));
    }

    @Test
    public void anAdWithoutAMediaViewShowsItsMainImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No media or AdChoices view at all, so the main image is the only thing to show.
        zzdkk ad = new zzdkk(2, null, null, null, null, null, null);
        zzdjt content = new zzdjt(ad);
        BitmapDrawable image = new BitmapDrawable(app.getResources(), Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        // The image is set on the content wrapped in an IObjectWrapper.
        content.zzj(ObjectWrapper.wrap(image));
        AppAdView appView = new AppAdView(app);
        FrameLayout mediaContainer = new FrameLayout(app);
        appView.assets.put(zzdlg.zza.get(1), mediaContainer);

        assembly(ad, new zzdkh(content)).zze(appView);

        assertEquals(1, mediaContainer.getChildCount());
        ImageView shown = (ImageView) mediaContainer.getChildAt(0);
        assertSame(image, shown.getDrawable());
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, shown.getScaleType());
        // With no AdChoices view, nothing is registered with the container.
        assertTrue(appView.registered.isEmpty());
    }
}
