package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main reporter's referrer dispatch, built as MainModuleFactory.createCoordinator builds it
 * (ReportDispatcher2 over a FilterAdapter of the main reporter's component; the test builds the
 * same objects with recording listener and flush).
 */
@RunWith(RobolectricTestRunner.class)
public class FilterAdapterTest {

    private final List<String> calls = new ArrayList<>();

    private MainReporterComponent component(Application app, Context2.ModuleLoader settings) {
        ServiceLocator locator = ServiceLocator.getInstance();
        KeyValuePair key = new KeyValuePair(app.getPackageName(), settings.apiKey);
        HandlerThreadExecutor executor = new HandlerThreadExecutor(key.toString());
        ComponentsModule module = new ComponentsModule(app, key, settings, new DefaultStateProvider(),
                new ReportConfig.ConfigStore(app).load(), new GuardedPredicate(locator.getGuard()), executor,
                ReportState2.DEFAULT_MAX_ITEMS_COUNT, new ComponentRegistry(app, executor));
        return new MainReporterComponent(app, key, new ServiceStorage(), new TimeChecker(), module);
    }

    private ReportDispatcher2 coordinator(MainReporterComponent component) {
        return new ReportDispatcher2(new FilterAdapter(component),
                info -> calls.add("listener:" + info.referrer), () -> calls.add("flush"));
    }

    /**
     * While the main component reports, a referrer candidate reaches the listener and then the
     * flush runs; a null candidate, a component switched off by its reporter, and the service's
     * guard turned on by a reporter each drop it (neither listener nor flush).
     */
    @Test
    public void referrerInfoPassesOnlyWhileTheMainComponentReports() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        Context2.ModuleLoader on = new Context2.ModuleLoader();
        on.apiKey = "main-filter-key";
        ReportDispatcher2 dispatcher = coordinator(component(app, on));
        AppInfo info = new AppInfo("utm_source=test", 10L, 20L, AppInfo.SourceType.GOOGLE_PLAY);

        dispatcher.dispatch(info);
        assertEquals(List.of("listener:utm_source=test", "flush"), calls);

        calls.clear();
        dispatcher.dispatch(null);
        assertEquals(List.of(), calls);

        Context2.ModuleLoader off = new Context2.ModuleLoader();
        off.apiKey = "main-filter-key-off";
        off.enabled = false;
        coordinator(component(app, off)).dispatch(info);
        assertEquals(List.of(), calls);

        BaseDescriptor2 guard = ServiceLocator.getInstance().getGuard();
        guard.update(false);
        try {
            dispatcher.dispatch(info);
            assertEquals(List.of(), calls);
        } finally {
            guard.update(true);
        }
        dispatcher.dispatch(info);
        assertEquals(List.of("listener:utm_source=test", "flush"), calls);
    }
}
