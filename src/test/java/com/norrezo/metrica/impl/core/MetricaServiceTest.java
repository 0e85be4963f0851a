package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import com.norrezo.metrica.MetricaService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's service as the manifest declares it (activation, which binds it, is not joined
 * yet): ServiceEnabler turns it back on when the package has it off, and the service makes the
 * service side's locator when it is created.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaServiceTest {

    @Test
    public void aDisabledServiceIsEnabledAgainAndStartsTheServiceSide() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packageManager = app.getPackageManager();
        ComponentName service = new ComponentName(app, MetricaService.class);
        // The package lists the service as off (as a manifest entry with enabled="false" would).
        ServiceInfo off = new ServiceInfo();
        off.packageName = app.getPackageName();
        off.name = MetricaService.class.getName();
        off.enabled = false;
        shadowOf(packageManager).addOrUpdateService(off);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, packageManager.getComponentEnabledSetting(service));

        new ServiceEnabler(app).run();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(service));

        Robolectric.buildService(MetricaService.class).create();
        assertSame(app, ServiceLocator.getInstance().getContext());
    }
}
