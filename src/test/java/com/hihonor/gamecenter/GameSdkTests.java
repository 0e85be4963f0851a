package com.hihonor.gamecenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;

import com.hihonor.gamecenter.fallback.core.session.ClientCallback;
import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.fallback.init.ExitCallback;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.message.Message;

import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/** Helpers of the game SDK's tests: a session of their own, the server stand-in, waiting. */
final class GameSdkTests {
    /** The port of the SDK server's address that the app sets (strings_honor.xml). */
    static final int SERVER_PORT = 8091;

    private GameSdkTests() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The test classes run in JVMs side by side: while another one holds the port, wait for it. */
    static MockWebServer server() throws Exception {
        for (int i = 0; ; i++) {
            MockWebServer server = new MockWebServer();
            try {
                server.start(InetAddress.getByName("localhost"), SERVER_PORT);
                return server;
            } catch (java.net.BindException e) {
                if (i >= 1200) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    /** Runs the main looper until the condition holds (at most a few seconds). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Dispatches a message to the session and waits for its response. */
    static Response dispatch(DialogSession session, Message message) throws InterruptedException {
        AtomicReference<Response> response = new AtomicReference<>();
        session.getDispatcher().dispatch(message, response::set);
        await(() -> response.get() != null);
        return response.get();
    }

    static Message message(String method, String key, Parcelable bean) {
        Bundle bundle = new Bundle();
        if (bean != null) {
            bundle.putParcelable(key, bean);
        }
        return new Message(method, bundle);
    }

    /** A session of its own (account "test"), recording what the game side hands the core. */
    static final class Recorder implements ClientCallback, ExitCallback {
        final List<String> events = new ArrayList<>();
        final List<String> payments = new ArrayList<>();
        final List<Integer> exits = new ArrayList<>();

        DialogSession session() {
            return new DialogSession(app(), "42", "test", 1, 2, 0, this, this);
        }

        @Override
        public void onReportEvent(String eventId, LinkedHashMap<String, String> eventMap, boolean alsoReportToMaintenance) {
            events.add(eventId + eventMap + alsoReportToMaintenance);
        }

        @Override
        public void onPayPullUp(String errorCode, String from, String productOrderIntentReq, String productOrderIntentWithPriceReq) {
            payments.add(from + ":" + productOrderIntentReq);
        }

        @Override
        public void onExit(int code) {
            exits.add(code);
        }
    }
}
