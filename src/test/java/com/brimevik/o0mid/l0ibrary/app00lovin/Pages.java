package com.brimevik.o0mid.l0ibrary.app00lovin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSession2;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSessionConfiguration;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.AdSessionContext;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.CreativeType;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.ImpressionType;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Owner;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.Partner;
import com.brimevik.o0mid.l0ibrary.app00lovin.walking.TreeWalker;
import com.brimevik.o0mid.l0ibrary.app00lovin.walking.async.TaskQueue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers: a page that records the script it is given, an HTML session over it, and a wait for
 * the task queue's results on the main looper.
 */
final class Pages {

    /** A WebView whose page records each script the library runs in it. */
    static class RecordingWebView extends WebView {
        final List<String> scripts = new ArrayList<>();

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
            scripts.add(script);
        }

        /** The scripts that call the given function, in order. */
        List<String> calls(String function) {
            List<String> found = new ArrayList<>();
            for (String script : scripts) {
                if (script.startsWith(function + "(")) {
                    found.add(script);
                }
            }
            return found;
        }
    }

    static AdSession2 htmlSession(WebView page, Owner impressionOwner) {
        AdSessionConfiguration configuration = AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.HTML_DISPLAY, ImpressionType.UNSPECIFIED, impressionOwner, Owner.NONE, false);
        return AdSession2.createAdSession(configuration,
                AdSessionContext.createHtmlAdSessionContext(Partner.createPartner("partner", "1.0"), page, null, null));
    }

    /** Runs the main looper until the page has a call of the function (the task queue works on its own thread). */
    static String awaitCall(RecordingWebView page, String function) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> calls = page.calls(function);
            if (!calls.isEmpty()) {
                return calls.get(calls.size() - 1);
            }
            Thread.sleep(5);
        }
        fail("no call of " + function + " in " + page.scripts);
        return null;
    }

    /**
     * Lets the task queue finish what a test left in it (a finished session's last task), so that its
     * result is not dropped with the main looper's queue when the test ends.
     */
    static void settle() throws Exception {
        Field queue = TreeWalker.class.getDeclaredField("taskQueue");
        Field current = TaskQueue.class.getDeclaredField("current");
        queue.setAccessible(true);
        current.setAccessible(true);
        for (int i = 0; i < 2000 && current.get(queue.get(TreeWalker.getInstance())) != null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The JSON argument of a call f("id",{...},timestamp). */
    static org.json.JSONObject jsonArgument(String call) throws org.json.JSONException {
        return new org.json.JSONObject(call.substring(call.indexOf(",{") + 1, call.lastIndexOf(',')));
    }

    private Pages() {
    }
}
