package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The measurement library's tree walker (zzfnf) with its task queue (zzfmz, zzfni, zzfnk, zzfnl). */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTreeWalkerTest {

    private static final class Page extends WebView {
        final List<String> states = new ArrayList<>();

        Page(Activity activity) {
            super(activity);
        }

        @Override
        public void evaluateJavascript(String script, ValueCallback<String> callback) {
            if (script.startsWith("publishState(")) {
                states.add(script);
            }
        }
    }

    /** Lets the main looper run the walks and the tasks' results until count states arrived. */
    private static void awaitStates(Page page, int count) throws InterruptedException {
        for (int i = 0; i < 2000 && page.states.size() < count; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    @Test
    public void aStartedSessionsAdViewIsWalkedEvery200msUntilItsSessionFinishes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        View adView = new View(activity);
        frame.addView(adView, new FrameLayout.LayoutParams(300, 250));
        activity.setContentView(frame);

        Page page = new Page(activity);
        zzflj session = new zzflj(new zzfml(page));
        session.zze(adView);
        session.zzc(new zzflh(zzfli.zza, new zzflp("sdk", "1.0"), null, "", null, null));
        assertNotNull(zzfnf.zzb());

        // The first walk sends the whole tree with the ad view tagged by the session's id.
        awaitStates(page, 1);
        assertEquals(1, page.states.size());
        assertTrue(page.states.get(0), page.states.get(0).contains(session.zzh()));

        // The walks go on every 200 ms. (With the string stand-in the tree comparison reads other
        // keys than the ones written, so each walk's tree is sent as an update.)
        awaitStates(page, 3);
        assertTrue(page.states.size() >= 3);

        // The last session's finish stops the walker.
        session.zzd();
        assertNull(zzfnf.zzb());
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        int sent = page.states.size();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(sent, page.states.size());
    }
}
