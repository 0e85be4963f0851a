/*
 * Plays the page side of the ads JavaScript engine. A shadow records each web view that gets a
 * client, and the test drives that view's client by hand. A request is evaluated into the page as
 * a script that carries its JSON and a UUID id, and this happens only after the page has finished.
 * The page answers with an admsg url naming the reply message and the id, which completes the
 * request's future or fails it. After its one request the engine web view is torn down (zzaz turns
 * true), and the next request makes a new view. A chain over an engine also routes other admsg
 * urls to handlers subscribed by name.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.decrypt_string;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The MadeWebViews shadow takes the place of Robolectric's web view shadow for every test in this
 * class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JsEngineTest.MadeWebViews.class)
public class JsEngineTest {

    /** Keeps the web views that get a client, so the test can play the engine's page. */
    @Implements(WebView.class)
    public static class MadeWebViews extends ShadowWebView {
        /**
         * Static and shared across tests, so each test clears it first; views are kept in the
         * order their client was set.
         */
        static final List<WebView> made = new ArrayList<>();
        @RealObject
        WebView real;

        @Implementation
        @Override
        protected void setWebViewClient(WebViewClient client) {
            super.setWebViewClient(client);
            // Recorded after the stock shadow has stored the client, so getWebViewClient works on
            // every listed view.
            made.add(real);
        }
    }

    /**
     * The app's context, answering the telephony service under the hidden name that the engine's
     * start record asks for (util.zzab.zzn), as the device does under the plain name.
     */
    private static Context withTelephony() {
        Context app = RuntimeEnvironment.getApplication();
        String name = decrypt_string.decrypt(new int[]{34121, 57, 33, 38, 39, 44});
        return new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                // Returning the wrapper itself keeps code that asks for the application context on
                // this override.
                return this;
            }

            @Override
            public Object getSystemService(String service) {
                // Only a service name equal to name is redirected to the telephony service; every
                // other name goes to the wrapped context.
                return name.equals(service) ? app.getSystemService(Context.TELEPHONY_SERVICE) : super.getSystemService(service);
            }
        };
    }

    /**
     * Matches a lowercase hexadecimal UUID in 8-4-4-4-12 form, which is how the request's id is
     * found in the evaluated script.
     */
    private static final Pattern ID = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    @Test
    public void requestIsAnsweredByTheEnginePageWhichIsTornDownAfterwards() throws Exception {
        MadeWebViews.made.clear();
        zzbou engines = com.google.android.gms.a00ds.internal.zzt.zzf()
                .zza(withTelephony(), new zzcbt(1, 2, true), null);
        zzboq json = new zzboq();
        ListenableFuture reply = engines.zza("sum", json, json).zzb(new JSONObject().put("a", 1).put("b", 2));

        // The engine's web view is made on the main thread; once its page has rendered, the
        // request goes into the page as a script carrying the request's id.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MadeWebViews.made.size());
        WebView page = MadeWebViews.made.get(0);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Robolectric renders no page, so the test calls onPageFinished itself; the request's
        // script is evaluated only after this and another idle.
        client.onPageFinished(page, "about:blank");
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(script.contains("\"a\":1"));
        Matcher id = ID.matcher(script);
        assertTrue(id.find());
        assertFalse(reply.isDone());

        // The page answers with a message url naming the request.
        String replyMessage = decrypt_string.decrypt(new int[]{57842, 221, 128, 151, 129, 135, 158, 134});
        String idKey = decrypt_string.decrypt(new int[]{29336, 241, 252});
        // The url carries the reply message name as host, and the id and a url-encoded JSON result
        // as query parameters; a true return means the engine takes the url and the view does not
        // load it.
        assertTrue(client.shouldOverrideUrlLoading(page, "admsg://" + replyMessage + "?" + idKey + "="
                + id.group() + "&result=" + Uri.encode("{\"sum\":3}")));
        // The result parameter becomes the JSONObject the future completes with; the five-second
        // bound makes a missing reply fail the test instead of hanging it.
        assertEquals(3, ((JSONObject) reply.get(5, TimeUnit.SECONDS)).getInt("sum"));

        // Its only session ended, so the engine is torn down off the main thread.
        long until = SystemClock.uptimeMillis() + 5000;
        // The recorded web view is itself the zzcgv ad web view, so it can be cast to read zzaz.
        while (!((zzcgv) page).zzaz() && SystemClock.uptimeMillis() < until) {
            Thread.sleep(10);
        }
        assertTrue(((zzcgv) page).zzaz());

        // The next request loads a new engine.
        engines.zza("sum", json, json).zzb(new JSONObject());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, MadeWebViews.made.size());
    }

    @Test
    public void aChainSubscribesBeforeItsRequestAndAnErrorReplyFailsTheRequest() throws Exception {
        MadeWebViews.made.clear();
        // zzf().zzb makes the engine for a chain, and its zzb gives the chain zzbpd on which
        // handlers can be subscribed.
        zzbpd chain = com.google.android.gms.a00ds.internal.zzt.zzf()
                .zzb(withTelephony(), new zzcbt(1, 2, true), null).zzb();
        List<Map> heard = new ArrayList<>();
        // The handler gets the message's query parameters as a map, so x=1 arrives as the string
        // "1".
        chain.zzb("onEvent", (source, params) -> heard.add(params));
        zzboq json = new zzboq();
        ListenableFuture reply = chain.zza("any", json, json).zzb(new JSONObject().put("q", 1));

        shadowOf(Looper.getMainLooper()).idle();
        WebView page = MadeWebViews.made.get(0);
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageFinished(page, "about:blank");
        shadowOf(Looper.getMainLooper()).idle();
        // A url whose host is a subscribed name goes to that handler, here before the request's
        // reply comes in.
        client.shouldOverrideUrlLoading(page, "admsg://onEvent?x=1");
        assertEquals("1", heard.get(0).get("x"));

        Matcher id = ID.matcher(shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(id.find());
        String replyMessage = decrypt_string.decrypt(new int[]{57842, 221, 128, 151, 129, 135, 158, 134});
        String idKey = decrypt_string.decrypt(new int[]{29336, 241, 252});
        // An error parameter in place of result fails the request: get throws ExecutionException
        // wrapping a SessionException whose message is the error text.
        client.shouldOverrideUrlLoading(page, "admsg://" + replyMessage + "?" + idKey + "=" + id.group() + "&error=nope");
        try {
            reply.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof SessionException);
            assertEquals("nope", e.getCause().getMessage());
        }
    }
}
