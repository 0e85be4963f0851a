/*
 * Fakes the overlay display service with a Messenger on the main looper, registered under
 * zzfrt.ACTION, then calls zzw.zzj with a web view and a zzfsd session. The fake handler records
 * each request and replies through the request's replyTo with what 8152 and a session bundle. The
 * test checks the recorded request and polls the page's evaluated JavaScript through pageHeard. A
 * second test registers no service and expects the page to hear a different event.
 */
package com.google.android.gms.a00ds.internal.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzchh;
import com.google.android.gms.internal.ads.zzcik;
import com.google.android.gms.internal.ads.zzfrt;
import com.google.android.gms.internal.ads.zzfsd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** zzw asks the overlay display service (another app) to show an overlay and passes its answers to the page. */
@RunWith(RobolectricTestRunner.class)
public class OverlayDisplayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The same ad web view setup OverlayTest uses: 320 by 50, loading the example page.
     */
    private zzcgv webView() throws Exception {
        return zzchh.zza(app, zzcik.zzb(320, 50), "https://ad.example/", false, true, null, null,
                new zzcbt(1, 2, true), null, null, com.google.android.gms.a00ds.internal.zza.zza(), null, null, null, null);
    }

    /** Runs the main looper until the page got a script with the text, or 5 s passed. */
    private static boolean pageHeard(zzcgv ad, String text) throws InterruptedException {
        // About 5 s in all: each round runs pending main-looper work, then sleeps 50 ms to give
        // other threads time to post more.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the last evaluated script is checked, so a matching script that a later one
            // replaces before this check is missed.
            String script = shadowOf(ad.zzG()).getLastEvaluatedJavascript();
            if (script != null && script.contains(text)) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void theServiceGetsTheShowRequestAndItsAnswerReachesThePage() throws Exception {
        ComponentName component = new ComponentName(app.getPackageName(), "test.OverlayDisplayService");
        // The component and its intent filter let the service lookup for zzfrt.ACTION resolve to
        // it.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(zzfrt.ACTION));
        List<Message> requests = new ArrayList<>();
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), request -> {
            // The looper recycles a message once it is handled, so a copy is kept for the
            // assertions.
            requests.add(Message.obtain(request));
            Message answer = Message.obtain(null, 8152);
            Bundle data = new Bundle();
            data.putString(zzfrt.SESSION, "service-1");
            answer.setData(data);
            try {
                // replyTo is the messenger the caller sent with its request; a failed send fails
                // the test.
                request.replyTo.send(answer);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
        // Binding to this component hands the caller the fake Messenger's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.getBinder());

        zzcgv ad = webView();
        new zzw().zzj(ad, new zzfsd("app-1", new Bundle()));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one request, with what 1, carrying the app's session id.
        assertEquals(1, requests.size());
        assertEquals(1, requests.get(0).what);
        assertEquals("app-1", requests.get(0).getData().getString(zzfrt.SESSION));
        // Answer 8152 is passed on to the page as its event.
        assertTrue(pageHeard(ad, decrypt_string.decrypt(new int[]{44418, 237, 236, 206, 207, 198, 205, 244, 231, 240, 238, 227, 251, 205, 242, 231, 236, 231, 230})));
    }

    @Test
    public void withoutTheServiceThePageHearsThatTheOverlayCouldNotStart() throws Exception {
        zzcgv ad = webView();
        // No service is registered here, so the binding can't succeed and the page must hear that
        // instead.
        new zzw().zzj(ad, new zzfsd("app-1", new Bundle()));
        assertTrue(pageHeard(ad, decrypt_string.decrypt(new int[]{13507, 172, 173, 156, 179, 175, 162, 186, 156, 176, 183, 172, 177, 166, 156, 161, 170, 173, 167})));
    }
}
