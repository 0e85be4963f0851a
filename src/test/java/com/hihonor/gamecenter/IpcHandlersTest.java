/*
 * Sends messages through a per-test session's dispatcher with send, which puts the bean into a
 * Bundle under the given key and waits for the Response. The tests check replies and error codes,
 * SdkInfo's label and detail, the latest toast, and the events and payments the Recorder
 * collected. They also cover what a session answers for a missing bean, an unknown method, and
 * once it has been dismissed.
 */
package com.hihonor.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.EventBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.GetCoreVersionBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.PayPullUpBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ToastBean;
import com.hihonor.gamecenter.gamesdk.common.framework.dispatch.Dispatcher;
import com.hihonor.gamecenter.gamesdk.common.framework.message.Message;
import com.hihonor.gamecenter.gamesdk.sdk.core.SdkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;

/** Job 2: the IPC handlers answer the messages a session's dispatcher routes to them. */
@RunWith(RobolectricTestRunner.class)
public class IpcHandlersTest {
    /** The bean keys the handlers read (hidden strings: the test uses the same arrays). */
    static final String MESSAGE_KEY = decrypt_string.decrypt(new int[]{28072, 197, 219, 207, 247, 202, 199, 204, 209, 247, 204, 201, 220, 201});
    static final String TOAST_KEY = decrypt_string.decrypt(new int[]{24986, 247, 233, 253, 197, 248, 245, 254, 227, 197, 254, 251, 238, 251});
    static final String EVENT_KEY = decrypt_string.decrypt(new int[]{33315, 78, 80, 68, 124, 65, 76, 71, 90, 124, 71, 66, 87, 66});
    static final String PAY_KEY = decrypt_string.decrypt(new int[]{53334, 59, 37, 49, 9, 52, 57, 50, 47, 9, 50, 55, 34, 55});
    /**
     * Its events and payments lists show exactly what the handlers forwarded to the game side.
     */
    private final GameSdkTests.Recorder recorder = new GameSdkTests.Recorder();
    private DialogSession session;

    @Before
    public void openSession() {
        session = recorder.session();
    }

    @After
    public void endSession() {
        session.dismiss(true, 0);
    }

    /**
     * With a null bean the Bundle stays empty, since message() adds only a non-null bean.
     */
    private Response send(String method, String key, android.os.Parcelable bean) throws InterruptedException {
        return GameSdkTests.dispatch(session, GameSdkTests.message(method, key, bean));
    }

    @Test
    public void pingAndBothVersionsAnswerSuccess() throws Exception {
        // Error code 0 in the ApiException marks success.
        assertEquals(0, send(Dispatcher.PING, null, null).getApiException().getErrorCode());
        assertEquals(80014301, ((GetCoreVersionBean) send(Dispatcher.CORE_VERSION, null, null).getBody()).getVersionCode());
        assertEquals(SdkInfo.VERSION, ((MessageStringBean) send(Dispatcher.SDK_VERSION, null, null).getBody()).getMessage());
    }

    @Test
    public void aMessageUpdatesTheSdkInfoAndAToastIsShown() throws Exception {
        // The message splits at the colon: the part before becomes SdkInfo's label ("update"), the
        // rest its detail ("v2 ready").
        assertEquals(0, send(Dispatcher.MESSAGE_STRING, MESSAGE_KEY, new MessageStringBean("update:v2 ready")).getApiException().getErrorCode());
        assertEquals("update", SdkInfo.INSTANCE.getLabel());
        assertEquals("v2 ready", SdkInfo.INSTANCE.getDetail());
        // The toast appears asynchronously on the main looper, so the test waits for its text
        // instead of asserting at once.
        send(Dispatcher.TOAST, TOAST_KEY, new ToastBean(0, null, "saved", 2, null));
        GameSdkTests.await(() -> "saved".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eventsAndPaymentsGoToTheGameSidesCallback() throws Exception {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("k", "v");
        send(Dispatcher.EVENT_REPORT, EVENT_KEY, new EventBean("e1", map, true));
        send(Dispatcher.PAY_PULL_UP, PAY_KEY, new PayPullUpBean("0", "shop", "order-1", null));
        // A payment without an order request is not forwarded, so payments holds only the first
        // one.
        send(Dispatcher.PAY_PULL_UP, PAY_KEY, new PayPullUpBean("0", "shop", null, null));
        // Each event is recorded as id, then map, then flag, all run together.
        assertEquals("[e1{k=v}true]", recorder.events.toString());
        assertEquals("[shop:order-1]", recorder.payments.toString());
    }

    @Test
    public void aMissingBeanAnUnknownMethodAndAnEndedSessionAnswerErrors() throws Exception {
        // Each of these methods needs a bean; without one the reply is the parse-body error, and
        // the method name serves as the assertion message to show which one failed.
        for (String method : new String[]{Dispatcher.EVENT_REPORT, Dispatcher.PAY_PULL_UP, Dispatcher.TOAST, Dispatcher.MESSAGE_STRING, Dispatcher.EXIT, Dispatcher.HEART_BEAT, Dispatcher.DOWNLOAD_RESULT}) {
            assertEquals(method, ApiException.SERVICE_ERROR_PARSE_MESSAGE_BODY, send(method, null, null).getApiException().getErrorCode());
        }
        // A method the dispatcher does not know is answered with the no-handler error.
        assertEquals(ApiException.SERVICE_ERROR_NO_HANDLER, send("nothing", null, null).getApiException().getErrorCode());
        session.dismiss(true, 0);
        // A dismissed session still answers, with the refused error, so the wait inside dispatch
        // ends.
        Response refused = GameSdkTests.dispatch(session, new Message(Dispatcher.PING, new Bundle()));
        assertEquals(ApiException.SERVICE_ERROR_REFUSED, refused.getApiException().getErrorCode());
        assertTrue(session.isReleased());
    }
}
