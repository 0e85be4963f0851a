/*
 * Runnable that makes sure MetricaService is enabled for the host package. It reads the package's
 * declared services, including disabled ones, and finds the entry whose class name matches
 * MetricaService. If that entry is disabled, it switches the component to enabled with
 * DONT_KILL_APP, so the running process is not stopped. Every throwable is caught, so run never
 * throws to its caller.
 */
package com.norrezo.metrica.impl.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import androidx.annotation.NonNull;

import com.norrezo.metrica.MetricaService;

public final class ServiceEnabler
        implements Runnable {

    @NonNull
    final Context context;

    public ServiceEnabler(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Context localContext = context;
        try {

            final String packageName = localContext.getPackageName();
            PackageInfo packageInfo = null;
            try {
                // GET_DISABLED_COMPONENTS is needed so that a disabled service still appears in
                // the services list.
                packageInfo = localContext
                        .getPackageManager()
                        .getPackageInfo(
                                packageName,
                                PackageManager.GET_SERVICES | PackageManager.GET_DISABLED_COMPONENTS
                        );
            } catch (Throwable ignored) {
            }

            final ServiceInfo[] serviceInfos = packageInfo.services;

            // A package with no declared services leaves nothing to enable.
            if (serviceInfos == null) {
                return;
            }

            for (ServiceInfo serviceInfo : serviceInfos) {
                if (MetricaService.class.getName().equals(serviceInfo.name)) {
                    // An already enabled entry is left untouched, so repeated runs make no further
                    // changes.
                    if (!serviceInfo.enabled) {
                        ComponentName componentName = new ComponentName(localContext, MetricaService.class);
                        try {
                            localContext.getPackageManager().setComponentEnabledSetting(componentName,
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                    PackageManager.DONT_KILL_APP);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
