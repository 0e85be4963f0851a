/*
 * Checks that, once the library is activated, Robolectric-driven activity lifecycle calls reach a
 * listener registered on the activity event dispatcher and switch the main reporter's session
 * between active and inactive. The "ready" event is awaited first, so that the tracking setup has
 * run before the listener is added and the activity is built. The session is read from the shared
 * facade's config holder, and it is checked after each of setup, pause and resume.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import com.norrezo.metrica.IMetricaService;
import com.norrezo.metrica.MetricaService;
import com.norrezo.metrica.YandexMetrica;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Activities: the app's start turns on activity tracking, so each resumed activity goes to the
 * client's activity listeners and resumes the main reporter's session, and a paused one pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaActivityTrackingTest {

    /**
     * Thread-safe list that the stub's reportData fills and ServiceReports.awaitEvent scans.
     */
    private final List<Bundle> received = new CopyOnWriteArrayList<>();

    @Test
    public void theAppsActivitiesResumeAndPauseTheMainSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                new IMetricaService.Stub() {
                    @Override
                    public void reportData(Bundle data) {
                        received.add(data);
                    }
                });
        ServiceReports.awaitActivation();
        // The API's calls run in order, so once this event is out the tracking is registered.
        YandexMetrica.reportEvent("ready");
        ServiceReports.awaitEvent(received, "ready");
        // Collects every activity the dispatcher passes to the listener. Its size shows how many
        // resumes were seen.
        List<Activity> resumed = new CopyOnWriteArrayList<>();
        ServiceLocator3.getInstance().getActivityEventDispatcher().registerListener(resumed::add);
        // The cast requires the facade's config provider to return a ReporterConfigHolder. Its
        // config field is the session whose state is asserted below.
        ConfigHolder session = ((ReporterConfigHolder) MetricaFacade2.getSharedInstance().getConfigProvider().getConfig()).config;

        // setup() drives create, start and resume, so exactly one resume has reached the listener
        // when the equality check runs.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of(activity.get()), resumed);
        assertTrue(session.isActive());

        // The session is expected to go inactive on pause without the listener receiving any
        // entry.
        activity.pause();
        assertFalse(session.isActive());
        activity.resume();
        assertTrue(session.isActive());
        // One entry comes from setup and one from the explicit resume. The pause added nothing.
        assertEquals(2, resumed.size());
    }
}
