package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * StateManager2 and its state storage, the process's Observer. Nothing in the files builds a
 * StateManager2: after app.App's start and the service's locator it is built as its owner would
 * (the public constructor) and follows the app state and the connection.
 */
@RunWith(RobolectricTestRunner.class)
public class StateObserverTest {

    private static ServiceSettings settings(boolean enabled) {
        return new ServiceSettings(enabled, 10, 1000, 500, 2f, 0);
    }

    @Test
    public void theMatchingSettingsReachTheObserver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service's locator, as MetricaService's start makes it.
        ServiceLocator.init(app);
        ServiceLocator locator = ServiceLocator.getInstance();
        NetworkState.ConnectionType now = locator.getConnectionMonitor().getConnectionType();

        Observer observer = Observer.getInstance(app);
        final CountDownLatch flushed = new CountDownLatch(1);
        final CountDownLatch closed = new CountDownLatch(1);
        observer.flushCallback = flushed::countDown;
        observer.delegate = closed::countDown;
        observer.setEnabled(true);
        observer.attach("activity");

        StateManager2 manager = new StateManager2(app);
        final List<ServiceSettings> heard = new ArrayList<>();
        manager.addListener(heard::add);
        manager.bind();

        ServiceSettings visible = settings(true);
        ServiceSettings offline = settings(true);
        ServiceSettings fallback = settings(false);
        List<StateRule> rules = Arrays.asList(
                new StateRule(new StateRule.Condition(EnumSet.of(now), EnumSet.of(NetworkMonitor.NetworkType2.VISIBLE)), visible),
                new StateRule(new StateRule.Condition(EnumSet.of(NetworkState.ConnectionType.OFFLINE), EnumSet.of(NetworkMonitor.NetworkType2.VISIBLE)), offline),
                new StateRule(new StateRule.Condition(EnumSet.allOf(NetworkState.ConnectionType.class), EnumSet.allOf(NetworkMonitor.NetworkType2.class)), fallback));
        ReportConfig config = new ReportConfig("api-key", "device-1", new StartupConfig.Builder(new FeatureFlags.Builder().build()).build(), null)
                .toBuilder().setFilters(rules).build();

        // Before the first session the app state is unknown: the catch-all rule (collection off).
        manager.setConfig(config);
        assertSame(fallback, heard.get(heard.size() - 1));

        // A session starts: the first rule matches, the observer runs and flushes.
        locator.getNetworkMonitor().onSessionStart();
        assertSame(visible, heard.get(heard.size() - 1));
        assertTrue(flushed.await(5, TimeUnit.SECONDS));

        // The device goes offline: the connectivity broadcast brings the second rule.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(offline, heard.get(heard.size() - 1));

        // The session ends: the catch-all rule turns the collection off and the delegate is closed.
        locator.getNetworkMonitor().onSessionEnd();
        assertSame(fallback, heard.get(heard.size() - 1));
        assertTrue(closed.await(5, TimeUnit.SECONDS));
        // Unchanged settings tell nobody.
        int count = heard.size();
        manager.refresh();
        assertEquals(count, heard.size());
    }

    /** Runs posted tasks at once and keeps delayed ones until the test fires them. */
    private static final class ManualExecutor implements ICommonExecutor {
        final List<Runnable> delayed = new ArrayList<>();

        @Override public void execute(Runnable runnable) { runnable.run(); }
        @Override public void executeDelayed(Runnable runnable, long delay) { delayed.add(runnable); }
        @Override public void executeDelayed(Runnable runnable, long delay, TimeUnit timeUnit) { delayed.add(runnable); }
        @Override public void remove(Runnable runnable) { delayed.remove(runnable); }
        @Override public void removeAll() { delayed.clear(); }
    }

    @Test
    public void theObserverRunsOnlyWhileSwitchedOnWithAClientAndClosesQuietly() {
        ManualExecutor executor = new ManualExecutor();
        Observer observer = new Observer(executor);
        final int[] flushes = {0};
        final int[] closes = {0};
        observer.delegate = () -> {
            closes[0]++;
            throw new IllegalStateException("close failed");
        };

        // No flush callback yet: a save while running does nothing.
        observer.setEnabled(true);
        observer.attach("a");
        observer.save(settings(true));
        observer.flushCallback = () -> flushes[0]++;
        observer.save(settings(true));
        assertEquals(1, flushes[0]);

        // Switched off: closed once (its failure swallowed); saves while off flush nothing.
        observer.setEnabled(false);
        observer.save(settings(true));
        observer.setEnabled(false);
        assertEquals(1, flushes[0]);
        assertEquals(1, closes[0]);

        // Settings that are off stop it too.
        observer.setEnabled(true);
        observer.save(null, settings(false));
        assertEquals(2, closes[0]);
    }

    @Test
    public void theLastClientLeavingReleasesTheInstanceUnlessOneComesBack() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        Observer first = Observer.getInstance(app);
        assertSame(first, Observer.getInstance(app));

        ManualExecutor executor = new ManualExecutor();
        Observer observer = new Observer(executor);
        final int[] detached = {0};
        observer.callback = () -> detached[0]++;
        observer.attach("a");
        observer.detach("a");
        observer.attach("b");
        assertTrue(executor.delayed.isEmpty());
        observer.detach("b");
        assertEquals(1, executor.delayed.size());
        executor.delayed.remove(0).run();
        assertEquals(1, detached[0]);

        // Releasing another instance keeps the process one; releasing it makes a new one.
        assertSame(first, Observer.getInstance(app));
        Observer.release(first);
        assertNotSame(first, Observer.getInstance(app));
    }
}
