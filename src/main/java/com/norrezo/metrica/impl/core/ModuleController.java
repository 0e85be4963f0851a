/*
 * Starts and stops a single reporter task based on the current throttle settings and the network
 * type. initialize() stores the settings, registers a network listener that re-evaluates the state
 * on each change, and then evaluates it once. onConfigUpdated() replaces the task whenever the
 * settings change. Every change to the state happens while holding the controller's monitor, so
 * network callbacks and config updates are serialized.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleController {
    private final NetworkMonitor settingsProvider;
    private final ReporterFactory3 taskFactory;
    private ThrottleSettings settings;
    private ActiveTask activeTask;

    public ModuleController(NetworkMonitor settingsProvider, ReporterFactory3 taskFactory) {
        this.settingsProvider = settingsProvider;
        this.taskFactory = taskFactory;
    }

    /**
     * Returns false when there are no settings or their URL is empty. An unexpected network
     * ordinal throws instead of returning.
     */
    private final boolean isEnabled() {
        ThrottleSettings currentSettings = settings;
        if (currentSettings != null) {
            NetworkMonitor.NetworkType2 networkType = settingsProvider.getNetworkType();
            // Fails with an exception if the provider returns a null network type.
            Intrinsics.checkNotNullExpressionValue(networkType, decrypt_string.decrypt(new int[]{0xa4d7, 0xb6, 0xa7, 0xa7, 0xbb, 0xbe, 0xb4, 0xb6, 0xa3, 0xbe, 0xb8, 0xb9, 0x84, 0xa3, 0xb6, 0xa3, 0xb2, 0x87, 0xa5, 0xb8, 0xa1, 0xbe, 0xb3, 0xb2, 0xa5, 0xf9, 0xb4, 0xa2, 0xa5, 0xa5, 0xb2, 0xb9, 0xa3, 0x84, 0xa3, 0xb6, 0xa3, 0xb2}));
            if (currentSettings.getUrl().length() > 0) {
                // the first two network types defer to the settings, the third is always allowed
                switch (networkType.ordinal()) {
                    case 0:
                    case 1:
                        return currentSettings.isEnabled();
                    case 2:
                        return true;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        return false;
    }

    private final void updateState() {
        synchronized (this) {
            boolean currentState = activeTask != null;
            boolean required = isEnabled();
            // Acts only on a mismatch: a running task that is no longer required is stopped and
            // cleared, and a missing task that is required is created from the current settings.
            if (required != currentState) {
                if (currentState) {
                    ActiveTask task = activeTask;
                    if (task != null) {
                        task.stop();
                    }
                    activeTask = null;
                } else {
                    if (activeTask == null) {
                        ThrottleSettings currentSettings = settings;
                        if (currentSettings != null) {
                            activeTask = taskFactory.createReporter(currentSettings);
                        }
                    }
                }
            }
        }
    }

    public final void initialize(ReportConfig config) {
        synchronized (this) {
            this.settings = config.getFeatures();
            ModuleController controller = this;
            settingsProvider.addListener(new NetworkMonitor.NetworkListener() {
                @Override
                public final void onNetworkTypeChanged(NetworkMonitor.NetworkType2 networkType) {

                    triggerUpdate(controller);
                }
            });
            // Evaluated after the listener is registered, while still holding the monitor, so the
            // first state reflects the new settings.
            updateState();
        }
    }

    public void onConfigUpdated(ReportConfig config) {
        synchronized (this) {
            ThrottleSettings serverSettings = config.getFeatures();
            // areEqual handles null on either side. Equal settings leave the running task
            // untouched.
            if (!Intrinsics.areEqual(serverSettings, settings)) {
                settings = serverSettings;
                // Any change stops the existing task before a new one is created. For example, if
                // the task was enabled under the old URL and is still enabled under the new one,
                // it is restarted with the new settings.
                ActiveTask task = activeTask;
                if (task != null) {
                    task.stop();
                }
                activeTask = null;
                if (isEnabled() && activeTask == null) {
                    ThrottleSettings currentSettings = settings;
                    if (currentSettings != null) {
                        activeTask = taskFactory.createReporter(currentSettings);
                    }
                }
            }
        }
    }


    /**
     * Static bridge that lets the anonymous network listener call the private updateState on the
     * captured controller.
     */
    public static final void triggerUpdate(ModuleController controller) {
        controller
                .updateState();
    }
}
