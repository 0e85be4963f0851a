package com.meldabex.msdk.video.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Base64;

import app.App;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.mbsignalcommon.communication.JsBridgeHandler;
import com.meldabex.msdk.mbsignalcommon.windvane.WebViewHolder;
import com.meldabex.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.meldabex.msdk.video.signal.impl.H5OfferBridge;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A reward page's commands after the app's start: the WindVane view carries the ad's H5 offer
 * bridge as the reward loader sets it up, the page's call (its channel's pattern is a hidden
 * string, so the test hands over the parsed call) reaches the bridge's numbered command, and a
 * command that yields a value answers the page in its view.
 */
@RunWith(RobolectricTestRunner.class)
public class H5BridgeCommandsTest {
    private static final Pattern ANSWER = Pattern.compile("onSuccess\\('([^']*)','([^']*)'\\)");

    private WindVaneWebView view;
    private H5OfferBridge bridge;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(((App) app).started().contains("msdk"));
        CampaignEx campaign = CampaignEx.parseCampaignWithBackData(new JSONObject().put("id", "c-5").put("requestId", "rq-5"));
        view = new WindVaneWebView(app);
        bridge = new H5OfferBridge(null, campaign);
        bridge.setUnitId("unit-5");
        view.setObject(bridge);
    }

    /** The page's call of the command on the object its view serves, as the bridge handler makes it. */
    private String call(String command, String params) throws Exception {
        WebViewHolder holder = new WebViewHolder();
        holder.objectName = "offer";
        holder.typeName = "t-" + command;
        holder.methodName = command;
        holder.webView = view;
        Object page = view.getJsObject(holder.objectName);
        page.getClass().getMethod(command, Object.class, String.class).invoke(page, holder, params);
        String script = shadowOf(view).getLastLoadedUrl();
        if (script == null) {
            return null;
        }
        Matcher matcher = ANSWER.matcher(script);
        assertTrue(script, matcher.find());
        assertEquals(holder.typeName, matcher.group(1));
        return new String(Base64.decode(matcher.group(2), Base64.NO_WRAP));
    }

    @Test
    public void initCommandAnswersThePageWithTheAdsInfo() throws Exception {
        assertTrue(view.getJsObject("offer") instanceof JsBridgeHandler);
        String info = call("invokeCommand3", "{}");
        JSONObject json = new JSONObject(info);
        assertTrue(json.length() > 0);
        assertTrue(info, info.contains("c-5"));
        assertTrue(bridge.isInitialized());
    }

    @Test
    public void stateSetByThePageIsWhatItReadsBack() throws Exception {
        call("invokeCommand13", "{\"value\":3}");
        assertEquals(3, bridge.getState());
        assertEquals("3", call("invokeCommand15", ""));
    }
}
