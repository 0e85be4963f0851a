/*
 * The test wraps a Robolectric WebView in a zzs ad view and waits until a page is loaded. It then
 * reads the query parameter named by SIGNAL_KEY and Base64-decodes it into a zzaqd record. Because
 * the record's fields have no readable names, fieldSetBy finds a field by writing a marker through
 * a builder setter and searching a probe record for it. One test checks the counts a down, move
 * and up gesture leaves in the click signal, and that a later click counts afresh. The other
 * checks that a url already carrying the parameter is refused.
 */
package com.google.android.gms.a00ds.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzcbt;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Touches on an ad's web view are counted by the signal collector and go, encoded, into the
 * click url; the page itself is loaded with the query signal.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickSignalTest {
    /**
     * The key is computed once when the class loads. It is used both to read signals and to build
     * a url that already carries one.
     */
    private static final String SIGNAL_KEY = decrypt_string.decrypt(new int[]{64467, 190, 160});

    /** The value the record holds in the field that the builder's setter writes. */
    private static Object fieldSetBy(UnaryOperator<zzapg> setter, zzaqd record) throws Exception {
        // An empty zzaqd builder from zzaA gets the setter applied and is built with zzal. The
        // result is a probe whose only field holding 12345 is the one that setter wrote.
        zzaqd probe = (zzaqd) setter.apply((zzapg) zzaqd.zzc().zzaA()).zzal();
        for (Field field : zzaqd.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            // Fields are compared by boxed Long equality, so only a long field holding exactly
            // 12345 matches. For b -> b.zzF(12345L), the field zzF wrote matches in the probe, and
            // that same field's value in the record is returned.
            if (Long.valueOf(12345L).equals(field.get(probe))) {
                return field.get(record);
            }
        }
        // No instance field held the marker, so the setter wrote no long field.
        throw new AssertionError("no field");
    }

    private static zzaqd record(Uri url) throws Exception {
        String signal = url.getQueryParameter(SIGNAL_KEY);
        assertNotNull(url.toString(), signal);
        // The flags must match how the signal was encoded: URL-safe alphabet, no padding, no line
        // wraps.
        return zzaqd.zze(Base64.decode(signal, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), null);
    }

    private static zzs loadedAdView(Context context, WebView webView) throws Exception {
        zzs adView = new zzs(context, new zzcbt(234310000, 234310000, true), webView, "https://ads.example.test/page?slot=1");
        // The future from zzu is awaited for up to ten seconds so that the view's setup finishes
        // before the page-load wait.
        zzs.zzu(adView).get(10, TimeUnit.SECONDS);
        // The loop polls up to 500 times at 20 ms, about ten seconds, idling the main looper each
        // time so that a posted page load can run.
        for (int i = 0; i < 500 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return adView;
    }

    @Test
    public void touchesGoIntoTheClickUrlAsAnEncodedSignal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(context);
        zzs adView = loadedAdView(context, webView);
        // The page url already carries a decodable signal before any touch.
        assertNotNull(record(Uri.parse(shadowOf(webView).getLastLoadedUrl())));

        long now = SystemClock.uptimeMillis();
        // One gesture: down at (10,10), a move to (13,14) 10 ms later, and up 10 ms after that.
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 13f, 14f, 0));
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 13f, 14f, 0));

        zzasi signals = zzs.zzf(adView);
        Uri click = signals.zza(Uri.parse("https://click.example.test/c?ad=7"), context, webView, null);

        assertEquals("7", click.getQueryParameter("ad"));
        zzaqd record = record(click);
        // Each check names a field by its setter. The values 1, 1, 1, 5 and 13 are what this
        // single gesture must leave in the record.
        assertEquals(1L, fieldSetBy(b -> b.zzF(12345L), record));
        assertEquals(1L, fieldSetBy(b -> b.zzG(12345L), record));
        assertEquals(1L, fieldSetBy(b -> b.zzH(12345L), record));
        assertEquals(5L, fieldSetBy(b -> b.zzM(12345L), record));
        assertEquals(13L, fieldSetBy(b -> b.zzN(12345L), record));

        // The click starts a new gesture: the next click counts only the touches after it.
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        // The same collector is reused. zzH now reads 0 after a lone down, which shows that what
        // it counted before the first click was cleared.
        zzaqd next = record(signals.zza(Uri.parse("https://click.example.test/c?ad=7"), context, webView, null));
        assertEquals(1L, fieldSetBy(b -> b.zzF(12345L), next));
        assertEquals(0L, fieldSetBy(b -> b.zzH(12345L), next));
    }

    @Test(expected = zzasj.class)
    public void aClickUrlThatAlreadyCarriesASignalIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(context);
        zzs adView = loadedAdView(context, webView);
        // The parameter is already in the url, so zza throws zzasj rather than add a second
        // signal.
        zzs.zzf(adView).zza(Uri.parse("https://click.example.test/c?" + SIGNAL_KEY + "=old"), context, webView, null);
    }
}
