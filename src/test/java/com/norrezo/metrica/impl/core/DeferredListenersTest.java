package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeferredListenersTest {

    @Test
    public void callbacksWaitForTheReferrerAndLaterOnesAreAnsweredAtOnce() {
        List<ResultCallback3> requests = new ArrayList<>();
        DeferredListeners listeners = new DeferredListeners(new ReportHandler(new ReferrerCollector(requests::add)));
        assertEquals(1, requests.size());

        List<AppInfo> early = new ArrayList<>();
        listeners.addCallback(early::add);
        assertEquals(List.of(), early);
        AppInfo referrer = new AppInfo("utm_source=test", 1L, 2L, AppInfo.SourceType.GOOGLE_PLAY);
        requests.get(0).onResult(referrer);
        assertEquals(List.of(referrer), early);

        List<AppInfo> late = new ArrayList<>();
        listeners.addCallback(late::add);
        assertSame(referrer, late.get(0));
        // Each callback is answered once.
        requests.get(0).onResult(referrer);
        assertEquals(1, late.size());
    }

    @Test
    public void withoutTheReferrerClientTheCallbacksGetNoReferrer() {
        // As the core builds it: the handler from the service locator. The referrer client's class
        // has a hidden name, so the request fails and the callbacks are answered with null.
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        List<AppInfo> answers = new ArrayList<>();
        new DeferredListeners().addCallback(answers::add);
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }
}
