package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.InternalConfig;

/**
 * The main reporter: the activated app's reporter (SessionManager.startActivitySession makes it).
 * A resumed activity resumes the app's session, a paused one pauses it; the settings of the
 * activation (location and statistics switches) go to the service as settings updates.
 */
public class ActivityObserver extends ReporterConfigHolder implements ActivityListener {

    private final BatchQueue batchQueue;
    private final ReporterSource reporterSource;
    private final ConfigRequestTask libraryReporter;
    private final ConfigRequestTask crashReporter;
    private final PrefsStorage eventCreator;
    private final ServiceLocator3 locator;
    private volatile Location location;

    /**
     * The filter SessionManager names here is the service's EventFilter (it takes MetricaCore):
     * the main reporter reads none, so it is not kept.
     */
    ActivityObserver(Context context, SessionStorage storage, InternalConfig config, ReportDispatcher dispatcher,
                     BatchQueue batchQueue, ReporterSource reporterSource, ConfigRequestTask libraryReporter,
                     ConfigRequestTask crashReporter, PrefsStorage eventCreator, Object eventFilter,
                     ServiceLocator3 locator, ConfigHolder configHolder) {
        super(context, dispatcher, new MetricaSession(storage, new CounterConfiguration(config), config.userProfileID),
                configHolder);
        this.batchQueue = batchQueue;
        this.reporterSource = reporterSource;
        this.libraryReporter = libraryReporter;
        this.crashReporter = crashReporter;
        this.eventCreator = eventCreator;
        this.locator = locator;
        setDispatchPeriod(config.dispatchPeriodSeconds);
        this.location = config.location;
    }

    @Override
    public void attachActivity(Activity activity) {
        config.setActive(true);
        resumeSession();
    }

    @Override
    public void detachActivity(Activity activity) {
        pauseSession();
        config.setActive(false);
    }

    @Override
    public void onEvent(ReportEvent event) {
    }

    @Override
    public void onStateChanged(ResultCallback callback, boolean state) {
    }

    /**
     * Once the application's activities are watched, each resumed one resumes the session and
     * each paused one pauses it (the same path as the public onActivityResumed/Paused).
     */
    @Override
    public void onConfigChanged(LifecycleRegistry.LifecycleRegistration registration) {
        if (registration == LifecycleRegistry.LifecycleRegistration.WATCHING) {
            locator.getLifecycleRegistry().registerCallback(new LifecycleRegistry.ActivityCallback() {
                @Override
                public void onActivityEvent(Activity activity, LifecycleRegistry.LifecycleEvent event) {
                    if (event == LifecycleRegistry.LifecycleEvent.RESUMED) {
                        locator.getActivityEventDispatcher().dispatchResume(activity, ActivityObserver.this);
                    } else {
                        locator.getActivityEventDispatcher().dispatchPause(activity, ActivityObserver.this);
                    }
                }
            }, LifecycleRegistry.LifecycleEvent.RESUMED, LifecycleRegistry.LifecycleEvent.PAUSED);
        }
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onMessageWithFlag(String message, boolean flag) {
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public void setLocationTracking(boolean enabled) {
        reportsHandler.updateSettings(enabled, null, null);
    }

    @Override
    public void setTrackingEnabled(boolean trackingEnabled) {
        reportsHandler.updateSettings(null, null, trackingEnabled);
    }

    /** Custom values go into the error environment, as before activation (StartupRequestBuilder). */
    @Override
    public void putCustomValue(String key, String value) {
        putExtraValue(key, value);
    }

    /** Nothing in the files says what a bound web view reports (see the README). */
    @Override
    public void bindWebView(ReporterFactory libraryReporters) {
    }

    @Override
    public void reportAllowedEvent(String eventName) {
        reportEvent(eventName);
    }

    /** A custom attribute is an app environment value; clearing it sends the key without a value. */
    @Override
    public void putCustomAttribute(String key, String value) {
        putValue(key, value);
    }

    @Override
    public void clearCustomAttribute(String key) {
        putValue(key, null);
    }

    /** Nothing in the files says how a referrer set by the app is reported (see the README). */
    @Override
    public void updateReferrer(String referrer) {
    }
}
