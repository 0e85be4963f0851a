package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norrezo.metrica.CounterConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DefaultComponentFactory as a caller of its CounterFactory would use it (nothing in the build
 * calls it): the main reporter's component follows the service's shared guard; the service
 * reporter's component, which it builds with no checker, keeps reporting when the guard is off.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultComponentFactoryTest {

    @Test
    public void theGuardStopsTheMainComponentButNotTheServiceReportersOne() {
        Context context = RuntimeEnvironment.getApplication();
        ServiceLocator.init(context);
        CounterFactory factory = new DefaultComponentFactory();
        Context2.ModuleLoader settings = new Context2.ModuleLoader();
        settings.apiKey = "factory-key";
        StateManager stateManager = new StateManager(context, "factory-key",
                new RequestData.Params(null, null, false), new SubscriptionRegistry().getHandle());
        KeyValuePair key = new KeyValuePair(context.getPackageName(), "factory-key");

        MetricaCore main = (MetricaCore) factory.createPrimary(context, key, settings, stateManager);
        ServiceConfigProvider service = factory.createDerivedReporter(context, key, settings, stateManager);
        ServiceLocator.getInstance().getGuard().update(false);

        assertFalse(main.getConfigHolder().isActive());
        assertTrue(service.getConfigHolder().isActive());
        assertEquals(CounterConfiguration.ReporterType.SERVICE, service.getCounterConfiguration());
        ServiceLocator.getInstance().getGuard().update(true);
        assertTrue(main.getConfigHolder().isActive());
    }
}
