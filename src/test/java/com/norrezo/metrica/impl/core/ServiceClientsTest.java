package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.common.decrypt_string;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A component's clients (SessionRegistry with its client filters, ResultReceiverReporter). Nothing
 * in the build makes them yet (the service hands each report to its component directly), so the
 * test calls them as the service's report path would: one client per sender, each report handed
 * on with what it came with.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceClientsTest {

    private final List<Event> handled = new ArrayList<>();
    private final List<Bundle> answers = new ArrayList<>();

    /** The client's receiver: keeps what the service answers (code 1 with a startup state). */
    private final ResultReceiver receiver = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            assertEquals(1, resultCode);
            answers.add(resultData);
        }
    };

    private static Event startupDataRequest(RequestBundle request) {
        Bundle payload = new Bundle();
        // The key BundleEventHandler reads the request under.
        payload.putParcelable(decrypt_string.decrypt(new int[]{23887, 44, 32, 34, 97, 54, 46, 33, 127, 127, 43, 42, 55, 97, 34, 42, 59, 61, 38, 44, 46, 97, 38, 34, 63, 35, 97, 6, 43, 42, 33, 59, 38, 41, 38, 42, 61, 60, 11, 46, 59, 46}), request);
        return new Event("", null, EventType.STARTUP_DATA_REQUEST.getTypeId()).setPayload(payload);
    }

    /** The registry of a component as the service makes its parts: its startup state manager. */
    private SessionRegistry registry(Application app, String apiKey, StateManager[] manager) {
        ServiceLocator.init(app);
        Context2.ModuleLoader settings = new Context2.ModuleLoader();
        settings.apiKey = apiKey;
        manager[0] = new StateManager(app, apiKey, new RequestData.Params(null, null, false),
                new SubscriptionRegistry().getHandle());
        return new SessionRegistry(handled::add, manager[0], settings);
    }

    @Test
    public void aClientsRequestIsAnsweredWithTheNextStartupStateAndEveryEventReachesTheComponent() {
        Application app = RuntimeEnvironment.getApplication();
        StateManager[] manager = new StateManager[1];
        SessionRegistry registry = registry(app, "client-key", manager);
        List<String> hosts = Collections.singletonList("http://127.0.0.1:1/startup");
        Context2 info = new Context2(new RequestData.Params(hosts, null, true), new Context2.ModuleLoader(), receiver);
        ResultReceiverReporter client = new ResultReceiverReporter(app, registry, info);

        Event regular = new Event("click", null, EventType.REGULAR.getTypeId());
        client.onEvent(regular, info);
        // The client's custom startup hosts reach the component's startup state.
        assertEquals(hosts, manager[0].getState().getTags());
        assertEquals("client-key", registry.getConfiguration().apiKey);

        // No request pending: a startup state is told to no one.
        StartupState state = new StartupState(new Bundle());
        registry.onResult(state);
        assertTrue(answers.isEmpty());

        Event request = startupDataRequest(new RequestBundle(Collections.singletonList("device_id"), null, null));
        client.onEvent(request, info);
        // The request filter lets the event go on to the component.
        assertEquals(List.of(regular, request), handled);

        registry.onResult(state);
        assertEquals(1, answers.size());
        Bundle written = new Bundle();
        state.writeToBundle(written);
        assertEquals(written.keySet(), answers.get(0).keySet());
        // Answered once: the next state goes to no one.
        registry.onResult(state);
        assertEquals(1, answers.size());
    }

    @Test
    public void aFinishedClientIsNoLongerAnsweredAndAnEventWithoutARequestLeavesNonePending() {
        Application app = RuntimeEnvironment.getApplication();
        SessionRegistry registry = registry(app, "client-key-2", new StateManager[1]);
        Context2 info = new Context2(new RequestData.Params(null, null, false), new Context2.ModuleLoader(), receiver);
        ResultReceiverReporter client = new ResultReceiverReporter(app, registry, info);

        // A request event without its bundle sets nothing pending.
        client.onEvent(new Event("", null, EventType.STARTUP_DATA_REQUEST.getTypeId()), info);
        registry.onResult(new StartupState(new Bundle()));
        assertTrue(answers.isEmpty());

        client.onFinish();
        client.onEvent(startupDataRequest(new RequestBundle(null, null, null)), info);
        registry.onResult(new StartupState(new Bundle()));
        assertTrue(answers.isEmpty());
        assertEquals(2, handled.size());
    }
}
