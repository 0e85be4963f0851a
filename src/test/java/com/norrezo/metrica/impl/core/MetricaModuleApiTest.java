package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.IMetricaService;
import com.norrezo.metrica.MetricaService;
import com.valnezo.sdk.mediation.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The module API (ModuleFacade.getModuleApi(), which the session tracker, the socket server's
 * reporters, the referrer resolver and FileUtils2 report through): the activation at the app's
 * start initializes it, and it hands on to the client's reporter of its built-in key, so its
 * calls, FileUtils2's read errors among them, reach MetricaService under that key instead of
 * being held.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaModuleApiTest {

    /** DelayedReporter's built-in key (the same array). */
    private static final String MODULE_KEY = decrypt_string.decrypt(new int[]{65444, 150, 148, 147, 157, 157,
            197, 150, 147, 137, 194, 197, 156, 148, 137, 144, 198, 151, 146, 137, 198, 150, 192, 198, 137, 148,
            194, 156, 149, 144, 149, 194, 150, 144, 149, 156, 148});

    private final List<Bundle> received = new CopyOnWriteArrayList<>();

    @Test
    public void theModuleApiReportsUnderItsKeyOnceTheAppHasStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) {
                        received.add(data);
                    }
                });
        ServiceReports.awaitActivation();

        ModuleFacade.getModuleApi().reportEvent("module event");
        Bundle event = ServiceReports.awaitEvent(received, "module event");
        assertEquals(MODULE_KEY, CounterConfiguration.a(event).a());
        assertNotEquals(app.getString(R.string.metrica_api_key), MODULE_KEY);

        // FileUtils2 reports a failed read through the module API (no longer a ClassCastException):
        // the read mode is a hidden string, which the file refuses under the stand-in.
        File file = new File(app.getFilesDir(), "stored.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("text".getBytes("UTF-8"));
        }
        assertNull(FileUtils2.readFileText(file));
        String name = decrypt_string.decrypt(new int[]{50212, 65, 86, 86, 75, 86, 123, 64, 81, 86, 77, 74, 67,
                123, 66, 77, 72, 65, 123, 86, 65, 69, 64, 77, 74, 67});
        Bundle error = ServiceReports.awaitEvent(received, name);
        assertEquals(MODULE_KEY, CounterConfiguration.a(error).a());
    }
}
