package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screen state the service intent carries: read from an activity or the app's context, kept
 * in the preferences, and on API 30+ read from the app's context only once, across restarts.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    /** Answers nothing from a plain context, the real screen from an activity; counts the tries. */
    static class ActivityOnlyState extends AdLoadState {
        int tries;

        @Override
        public RequestConfig2 a(Context context) {
            tries++;
            return context instanceof Activity ? super.a(context) : null;
        }
    }

    @Test
    public void theAppContextIsTriedOnceAndTheActivityStateIsKeptForTheNextStart() {
        Application app = RuntimeEnvironment.getApplication();
        DatabaseBase storage = MetricaStorageProvider.getInstance(app).getReportStorage();
        ActivityOnlyState resolver = new ActivityOnlyState();

        ActivityTracker tracker = new ActivityTracker(app, new PrefsStorage(storage), resolver);
        assertNull(tracker.getState());
        assertNull(tracker.getState());
        assertEquals(1, resolver.tries);

        // A new start remembers that the app context was tried.
        ActivityTracker restarted = new ActivityTracker(app, new PrefsStorage(storage), resolver);
        assertNull(restarted.getState());
        assertEquals(1, resolver.tries);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        restarted.onActivity(activity);
        RequestConfig2 state = restarted.getState();
        assertNotNull(state);
        assertEquals(app.getResources().getDisplayMetrics().densityDpi, state.getLimit());

        // The next start reads the saved state without asking the resolver.
        int tries = resolver.tries;
        ActivityTracker third = new ActivityTracker(app, new PrefsStorage(storage), resolver);
        assertEquals(state, third.getState());
        assertEquals(tries, resolver.tries);
    }
}
