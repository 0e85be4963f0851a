package com.meldabex.msdk.mbsignalcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;

import android.util.Base64;

import com.common.decrypt_string;
import com.meldabex.msdk.MsdkTestSupport;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.CampaignDao2;
import com.meldabex.msdk.mbsignalcommon.communication.MessageSender;
import com.meldabex.msdk.mbsignalcommon.mraid.MraidUrlHandler;
import com.meldabex.msdk.mbsignalcommon.windvane.JsBridgeObject;
import com.meldabex.msdk.mbsignalcommon.windvane.WebViewHolder;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A creative page calls Java through prompt(): the chrome client of the WindVane view hands the
 * call to the bridge handler, which calls the page's object on the main thread. The MRAID scheme
 * (a hidden string) is taken from the same array the handler uses.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private static final String MRAID = decrypt_string.decrypt(new int[]{41627, 246, 233, 250, 242, 255});
    private static final String ALLOWED = decrypt_string.decrypt(new int[]{22007, 128, 129, 168, 159, 142, 149, 133, 158, 147, 205});

    /** The page's bridge object: the call's holder and argument for each close call. */
    public static class PageObject extends JsBridgeObject {
        final List<String> calls = new ArrayList<>();
        Looper looper;

        public void close(Object holder, String extra) {
            looper = Looper.myLooper();
            calls.add(((WebViewHolder) holder).params + "|" + extra);
        }
    }

    private WindVaneWebView view;
    private PageObject page;
    private WebChromeClient chrome;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        view = new WindVaneWebView(app);
        page = new PageObject();
        page.initialize(app, view);
        view.setObject(page);
        chrome = shadowOf(view).getWebChromeClient();
    }

    private boolean prompt(String message, String defaultValue, List<String> confirmed) {
        JsPromptResult result = new JsPromptResult(r -> confirmed.add(((JsPromptResult) r).getStringResult()));
        return chrome.onJsPrompt(view, "https://page", message, defaultValue, result);
    }

    @Test
    public void promptCallReachesThePageObjectOnTheMainThread() {
        List<String> confirmed = new ArrayList<>();
        assertTrue(prompt(MRAID + "://close?reason=done", ALLOWED, confirmed));
        assertEquals(1, confirmed.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("{\"reason\":\"done\"}|" + decrypt_string.decrypt(new int[]{25013, 206, 200})), page.calls);
        assertEquals(Looper.getMainLooper(), page.looper);
    }

    @Test
    public void promptWithAnUnknownChannelIsLeftToThePage() {
        List<String> confirmed = new ArrayList<>();
        assertFalse(prompt(MRAID + "://close", "other", confirmed));
        assertFalse(prompt(MRAID + "://close", null, confirmed));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed.isEmpty());
        assertTrue(page.calls.isEmpty());
    }

    /**
     * A call of a method the MRAID bridge lacks is not a bridge call (the handler then tries the
     * channel's own pattern, a hidden string); its host is kept for the campaign.
     */
    @Test
    public void mraidCallOfAnUnknownMethodIsRefusedAndItsHostKept() {
        view.setCampaignId("c1");
        assertNull(MraidUrlHandler.parseRequest(view, MRAID + "://tracker.example"));
        assertNull(MraidUrlHandler.parseRequest(view, MRAID + "://cdn.example"));
        assertNull(MraidUrlHandler.parseRequest(view, MRAID + "://cdn.example"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.calls.isEmpty());
        assertEquals("tracker.example" + decrypt_string.decrypt(new int[]{37917, 49}) + "cdn.example", MraidUrlHandler.getCachedHosts("c1"));
        MraidUrlHandler.clearCachedHosts("c1");
        assertNull(MraidUrlHandler.getCachedHosts("c1"));
    }

    /**
     * The page hands the bridge a campaign's data: the campaign's frequency record is started (one
     * show) and the page is answered, in its view, with the reply's status.
     */
    @Test
    public void campaignDataFromThePageIsRecordedAndAnswered() throws Exception {
        WebViewHolder call = new WebViewHolder();
        call.typeName = "t-data";
        call.webView = view;
        JSONObject campaign = new JSONObject().put("id", "c-77").put("requestId", "rq-77");
        MessageSender.handleCampaignData(call, new JSONObject().put(decrypt_string.decrypt(new int[]{28486, 34, 39, 50, 39}), campaign));
        String script = shadowOf(view).getLastLoadedUrl();
        assertTrue(script, script.contains("onSuccess('t-data','"));
        String reply = script.substring(script.indexOf("','") + 3, script.lastIndexOf("')"));
        JSONObject answer = new JSONObject(new String(Base64.decode(reply, Base64.NO_WRAP)));
        assertEquals(MessageSender.status, answer.getInt(decrypt_string.decrypt(new int[]{65102, 45, 33, 42, 43})));
        CampaignDao2 records = CampaignDao2.getInstance(AdDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()));
        MsdkTestSupport.await(() -> records.getShownIds().contains("c-77"));
    }
}
