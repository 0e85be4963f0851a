package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The session tracker the activation attaches at the app's start: over the module reporter,
 * which holds the calls until the module is initialized.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionLifecycleTest {

    @Test
    public void theFirstActivityResumesTheSessionAndLeavingItPausesIt() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        ReporterFactory.getInstance().setReporterMaker((context, apiKey) -> (ReportingCallback) Proxy.newProxyInstance(
                ReportingCallback.class.getClassLoader(), new Class<?>[]{ReportingCallback.class},
                (proxy, method, args) -> { calls.add(method.getName()); return null; }));

        // The app's start attached the tracker (activation, ReporterComponents.onActivated).
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        activity.pause();
        // Held until the module starts, then handed on in order.
        assertEquals(List.of(), calls);
        ModuleFacade.init(app);
        assertEquals(List.of("resumeSession", "pauseSession"), calls);

        activity.resume();
        assertEquals("resumeSession", calls.get(2));
        activity.pause().stop().destroy();
        assertEquals(List.of("resumeSession", "pauseSession", "resumeSession", "pauseSession"), calls);
    }
}
