/*
 * Stands in for the main reporter by accepting every call listed here and doing nothing with it.
 * Each override has an empty body and passes nothing to ModuleApiImpl, so no state is kept.
 * Anything not overridden here keeps ModuleApiImpl's behaviour.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.location.Location;

/**
 * The main reporter while the library can't run (the user is locked): it reports nothing, like
 * the module reporter it extends, and ignores activities, settings and callbacks.
 */
public class StartupProvider extends ModuleApiImpl implements ActivityListener {

    /**
     * No reference to the activity is kept, so attaching and detaching need no pairing.
     */
    @Override
    public void attachActivity(Activity activity) { }

    @Override
    public void onEvent(ReportEvent event) { }

    @Override
    public void onStateChanged(ResultCallback callback, boolean state) { }

    @Override
    public void onConfigChanged(LifecycleRegistry.LifecycleRegistration registration) { }

    @Override
    public void onMessage(String message) { }

    @Override
    public void onMessageWithFlag(String message, boolean flag) { }

    @Override
    public void detachActivity(Activity activity) { }

    /**
     * The location is dropped, not stored, so no earlier call shows up later.
     */
    @Override
    public void setLocation(Location location) { }

    @Override
    public void setLocationTracking(boolean enabled) { }

    @Override
    public void setTrackingEnabled(boolean trackingEnabled) { }

    /**
     * Custom values and attributes are discarded, so clearing one later has nothing to remove.
     */
    @Override
    public void putCustomValue(String key, String value) { }

    @Override
    public void bindWebView(ReporterFactory libraryReporters) { }

    @Override
    public void reportAllowedEvent(String eventName) { }

    @Override
    public void putCustomAttribute(String key, String value) { }

    @Override
    public void clearCustomAttribute(String key) { }

    @Override
    public void updateReferrer(String referrer) { }
}
