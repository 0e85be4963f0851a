package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
 * A component's clients (SessionRegistry with its client filters, ResultReceiverReporter), called
 * as the service's report path does (MetricaServiceAnswerTest takes it from the app's start): one
 * client per sender, each report handed on with what it came with.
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
    public void everyEventReachesTheComponentAndEachStartupStateIsToldToTheClients() {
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

        Event request = startupDataRequest(new RequestBundle(Collections.singletonList("device_id"), null, null));
        client.onEvent(request, info);
        // The request filter lets the event go on to the component.
        assertEquals(List.of(regular, request), handled);

        StartupState state = new StartupState(new Bundle());
        registry.onResult(state);
        assertEquals(1, answers.size());
        Bundle written = new Bundle();
        state.writeToBundle(written);
        assertEquals(written.keySet(), answers.get(0).keySet());

        // A finished client is told no more.
        client.onFinish();
        registry.onResult(state);
        assertEquals(1, answers.size());
    }

    @Test
    public void aPublishedConfigIsAnsweredWithThePendingRequestsParamsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        SessionRegistry registry = registry(app, "client-key-2", new StateManager[1]);
        Context2 info = new Context2(new RequestData.Params(null, null, false), new Context2.ModuleLoader(), receiver);
        ResultReceiverReporter client = new ResultReceiverReporter(app, registry, info);

        client.onEvent(startupDataRequest(new RequestBundle(null, Collections.singletonMap("clid0", "17"), null)), info);
        registry.onConfigUpdated();
        registry.onConfigUpdated();
        assertEquals(2, answers.size());
        assertTrue(extraParams(answers.get(0)).contains("clid0"));
        assertFalse(extraParams(answers.get(1)).contains("clid0"));
    }

    /** The answer's extra params, under the key StartupState.writeToBundle puts them. */
    private static String extraParams(Bundle answer) {
        Bundle value = answer.getBundle(decrypt_string.decrypt(new int[]{28952, 74, 125, 105, 109, 125, 107, 108, 91, 116, 113, 124, 107}));
        value.setClassLoader(DeviceInfo.class.getClassLoader());
        DeviceInfo info = value.getParcelable(decrypt_string.decrypt(new int[]{30743, 97, 118, 123, 98, 114}));
        return String.valueOf(info.id);
    }
}
