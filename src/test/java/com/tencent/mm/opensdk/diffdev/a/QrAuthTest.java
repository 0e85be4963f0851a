/*
 * Drives the QR-code sign-in classes against an OkHttp MockWebServer that is started for each
 * test. Before each test the static URL template d_2.h is pointed at the local server, and
 * afterwards it is restored, so the sign-in request and the polls take the queued mock responses
 * in order. Listener callbacks are recorded in one shared list. Because the results arrive
 * asynchronously, awaitEvents pumps the Robolectric main looper until the expected number of
 * events is present. The last test checks that the channel broadcast carries an extra equal to
 * b_2.a over the same content.
 */
package com.tencent.mm.opensdk.diffdev.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.common.decrypt_string;
import com.tencent.mm.opensdk.channel.a.a_2.a_3;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** QR-code sign-in against a local sign-in server, and the broadcast channel. */
@RunWith(RobolectricTestRunner.class)
public class QrAuthTest {
    /**
     * Queued responses are served first in, first out, one per request, so each test enqueues
     * exactly the answers its calls will consume.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Keeps the template that d_2.h held before the test so that restore can put it back; d_2.h is
     * static, and left pointing at a stopped server it would affect later tests in the same JVM.
     */
    private String savedUrl;
    /**
     * Each entry is one callback: {"qr", image bytes}, {"scanned"}, or {error code, auth code};
     * tests read entries by index, so the order of arrival matters.
     */
    private final List<Object[]> events = new ArrayList<>();
    private final OAuthListener listener = new OAuthListener() {
        @Override
        public void onAuthGotQrcode(String qrcodeUrl, byte[] imgBuf) {
            events.add(new Object[]{"qr", imgBuf});
        }

        @Override
        public void onQrcodeScanned() {
            events.add(new Object[]{"scanned"});
        }

        @Override
        public void onAuthFinish(OAuthErrCode errCode, String authCode) {
            events.add(new Object[]{errCode, authCode});
        }
    };

    @Before
    public void pointAtLocalServer() throws Exception {
        server.start();
        savedUrl = d_2.h;
        // The five %s slots are filled in the order appid, noncestr, timestamp, scope, signature,
        // as the recorded path in the first test confirms.
        d_2.h = server.url("/connect/sdk/qrconnect").toString() + "?appid=%s&noncestr=%s&timestamp=%s&scope=%s&signature=%s";
    }

    @After
    public void restore() throws Exception {
        d_2.h = savedUrl;
        server.shutdown();
    }

    /**
     * Tries up to 500 times with a 10 ms sleep, about five seconds, and returns early once count
     * events are present; idling the main looper lets callbacks posted there run. It does not fail
     * on timeout, so a missing event shows up later when events.get runs.
     */
    private void awaitEvents(int count) throws InterruptedException {
        for (int i = 0; i < 500 && events.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void authAsksTheServerForTheCodeAndStopsWhereTheHiddenCharsetNameIsNeeded() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // auth returns true when it has started the request; the callback comes later.
        assertTrue(new a_2().auth("app1", "snsapi", "n0nce", "123", "sig", listener));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/connect/sdk/qrconnect?appid=app1&noncestr=n0nce&timestamp=123&scope=snsapi&signature=sig", request.getPath());
        awaitEvents(1);
        // the answer is read with a charset whose name is a hidden string
        assertEquals(OAuthErrCode.WechatAuth_Err_NormalErr, events.get(0)[0]);
    }

    @Test
    public void failedRequestEndsWithNetworkErrorAndEmptyAppIdIsRefused() throws Exception {
        // An empty app id makes auth return false before any request is made, which the zero
        // request count confirms, so no response is queued for this call.
        assertFalse(new a_2().auth("", "snsapi", "n", "1", "s", listener));
        assertEquals(0, server.getRequestCount());
        // A 500 status is reported as a network error, not as a decode error.
        server.enqueue(new MockResponse().setResponseCode(500));
        new a_2().auth("app1", "snsapi", "n", "1", "s", listener);
        awaitEvents(1);
        assertEquals(OAuthErrCode.WechatAuth_Err_NetworkErr, events.get(0)[0]);
    }

    @Test
    public void pollTellsTheScanOnceThenTheAuthCode() throws Exception {
        // Four polls in a row: status 0 gives no callback, the two status 1 answers give one
        // "scanned" event between them, and status 2 with a code ends polling with OK and that
        // code, so only two events are awaited.
        server.enqueue(new MockResponse().setBody("{\"status\":0}"));
        server.enqueue(new MockResponse().setBody("{\"status\":1}"));
        server.enqueue(new MockResponse().setBody("{\"status\":1}"));
        server.enqueue(new MockResponse().setBody("{\"status\":2,\"code\":\"c0de\"}"));
        new f_2("u1", listener).execute();
        awaitEvents(2);
        assertEquals("scanned", events.get(0)[0]);
        assertArrayEquals(new Object[]{OAuthErrCode.WechatAuth_Err_OK, "c0de"}, events.get(1));
        // takeRequest returns the earliest recorded request, so this checks the path of the first
        // poll.
        assertEquals("/connect/sdk/qrconnect/poll?uuid=u1", server.takeRequest().getPath());
    }

    @Test
    public void pollEndsOnExpiryDeclineAndBadAnswers() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":3}"));
        server.enqueue(new MockResponse().setBody("{\"status\":4}"));
        server.enqueue(new MockResponse().setBody("not json"));
        server.enqueue(new MockResponse().setBody("{\"status\":2}"));
        // Each f_2 consumes the next queued response; waiting for i + 1 events before starting the
        // next one keeps the four results in queue order.
        for (int i = 0; i < 4; i++) {
            new f_2("u", listener).execute();
            awaitEvents(i + 1);
        }
        assertEquals(OAuthErrCode.WechatAuth_Err_Timeout, events.get(0)[0]);
        assertEquals(OAuthErrCode.WechatAuth_Err_Cancel, events.get(1)[0]);
        assertEquals(OAuthErrCode.WechatAuth_Err_JsonDecodeErr, events.get(2)[0]);
        // Status 2 without a code field ends with a normal error and a null auth code.
        assertArrayEquals(new Object[]{OAuthErrCode.WechatAuth_Err_NormalErr, null}, events.get(3));
    }

    @Test
    public void channelBroadcastCarriesAChecksumOfWhatItSends() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearBroadcastIntents();
        a_3 request = new a_3();
        request.content = "hello-content";
        // With no action set, the send is refused and returns false.
        assertFalse(com.tencent.mm.opensdk.channel.a.a_2.a(app, request));
        request.action = "test.action.SEND";
        assertTrue(com.tencent.mm.opensdk.channel.a.a_2.a(app, request));
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("test.action.SEND", sent.getAction());
        byte[] checksum = sent.getByteArrayExtra(decrypt_string.decrypt(new int[]{14378, 117, 71, 71, 79, 89, 89, 75, 77, 79, 117, 73, 66, 79, 73, 65, 89, 95, 71}));
        // The extra read above must equal b_2.a computed over the same content, the constant
        // 621086720 and the app's package name.
        assertArrayEquals(com.tencent.mm.opensdk.channel.a.b_2.a("hello-content", 621086720, app.getPackageName()), checksum);
    }
}
