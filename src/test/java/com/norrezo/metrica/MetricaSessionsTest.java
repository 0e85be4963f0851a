package com.norrezo.metrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.norrezo.metrica.impl.core.SessionConstants;
import com.norrezo.metrica.impl.core.Source;
import com.valnezo.sdk.mediation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Sessions from the app's start: the app's activity resumes the session and its events go on in
 * the one session of the component of the app's key; after the session timeout without events
 * (no reporter timeout reaches the service, so the default) the next event begins a new session.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaSessionsTest {

    @Test
    public void eventsGoOnInOneSessionAndAfterTheTimeoutANewOneBegins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                service.onBind(new Intent(app, MetricaService.class)));
        String apiKey = app.getString(R.string.metrica_api_key);

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        YandexMetrica.reportEvent("first");
        YandexMetrica.reportEvent("second");
        Source.StoredReport first = MetricaServiceReportsTest.awaitReport(service, apiKey, r -> "first".equals(r.key));
        Source.StoredReport second = MetricaServiceReportsTest.awaitReport(service, apiKey, r -> "second".equals(r.key));
        assertEquals(first.sessionStart, second.sessionStart);
        assertEquals(String.valueOf(first.sessionStart), second.event.getSessionId());

        activity.pause();
        Thread.sleep((SessionConstants.TIMEOUT_SECONDS + 1) * 1000L + 100L);
        activity.resume();
        YandexMetrica.reportEvent("after");
        Source.StoredReport after = MetricaServiceReportsTest.awaitReport(service, apiKey, r -> "after".equals(r.key));
        assertTrue(after.sessionStart > second.sessionStart);
        assertEquals(String.valueOf(after.sessionStart), after.event.getSessionId());
    }
}
