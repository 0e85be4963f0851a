package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * ComponentCoordinator and the client filter that switches it (PreferencesUpdateHandler). Nothing in
 * the files builds either: they are built on the service's locator as their owners would, and the
 * filter is called as a component's client registry calls its filters.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentCoordinatorTest {

    /** Keeps what the coordinator tells it. */
    private static final class Recording extends BaseHandler {
        final List<Object> calls = new ArrayList<>();
        Boolean enabled;

        @Override public void start() { calls.add("start"); }
        @Override public void handleEvent(ResponseListener event) { }
        @Override public void handleCommand(ReportConfig command) { calls.add(command); }
        @Override public void handleMessage(HandlerMessage message) { }
        @Override public void setEnabled(boolean enabled) { this.enabled = enabled; }
        @Override public void stop() { calls.add("stop"); }
        @Override public void onStateChanged(ServiceSettings settings) { calls.add(settings); }
    }

    private final Recording buffer = new Recording();
    private final Recording dispatcher = new Recording();
    private Observer observer;
    private ServiceLocator locator;

    /** Built on the service's locator (as MetricaService's start makes it) and the process's observer. */
    private ComponentCoordinator coordinator(Application app) {
        ServiceLocator.init(app);
        locator = ServiceLocator.getInstance();
        observer = Observer.getInstance(app);
        return new ComponentCoordinator(observer, dispatcher, buffer,
                new Settings3(locator.getPreferencesStorage()), new StateManager2(app));
    }

    @Test
    public void theClientsSettingsSwitchTheCollectionAndTheGuard() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        new Settings3(ServiceLocator.getInstance().getPreferencesStorage()).setEnabled(false);
        ComponentCoordinator coordinator = coordinator(app);
        // The stored switch is pushed to the parts: off.
        assertEquals(Boolean.FALSE, buffer.enabled);
        assertEquals(Boolean.FALSE, dispatcher.enabled);

        BaseDescriptor2 guard = new BaseDescriptor2();
        Context2.ModuleLoader settings = new Context2.ModuleLoader();
        SessionRegistry registry = new SessionRegistry(event -> { }, new StateManager(app, "key",
                new RequestData.Params(null, null, false), new SubscriptionRegistry().getHandle()), settings);
        ResultReceiverReporter client = new ResultReceiverReporter(app, registry,
                new Context2(new RequestData.Params(null, null, false), new Context2.ModuleLoader(), null));
        PreferencesUpdateHandler filter = new PreferencesUpdateHandler(registry, guard, coordinator);
        Event event = new Event("", null, EventType.REGULAR.getTypeId());

        // Enabled unset: the base flag turns it on; the reporter's sending switch reaches the guard.
        settings.baseEnabled = true;
        settings.counterSettings = false;
        assertFalse(filter.accept(event, client));
        assertEquals(Boolean.TRUE, buffer.enabled);
        assertEquals(Boolean.TRUE, dispatcher.enabled);
        assertTrue(guard.isEnabled());
        // Stored: a new switch over the preferences reads it back.
        assertTrue(new Settings3(locator.getPreferencesStorage()).isEnabled());

        // An explicit false wins over the base flag.
        settings.enabled = false;
        filter.accept(event, client);
        assertEquals(Boolean.FALSE, dispatcher.enabled);
        assertFalse(new Settings3(locator.getPreferencesStorage()).isEnabled());

        // Both unset, or a base that is not true: unchanged; an unset sending switch leaves the guard.
        settings.enabled = null;
        settings.baseEnabled = null;
        settings.counterSettings = null;
        filter.accept(event, client);
        settings.baseEnabled = false;
        filter.accept(event, client);
        assertEquals(Boolean.FALSE, dispatcher.enabled);
        assertTrue(guard.isEnabled());

        // An explicit true wins over a false base flag.
        settings.enabled = true;
        filter.accept(event, client);
        assertEquals(Boolean.TRUE, buffer.enabled);
    }

    @Test
    public void aConfigReachesTrackerBufferAndDispatcherAndClientsStartTheDispatcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentCoordinator coordinator = coordinator(app);
        final CountDownLatch flushed = new CountDownLatch(1);
        observer.flushCallback = flushed::countDown;
        coordinator.setEnabled(true);

        ServiceSettings collect = new ServiceSettings(true, 10, 1000, 500, 2f, 0);
        ReportConfig config = new ReportConfig("api-key", "device-1", new StartupConfig.Builder(new FeatureFlags.Builder().build()).build(), null)
                .toBuilder().setFilters(Collections.singletonList(new StateRule(new StateRule.Condition(
                        EnumSet.allOf(NetworkState.ConnectionType.class), EnumSet.allOf(NetworkMonitor.NetworkType2.class)), collect)))
                .build();
        coordinator.attach("activity");
        coordinator.dispatchPayload(config);
        // The tracker resolves the settings first (the dispatcher hears them), then buffer and
        // dispatcher get the config.
        assertEquals(List.of("start", collect, config), dispatcher.calls);
        assertEquals(List.of(config), buffer.calls);
        // The observer stored the settings and, running (on, a client, settings on), flushed.
        assertTrue(flushed.await(5, TimeUnit.SECONDS));

        coordinator.detach("activity");
        assertSame("stop", dispatcher.calls.get(dispatcher.calls.size() - 1));
    }

    @Test
    public void theLocatorsTrackerFollowsTheAppStateForTheCoordinator() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        locator = ServiceLocator.getInstance();
        observer = Observer.getInstance(app);
        final CountDownLatch flushed = new CountDownLatch(1);
        observer.flushCallback = flushed::countDown;
        locator.getNetworkMonitor().onSessionEnd();

        // Tracker and dispatcher from the locator, as the coordinator's short constructor takes them.
        ComponentCoordinator coordinator = new ComponentCoordinator(observer, buffer,
                new Settings3(locator.getPreferencesStorage()));
        coordinator.setEnabled(true);
        coordinator.attach("client");
        ServiceSettings collect = new ServiceSettings(true, 10, 1000, 500, 2f, 0);
        ServiceSettings off = new ServiceSettings(false, 10, 1000, 500, 2f, 0);
        ReportConfig config = new ReportConfig("api-key", "device-1", new StartupConfig.Builder(new FeatureFlags.Builder().build()).build(), null)
                .toBuilder().setFilters(List.of(
                        new StateRule(new StateRule.Condition(EnumSet.allOf(NetworkState.ConnectionType.class),
                                EnumSet.of(NetworkMonitor.NetworkType2.VISIBLE)), collect),
                        new StateRule(new StateRule.Condition(EnumSet.allOf(NetworkState.ConnectionType.class),
                                EnumSet.allOf(NetworkMonitor.NetworkType2.class)), off)))
                .build();
        coordinator.dispatchPayload(config);
        assertEquals(1, flushed.getCount());

        // The app comes to front: the bound tracker resolves the first rule and the observer runs.
        locator.getNetworkMonitor().onSessionStart();
        assertTrue(flushed.await(5, TimeUnit.SECONDS));
        coordinator.detach("client");
    }
}
