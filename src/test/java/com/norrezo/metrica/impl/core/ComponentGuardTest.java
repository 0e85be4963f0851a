package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrezo.metrica.MetricaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The switch of a service component built as DefaultComponentFactory builds it: its checker is a
 * GuardedPredicate over the service locator's shared guard.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentGuardTest {

    /**
     * The reporter's own switch counts as on while unset; a reporter turning sending off through
     * the guard stops the component whatever its own switch says, an unset setting leaves the
     * guard, and turning sending on again lets the component report.
     */
    @Test
    public void theSharedGuardStopsAComponentWhoseOwnSwitchIsOn() {
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        ServiceLocator locator = ServiceLocator.getInstance();

        Context2.ModuleLoader settings = new Context2.ModuleLoader();
        settings.apiKey = "guard-key";
        settings.enabled = true;
        MetricaCore on = component(service, settings, locator);
        Context2.ModuleLoader unset = new Context2.ModuleLoader();
        unset.apiKey = "guard-key-2";
        MetricaCore unsetSwitch = component(service, unset, locator);
        Context2.ModuleLoader off = new Context2.ModuleLoader();
        off.apiKey = "guard-key-3";
        off.enabled = false;
        MetricaCore offSwitch = component(service, off, locator);

        assertTrue(on.getConfigHolder().isActive());
        assertTrue(unsetSwitch.getConfigHolder().isActive());
        assertFalse(offSwitch.getConfigHolder().isActive());

        locator.getGuard().update(false);
        assertFalse(on.getConfigHolder().isActive());
        assertFalse(unsetSwitch.getConfigHolder().isActive());

        locator.getGuard().update(null);
        assertFalse(on.getConfigHolder().isActive());

        locator.getGuard().update(true);
        assertTrue(on.getConfigHolder().isActive());
        assertFalse(offSwitch.getConfigHolder().isActive());
    }

    private static MetricaCore component(MetricaService service, Context2.ModuleLoader settings,
                                         ServiceLocator locator) {
        return new ModuleComponentImpl(service, new ReportConfig.ConfigStore(service).load(),
                new KeyValuePair(service.getPackageName(), settings.apiKey), settings,
                new GuardedPredicate(locator.getGuard()), new DefaultStateProvider());
    }
}
