/*
 * Checks the two plugin extension calls. A reported error with an empty stack list must never
 * reach the service. An unhandled exception with one stack item must arrive as a report under the
 * resource API key, and its Base64 nano-protobuf value must hold the message and the single item.
 * Both calls are made after activation. The dropped one is made first, so its absence can be
 * checked once the second has arrived.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.IMetricaService;
import com.norrezo.metrica.MetricaService;
import com.norrezo.metrica.YandexMetrica;
import com.norrezo.metrica.plugins.PluginErrorDetails;
import com.norrezo.metrica.plugins.StackTraceItem;
import com.valnezo.sdk.mediation.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plugin errors: the public plugin extension checks each error on the caller's thread, then hands
 * it to the activated main reporter, which sends it to MetricaService as an error report; an
 * error without a stack trace is only logged.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaPluginErrorTest {

    /**
     * Filled by the stub and scanned after the wait, when every earlier report would already be
     * present.
     */
    private final List<Bundle> received = new CopyOnWriteArrayList<>();

    @Test
    public void aPluginErrorReachesTheServiceAndOneWithoutAStackIsDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) {
                        received.add(data);
                    }
                });
        ServiceReports.awaitActivation();
        // The same environment map goes with both errors, so the stack list is the only difference
        // that matters between them.
        Map<String, String> environment = Collections.singletonMap("screen", "cart");

        // An empty stack list and an extra message: this error is expected to be logged and never
        // sent.
        YandexMetrica.getPluginExtension().reportError(
                new PluginErrorDetails("js.Empty", "no stack", Collections.<StackTraceItem>emptyList(), "react", "0.71", environment), "dropped");
        // A single stack item, which request.session.items should hold once the report is decoded.
        YandexMetrica.getPluginExtension().reportUnhandledException(new PluginErrorDetails("js.TypeError", "x is undefined",
                Arrays.asList(new StackTraceItem("App", "render", "App.js", 12)), "react", "0.71", environment));

        // The report is named by the error's class string, "js.TypeError".
        Bundle error = ServiceReports.awaitEvent(received, "js.TypeError");
        assertEquals(app.getString(R.string.metrica_api_key), CounterConfiguration.a(error).a());
        // The value is decoded from Base64 and merged into a fresh ProtoRequest.
        ProtoRequest request = MessageNano.mergeFrom(new ProtoRequest(),
                Base64.decode(Event.fromBundle(error).getValue(), Base64.DEFAULT));
        assertEquals("x is undefined", request.session.value);
        assertEquals(1, request.session.items.length);
        // Reports go out in order, so the dropped one would have come first.
        for (Bundle bundle : received) {
            // No received bundle may carry the empty-stack error's name.
            assertNotEquals("js.Empty", Event.fromBundle(bundle).getName());
        }
    }
}
