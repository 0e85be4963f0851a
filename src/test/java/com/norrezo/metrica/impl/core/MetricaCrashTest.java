/*
 * Checks that an exception thrown and not caught on a new thread is delivered to the bound service
 * stub as a report under the resource API key. The report's value is a Base64 nano-protobuf
 * request that describes the exception and its cause. The test waits for activation, starts the
 * crashing thread, waits for a bundle named after the exception class, and then decodes it.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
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
import com.valnezo.sdk.mediation.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Crashes: the activation at the app's start installs the crash handler, and an uncaught
 * exception reaches MetricaService from the crashing thread as a crash report of the app's main
 * reporter, its value the error request with the exception as its tree.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaCrashTest {

    /**
     * Filled by the stub. It is safe to add to from the crashing thread while the test thread
     * scans it.
     */
    private final List<Bundle> received = new CopyOnWriteArrayList<>();

    @Test
    public void anUncaughtExceptionReachesTheServiceAsACrashReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) {
                        received.add(data);
                    }
                });
        // The crash handler must be in place before the thread starts, or the exception would go
        // elsewhere.
        ServiceReports.awaitActivation();

        // The thread sets no handler of its own, so its exception goes to the process-wide default
        // uncaught exception handler.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom", new ArithmeticException("cause"));
        });
        crashing.start();

        // The crash report is named after the thrown exception's class, which is how it is found
        // among the bundles.
        Bundle crash = ServiceReports.awaitEvent(received, IllegalStateException.class.getName());
        assertEquals(app.getString(R.string.metrica_api_key), CounterConfiguration.a(crash).a());
        // The event's value is Base64 text. The decoded bytes are merged into an empty
        // ProtoRequest.
        ProtoRequest request = MessageNano.mergeFrom(new ProtoRequest(),
                Base64.decode(Event.fromBundle(crash).getValue(), Base64.DEFAULT));
        assertEquals(IllegalStateException.class.getName(), request.name);
        assertEquals(IllegalStateException.class.getName(), request.session.key);
        assertEquals("boom", request.session.value);
        // The cause appears as the session's child, with "cause" as its message.
        assertEquals("cause", request.session.child.value);
    }
}
