/*
 * Runs LoginRepository, UserGameInfoTask and AccountChecker against a MockWebServer bound to the
 * SDK server's port. Responses are enqueued in the order the requests will be made, since the
 * server hands them out first in, first out. Callbacks append to outcomes, and each step waits on
 * its size before starting the next or reading the recorded requests. The first test follows the
 * whole token chain: the config reply stores realNameAuthMode, login sends it back and stores the
 * returned token, and the user-info request carries that token.
 */
package com.hihonor.gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.account.AccountChecker;
import com.hihonor.gamecenter.fallback.core.login.ActionCallback;
import com.hihonor.gamecenter.fallback.core.login.LoginRepository;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.core.session.SessionDataStore;
import com.hihonor.gamecenter.fallback.core.startup.ResultCallback;
import com.hihonor.gamecenter.fallback.core.startup.UserGameInfoTask;
import com.hihonor.gamecenter.gamesdk.common.framework.data.HeartBeatCallbackBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.HeartBeatResultBean;
import com.hihonor.gamecenter.gamesdk.common.framework.data.UserGameInfoBean;
import com.hihonor.gamecenter.gamesdk.common.framework.dispatch.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Job 4: config, login and the account checks against the SDK's server (a local stand-in). */
@RunWith(RobolectricTestRunner.class)
public class LoginAndAccountTest {
    /**
     * Bundle key for the heartbeat message's HeartBeatCallbackBean.
     */
    private static final String HEART_BEAT_KEY = decrypt_string.decrypt(new int[]{28364, 161, 191, 171, 147, 174, 163, 168, 181, 147, 168, 173, 184, 173});
    /**
     * Callback results in arrival order, formatted as "ok", "error <code> <message>" or the task's
     * own strings.
     */
    private final List<String> outcomes = new ArrayList<>();
    private MockWebServer server;
    private DialogSession session;

    @Before
    public void start() throws Exception {
        // server() retries the bind every 100 ms while another test JVM holds port 8091, failing
        // only after 1200 attempts.
        server = GameSdkTests.server();
        // A fresh session per test; its Recorder is not otherwise read here.
        session = new GameSdkTests.Recorder().session();
    }

    @After
    public void stop() throws Exception {
        session.dismiss(true, 0);
        // Shut down after the session is dismissed, so nothing the session still triggers meets a
        // closed port while it ends.
        server.shutdown();
    }

    private ActionCallback record() {
        return new ActionCallback() {
            @Override
            public void onError(int code, String message) {
                outcomes.add("error " + code + " " + message);
            }

            @Override
            public void onSuccess() {
                outcomes.add("ok");
            }
        };
    }

    @Test
    public void configThenLoginStoreTheModeAndTokenAndLaterRequestsCarryIt() throws Exception {
        // Three replies, consumed in order by config, login and the user-info task.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"realNameAuthMode\":2}"));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"loginData\":\"tok-1\"}"));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0}"));
        LoginRepository repository = new LoginRepository(session);
        repository.fetchConfig(record());
        // Config must finish before login, because the login body carries the realNameAuthMode the
        // config reply set (2 here).
        GameSdkTests.await(() -> outcomes.size() == 1);
        repository.login(record());
        GameSdkTests.await(() -> outcomes.size() == 2);
        assertEquals("[ok, ok]", outcomes.toString());

        // takeRequest returns requests in arrival order, waiting at most one second for each.
        RecordedRequest config = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/gcjoint/config", config.getPath());
        assertEquals(GameSdkTests.app().getPackageName(), config.getHeader("X-Package"));
        // Only the presence of the signature header is checked, not its value.
        assertNotNull(config.getHeader("X-Sign"));
        RecordedRequest login = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/gcjoint/config/login", login.getPath());
        String body = login.getBody().readUtf8();
        // The body is passed as the assertion message so a failure shows what was sent.
        assertTrue(body, body.contains("\"realNameAuthMode\":2") && body.contains(session.getTrackingStr()));
        // The loginData of the reply is kept as the login token in SessionDataStore.
        assertEquals("tok-1", SessionDataStore.getLoginToken(GameSdkTests.app()));

        new UserGameInfoTask(session, new UserGameInfoBean("r1", "hero", 3, "s1", "realm", "ch1"), new ResultCallback() {
            @Override
            public void onSuccess() {
                outcomes.add("info sent");
            }

            @Override
            public void onFailure(int code, String msg) {
                outcomes.add("info " + code);
            }
        }).start();
        GameSdkTests.await(() -> outcomes.size() == 3);
        RecordedRequest info = server.takeRequest(1, TimeUnit.SECONDS);
        // The stored token "tok-1" is sent as a Bearer authorization header.
        assertEquals("Bearer tok-1", info.getHeader("Authorization"));
        assertTrue(info.getBody().readUtf8().contains("\"roleName\":\"hero\""));
        assertEquals("info sent", outcomes.get(2));
    }

    @Test
    public void aLoginWithoutDataAServerErrorAndAnHttpErrorFail() throws Exception {
        // Errorcode 0 with no loginData still fails, giving "error 0 null"; an errorCode with a
        // message is passed on as "error 1203 code used"; HTTP 500 fails with code 500.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0}"));
        server.enqueue(new MockResponse().setBody("{\"errorCode\":1203,\"errorMessage\":\"code used\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        LoginRepository repository = new LoginRepository(session);
        repository.login(record());
        GameSdkTests.await(() -> outcomes.size() == 1);
        repository.loginWithAuthCode(record(), "code-1");
        GameSdkTests.await(() -> outcomes.size() == 2);
        repository.fetchConfig(record());
        GameSdkTests.await(() -> outcomes.size() == 3);
        assertEquals("error 0 null", outcomes.get(0));
        assertEquals("error 1203 code used", outcomes.get(1));
        assertTrue(outcomes.get(2), outcomes.get(2).startsWith("error 500"));
        // None of the three failures stores a login token.
        assertNull(SessionDataStore.getLoginToken(GameSdkTests.app()));
    }

    @Test
    public void theHeartbeatChecksTheAccountAndAnExpiredLoginAsksThePlayer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errorCode\":0,\"data\":\"fine\"}"));
        // A heartbeat queries the account on the server and answers true when errorCode is 0.
        HeartBeatResultBean result = (HeartBeatResultBean) GameSdkTests.dispatch(session,
                GameSdkTests.message(Dispatcher.HEART_BEAT, HEART_BEAT_KEY, new HeartBeatCallbackBean(1))).getBody();
        assertTrue(result.getResult());
        assertEquals("/gcjoint/account/query", server.takeRequest(1, TimeUnit.SECONDS).getPath());

        // The reply 7001 "expired" makes checkAccount show an AlertDialog to the player instead of
        // calling the callback.
        server.enqueue(new MockResponse().setBody("{\"errorCode\":7001,\"errorMessage\":\"expired\"}"));
        List<Boolean> checked = new ArrayList<>();
        new AccountChecker().checkAccount(session, checked::add);
        GameSdkTests.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(checked.isEmpty());

        server.enqueue(new MockResponse().setBody("{\"errorCode\":0}"));
        // verifyAccount reports false for a reply with errorCode 0 and no data.
        new AccountChecker().verifyAccount(session, checked::add);
        GameSdkTests.await(() -> checked.size() == 1);
        assertEquals("[false]", checked.toString());
    }
}
