/*
 * Exercises several util helpers under Robolectric. zzbz turns a map of named views into a JSON
 * object measured against a root view, and separately reports whether one view counts as
 * scrollable. zzab.zzo picks a helper class by API level, and zzv checks a size against a
 * tolerance. zzbb carries an exception through a Parcel and back. zzl sends a ping to a local
 * MockWebServer. Each test builds its own activity or server and reads only what it set up itself.
 */
package com.google.android.gms.a00ds.internal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzay;
import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzbdc;

import java.lang.ref.WeakReference;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ViewJsonTest {
    /**
     * These keys are looked up in zzbz's output, so the assertions pass only if they equal the
     * keys zzbz writes.
     */
    private static final String TEXT = decrypt_string.decrypt(new int[]{57358, 122, 107, 118, 122});
    private static final String FRAME = decrypt_string.decrypt(new int[]{48913, 119, 99, 112, 124, 116});
    private static final String X = decrypt_string.decrypt(new int[]{31306, 50});
    private static final String CLICKABLE = decrypt_string.decrypt(new int[]{36813, 164, 190, 146, 174, 161, 164, 174, 166, 172, 175, 161, 168});

    @Test
    public void theAdsViewsAreDescribedAsJson() {
        // setup() takes the activity through create, start and resume, so the content view set
        // below belongs to a running activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText("Buy now");
        title.setClickable(true);
        root.addView(title, new FrameLayout.LayoutParams(200, 50));
        // The translation moves the drawn title 40 px without changing its layout position; the
        // offset check below compares against zzbz.zzj rather than a fixed number, so it follows
        // whatever position zzj reports.
        title.setTranslationX(40);
        View icon = new View(activity);
        root.addView(icon, new FrameLayout.LayoutParams(10, 10));
        activity.setContentView(root);
        // Measuring and laying out by hand fixes the 400 by 400 root and its children's 200 by 50
        // and 10 by 10 sizes before zzbz reads them.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);

        // The first map names the views to describe, one of them a cleared reference; the second
        // names the views that may be reported as clickable; root is the view offsets are taken
        // from.
        JSONObject views = zzbz.zzd(activity,
                Map.of("title", new WeakReference<>(title), "icon", new WeakReference<>(icon), "gone", new WeakReference<>(null)),
                Map.of("title", new WeakReference<>(title)), root, null);
        // "gone" holds no view, so only title and icon get entries: 2.
        assertEquals(2, views.length());
        JSONObject described = views.optJSONObject("title");
        // The text is read back with opt and toString because it is checked as a string whatever
        // CharSequence type was stored.
        assertEquals("Buy now", described.opt(TEXT).toString());
        // Clickable only for a view also in the second map that can be clicked.
        assertTrue(described.optBoolean(CLICKABLE));
        assertFalse(views.optJSONObject("icon").optBoolean(CLICKABLE));
        // Sizes and offsets from the root are in dp.
        int[] at = zzbz.zzj(title);
        int[] rootAt = zzbz.zzj(root);
        // The expected X is title's position minus root's, passed through the same zzay
        // pixel-to-dp conversion; if zzj gave title 40 and root 0, the expected value is the dp
        // for 40 px.
        assertEquals(zzay.zzb().zzb(activity, at[0] - rootAt[0]), described.optJSONObject(FRAME).optInt(X));
        // No root, no views.
        assertEquals(0, zzbz.zzd(activity, Map.of("title", new WeakReference<>(title)), null, null, null).length());
    }

    @Test
    public void aViewIsScrollableInAScrollViewOnlyWhenThatTestIsChosen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollView scroll = new ScrollView(activity);
        FrameLayout inner = new FrameLayout(activity);
        View view = new View(activity);
        inner.addView(view);
        scroll.addView(inner);
        // optBoolean's defaults are chosen against each assertion (true where false is expected,
        // false where true is), so a missing key fails and each check needs the key present with
        // that value.
        String key = decrypt_string.decrypt(new int[]{39518, 61, 49, 48, 42, 63, 55, 48, 59, 58, 1, 55, 48, 1, 45, 61, 44, 49, 50, 50, 1, 40, 55, 59, 41});
        // By default the test looks for an adapter view's item: none here.
        assertFalse(zzbz.zzf(view).optBoolean(key, true));
        SharedPreferences.Editor editor = zzbcw.zza(activity).edit();
        // The flag is written to the preferences from zzbcw.zza and committed before
        // zzba.zzc().zzc(activity) runs, so that call finds it already stored.
        zzbdc.zzhL.zzd(editor, true);
        editor.commit();
        com.google.android.gms.a00ds.internal.client.zzba.zzc().zzc(activity);
        // With the flag on, a view inside a ScrollView is reported scrollable, while a detached
        // view with no ScrollView around it still reports false.
        assertTrue(zzbz.zzf(view).optBoolean(key, false));
        assertFalse(zzbz.zzf(new View(activity)).optBoolean(key, true));
    }

    @Test
    public void eachApiLevelGetsTheNewestHelperAtOrBelowIt() {
        // Each level asked for is one where a helper begins; levels between them are not checked
        // here.
        assertEquals(zzz.class, zzab.zzo(30).getClass());
        assertEquals(zzy.class, zzab.zzo(29).getClass());
        assertEquals(zzw.class, zzab.zzo(27).getClass());
        assertEquals(zzv.class, zzab.zzo(24).getClass());
        assertEquals(zzu.class, zzab.zzo(21).getClass());
        assertEquals(zzab.class, zzab.zzo(19).getClass());
        // The multi-window size check allows the tolerance itself, not more.
        assertTrue(zzv.zzf(1000, 1048, 48));
        // 1049 minus 1000 is 49, one over the tolerance of 48, while 1048 gives exactly 48 and
        // passes.
        assertFalse(zzv.zzf(1000, 1049, 48));
    }

    @Test
    public void aFailureTravelsAsAParcelAndComesBackWithItsCode() {
        // The test does not fix the code zzbb.zzb gives the exception; it only checks that the
        // same code survives the round trip.
        zzbb parcelled = zzbb.zzb(new IllegalStateException("no fill"));
        Parcel parcel = Parcel.obtain();
        parcelled.writeToParcel(parcel, 0);
        // The Parcel is rewound to 0 so createFromParcel reads from the first written byte.
        parcel.setDataPosition(0);
        zzbb read = zzbb.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("no fill", read.zza);
        assertEquals(parcelled.zzb, read.zzb);
        // zza turns the parcelled form back into a zzba exception whose message and zza code match
        // the original's.
        zzba failure = read.zza();
        assertEquals("no fill", failure.getMessage());
        assertEquals(parcelled.zzb, failure.zza);
    }

    @Test
    public void aPingMessageIsSentWithTheUserAgent() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // A 204 answer with no body is enough for zzl.zza to return true.
            server.enqueue(new MockResponse().setResponseCode(204));
            server.start();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            assertTrue(new zzl(activity, "agent/1").zza(server.url("/ping?x=1").toString()));
            // The timeout makes takeRequest return null instead of blocking forever if no request
            // arrives, so the next line fails quickly.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("/ping?x=1", request.getPath());
            assertEquals("agent/1", request.getHeader("User-Agent"));
        }
    }
}
