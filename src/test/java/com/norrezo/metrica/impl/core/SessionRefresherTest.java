package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The background session (SessionRefresher over SessionProcessor), on a component built as
 * MetricaCoreTest builds it. Nothing in the files builds a SessionRefresher yet, so the test
 * builds it as its package-private constructors say: over the component's preferences, with the
 * reporter it reports a replaced session to.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRefresherTest {

    private static final ICommonExecutor executor = new ICommonExecutor() {
        @Override public void execute(Runnable runnable) { runnable.run(); }
        @Override public void executeDelayed(Runnable runnable, long delay) { }
        @Override public void executeDelayed(Runnable runnable, long delay, TimeUnit unit) { }
        @Override public void remove(Runnable runnable) { }
        @Override public void removeAll() { }
    };

    private final List<String> reported = new ArrayList<>();

    /** The reporter: keeps the names of the events reported to it. */
    private final ReportingCallback reporter = (ReportingCallback) Proxy.newProxyInstance(
            ReportingCallback.class.getClassLoader(), new Class<?>[]{ReportingCallback.class},
            (proxy, method, args) -> {
                if (method.getName().equals("reportEvent")) {
                    reported.add((String) args[0]);
                }
                return null;
            });

    /** A clock standing still at the given second. */
    private static SystemTimeProvider at(long seconds) {
        return new SystemTimeProvider() {
            @Override
            public long currentTimeMillis() {
                return TimeUnit.SECONDS.toMillis(seconds);
            }
        };
    }

    /** A component built as MetricaCoreTest builds it (sends do nothing). */
    static MetricaCore core(String apiKey) {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        Context2.ModuleLoader settings = new Context2.ModuleLoader();
        settings.apiKey = apiKey;
        StartupConfig startup = new StartupConfig.Builder(new FeatureFlags.Builder().build())
                .setApiKey(app.getPackageName()).build();
        KeyValuePair key = new KeyValuePair(app.getPackageName(), apiKey);
        ComponentsModule module = new ComponentsModule(app, key, settings,
                new BaseFactory() {
                    @Override
                    public <C extends ServiceMarker> Refreshable create(C component) {
                        return () -> { };
                    }
                },
                new ReportConfig(apiKey, "device-1", startup, null),
                value -> value == null || value, executor, 1000, new ComponentRegistry(app, executor));
        return new MetricaCore(app, key, new ServiceStorage(), new TimeChecker(), module);
    }

    private SessionRefresher refresher(MetricaCore core, long nowSeconds) {
        // The store under the key the short constructor gives it.
        SessionKeyStore store = new SessionKeyStore(core.getSessionRegistry(),
                decrypt_string.decrypt(new int[]{9419, 169, 170, 168, 160, 172, 185, 164, 190, 165, 175}));
        return new SessionRefresher(core, new SessionConfig(core.getSessionRegistry(), at(nowSeconds)), store,
                reporter, new SystemTimeProvider());
    }

    @Test
    public void aBackgroundSessionBeginsOverItsRangeAndIsReadBackByTheNextRefresher() {
        MetricaCore core = core("bg-key-1");
        SessionRefresher refresher = refresher(core, 1000);
        assertNull(refresher.getSession());

        SessionProcess session = refresher.convertToUi(new TimeRange2(1_500L, 7_200_000L));

        // Nothing was replaced, so nothing is reported.
        assertTrue(reported.isEmpty());
        // The store is told of the session: its id and the end of its range, in seconds.
        List<Source.StoredSession> sessions = core.getEventSender().getSessions();
        assertEquals(1, sessions.size());
        assertEquals(1000L, sessions.get(0).id);
        assertEquals(ConfigModel.BACKGROUND, sessions.get(0).type);
        assertEquals(7200L, sessions.get(0).seconds);
        // A background session of an hour.
        assertEquals(ConfigModel.BACKGROUND, session.info.bucket.getType());
        assertEquals(3600, session.info.bucket.getTimeoutSeconds());

        // Built again over the same preferences, the session is there with what was stored.
        SessionProcess again = refresher(core, 2000).getSession();
        assertNotNull(again);
        assertTrue(again.info.enabled);
        assertEquals(1000L, again.info.intervalMillis);
        assertEquals(1L, again.info.timeoutMillis);
        assertEquals(1_500L, again.info.startDelayMillis);
        assertEquals(0L, again.info.maxAgeMillis);
    }

    @Test
    public void aStoredSessionIsReportedBeforeItIsReplacedAndIdsDoNotRepeat() {
        MetricaCore core = core("bg-key-2");
        refresher(core, 5000).convertToUi(new TimeRange2(0L, 1_000L));
        assertTrue(reported.isEmpty());

        // The clock has not moved (or went back): the new id still follows the last one.
        refresher(core, 4000).convertToUi(new TimeRange2(2_000L, 3_000L));
        assertEquals(Collections.singletonList(decrypt_string.decrypt(new int[]{383, 28, 13, 26, 30, 11, 26, 95, 12, 26, 12, 12, 22, 16, 17, 95, 8, 22, 11, 23, 95, 17, 16, 17, 82, 26, 18, 15, 11, 6, 95, 12, 11, 16, 13, 30, 24, 26})), reported);
        List<Source.StoredSession> sessions = core.getEventSender().getSessions();
        assertEquals(5000L, sessions.get(0).id);
        assertEquals(5001L, sessions.get(1).id);
        assertEquals(5001L, refresher(core, 6000).getSession().info.intervalMillis);
    }
}
