/*
 * Builds and holds the reporting core for one API key. The constructor takes its collaborators
 * from ComponentsModule, ServiceLocator and the ServiceStorage, runs pending migration tasks when
 * the library API level has risen, and finally initializes the event source. Events enter through
 * reportEvent (or handleEvent), which may log them and then hands them to the EventFilter, but
 * only when the configured key is non-empty and differs from one decoded literal. Settings updates
 * lock on this instance and push the new report config to the dispatcher, the event source and the
 * notifier in that order. Session sequence state is persisted to the PreferenceStore while holding
 * the ServiceStorage monitor.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.YandexMetrica;
import com.norrezo.metrica.coreutils.logger.BaseLogger;

import java.util.ArrayList;

public class MetricaCore implements ModuleComponent, ServiceMarker, SettingsListener, ReportState2.ReportSettings {

    private final Context context;
    private final KeyValuePair config;
    private final EventQueue lifecycle;
    private final SequenceSource sessionTracker;
    private final Recorder reporter;
    private final ServiceStorage storageProvider;
    private final PreferenceStore sessionRegistry;
    private final SessionTracker2 sessionEventBus;
    private final ProcessorConfig apiLevelStore;
    private final TaskScheduler.TaskSchedulerFactory builderProvider;
    private final ReportState2.Provider componentFactory;
    private final DataStorage dispatcher;
    private final ItemCountLimiter commandA;
    private final EventCounter commandB;
    private final EventStore sessionFactory;
    private final EventFilter eventProcessor;
    private final CertificateFingerprints appMetricaComponent;
    private final Source eventSender;
    private final EventLogger logger;
    private final MetricaLogger debugLogger;
    private final UniqueEventLimiter counter;
    private final EventStorage settingsHolder;
    private final ConditionalDispatcher notifier;
    private final TimeChecker permissionChecker;
    private final ModuleRegistry startupComponent;

    /**
     * Construction order matters: sessionRegistry, apiLevelStore and builderProvider must exist
     * before initApiLevel runs, and eventSender is initialized only after every other field is
     * assigned.
     */
    MetricaCore(
            Context context,
            KeyValuePair config,
            ServiceStorage storageProvider,
            TimeChecker permissionChecker,
            ComponentsModule componentsModule) {
        // Keeps the application context, not the caller's, so a short-lived context passed in is
        // not held by this long-lived object.
        this.context = context.getApplicationContext();

        this.config = config;
        this.storageProvider = storageProvider;
        this.permissionChecker = permissionChecker;

        apiLevelStore = componentsModule.createServiceConfig();

        settingsHolder = ServiceLocator.getInstance().getEventStorage();

        componentFactory = componentsModule.createDispatcher(this);

        logger = componentsModule.getLogHolder().createBaseLogger();
        debugLogger = componentsModule.getLogHolder().createFileLogger();

        sessionRegistry = componentsModule.getDataHolder().createLogStore();
        sessionFactory = componentsModule.getDataHolder().createEventStore();

        dispatcher = ServiceLocator.getInstance().getDataStorage();

        // The session tracker needs the logger and sessionRegistry, which is why both are created
        // first.
        sessionTracker = storageProvider.createSessionTracker(config, logger, sessionRegistry);

        counter = componentsModule.createSession();

        eventSender = componentsModule.createStore(this);

        lifecycle = componentsModule.createQueue(this);
        builderProvider = componentsModule.createKeyBuilder(this);

        commandA = componentsModule.createMerger(eventSender, componentFactory);
        commandB = componentsModule.createFilter(eventSender);

        // commandA and commandB are the items the notifier built next receives to enable.
        ArrayList<Enableable> itemsToEnable = new ArrayList<>();
        itemsToEnable.add(commandA);
        itemsToEnable.add(commandB);

        notifier = componentsModule.createBatch(itemsToEnable, this);

        initApiLevel();

        final MetricaCore self = this;

        // The listener reads self.sessionEventBus only when an event fires; that field is assigned
        // further down, so the recorder must not deliver an event before the constructor reaches
        // that assignment.
        reporter = componentsModule.createRecorder(
                this,
                apiLevelStore,
                new Recorder.Listener() {
                    @Override
                    public void onEvent(Event event, TimingConfig environment) {
                        self.sessionEventBus.sendEvent(event, environment);
                    }
                }
        );

        // Formats the config text and the current session state value into a debug-file message;
        // both are computed only when the file logger is enabled.
        if (debugLogger.isEnabled()) {
            Object[] args = new Object[]{config.toString(), sessionTracker.getState().value};
            debugLogger.fi(decrypt_string.decrypt(new int[]{12245, 135, 176, 180, 177, 245, 180, 165, 165, 245, 176, 187, 163, 188, 167, 186, 187, 184, 176, 187, 161, 245, 179, 186, 167, 245, 182, 186, 184, 165, 186, 187, 176, 187, 161, 245, 240, 166, 251, 245, 131, 180, 185, 160, 176, 239, 245, 240, 166}), args);
        }

        sessionEventBus = componentsModule.createPipeline(
                sessionRegistry,
                apiLevelStore,
                reporter,
                eventSender,
                sessionTracker,
                lifecycle
        );

        startupComponent = componentsModule.createEncoder(this);

        eventProcessor = componentsModule.createLoader(this, startupComponent);

        appMetricaComponent = componentsModule.createSender(sessionRegistry);

        eventSender.initialize();
    }

    /**
     * Compares the library's API level with the last stored one; when no level is stored, the
     * level held by apiLevelStore is used instead.
     */
    private void initApiLevel() {
        int newApiLevel = YandexMetrica.getLibraryApiLevel();
        final Integer prevApiLevel = sessionRegistry.getLastApiLevel();
        // Example: stored level 100 and library level 105 create a legacy storage for the API key,
        // run the pending migration tasks and record 105; equal levels skip all of this, so the
        // migration runs once per increase.
        if ((prevApiLevel == null ? apiLevelStore.getApiLevel() : prevApiLevel) < newApiLevel) {
            LegacyPreferenceStorage appMetricaDatabase = new LegacyPreferenceStorage(context, config.getValue());
            MigrationController migrationRemoteConfigRepo = new MigrationController(appMetricaDatabase);
            builderProvider.create(migrationRemoteConfigRepo).runPendingTasks();
            apiLevelStore.setApiLevel(newApiLevel);
        }
    }

    /**
     * Requires both that the session pipeline reports expiry and that the current config state is
     * active.
     */
    public boolean isSessionActive() {
        return sessionEventBus.isSessionExpired() && getConfigHolder().isActive();
    }

    /**
     * True only when the pipeline's limit is reached and the config state is both limited and
     * active.
     */
    public boolean isSessionUploadable() {
        return sessionEventBus.isLimitReached() && getConfigHolder().isLimited() && getConfigHolder().isActive();
    }

    public void flushSession() {
        componentFactory.flush();
    }

    /**
     * Needs a ready config state and the permission checker confirming that enough seconds have
     * passed between the last sync and the configured end time; the third argument is a decoded
     * label passed along with the check.
     */
    public boolean isStartupRequired() {
        ReportState2 configHolder = getConfigHolder();
        return configHolder.isReady() &&
                permissionChecker.isElapsedSeconds(
                        sessionEventBus.getLastSyncSeconds(),
                       configHolder.getEndTime(),
                        decrypt_string.decrypt(new int[]{34789, 150, 141, 138, 144, 137, 129, 197, 131, 138, 151, 134, 128, 197, 150, 128, 139, 129, 197, 149, 128, 151, 136, 140, 150, 150, 140, 138, 139, 150})
                );

    }

    public boolean isDebugEnabledByConfig() {
        // The stored value is cast to ProcessEventInfo, so any other type throws
        // ClassCastException and a null value throws NullPointerException on the next line.
        ProcessEventInfo info = (ProcessEventInfo) settingsHolder.getValue();

        boolean isLast = info.isLast;
        boolean configFlag = componentFactory.getReportConfig().isEnabled();

        // False only when both flags are set
        return !(isLast && configFlag);
    }

    public void onStart() {}

    @Override
    public void applyRequestConfig(Context2.ModuleLoader requestConfig) {
        // Locks this instance and then the dispatcher, in that order; other code that takes both
        // locks must use the same order to avoid deadlock.
        synchronized (this) {
            CachedProvider components = componentFactory;

            synchronized (components) {
                components.updateWith(requestConfig);
            }

            // A null flag leaves the logger's enabled state as it was.
            if (Boolean.TRUE.equals(requestConfig.loggingEnabled)) { // can be null
                logger.setEnabled();
            } else if (Boolean.FALSE.equals(requestConfig.loggingEnabled)) {
                logger.setDisabled();
            }
        }
    }

    @Override
    public void onSettingsChanged(StartupConfig currentConfig, ReportConfig currentReportConfig) {
        synchronized (this) {
        }
    }

    @Override
    public void reportEvent(Event event) {
        if (logger.isEnabled()) {
            BaseLogger logger = this.logger;
            logger.getClass();

            // Only event types accepted by RequestFactory2.shouldLog are logged, and the value is
            // appended only for types that carry one and when it is non-empty.
            if (RequestFactory2.shouldLog(event.getType())) {
                StringBuilder sb = new StringBuilder(decrypt_string.decrypt(new int[]{6182, 99, 80, 67, 72, 82, 6, 84, 67, 69, 67, 79, 80, 67, 66, 6, 73, 72, 6, 85, 67, 84, 80, 79, 69, 67}));
                sb.append(decrypt_string.decrypt(new int[]{24856, 34, 56}));
                sb.append(event.getName());
                if (RequestFactory2.hasValue(event.getType()) && !TextUtils.isEmpty(event.getValue())) {
                    sb.append(decrypt_string.decrypt(new int[]{45433, 89, 14, 16, 13, 17, 89, 15, 24, 21, 12, 28, 89}));
                    sb.append(event.getValue());
                }

                logger.i(sb.toString());
            }
        }

        String value = config.getValue();
        // Events are dropped when the API key is empty or equals one decoded literal; logging
        // above still happens for them.
        boolean isValid = !TextUtils.isEmpty(value) && !decrypt_string.decrypt(new int[]{43950, 131, 159}).equals(value);

        if (!isValid) {
            return;
        }

        // The boolean returned by the filter is ignored.
        eventProcessor.filterEvent(event);
    }

    @Override
    public void applySettings(ReportConfig reportConfig) {
        synchronized (this) {
            // The report config is updated in the dispatcher before the event source sees it, and
            // the notifier dispatches last, after both updates.
            componentFactory.updateReportConfig(reportConfig);
            eventSender.onReportConfig(reportConfig);
            notifier.dispatch();
        }
    }

    public CertificateFingerprints getCounterReporter() {
        return appMetricaComponent;
    }

    public KeyValuePair getConfig() {
        return config;
    }

    public PreferenceStore getSessionRegistry() {
        return sessionRegistry;
    }

    public Context getContext() {
        return context;
    }

    public String getApiKey() {
        return config.getValue();
    }

    public Source getEventSender() {
        return eventSender;
    }

    public UniqueEventLimiter getCounterLimiter() {
        return counter;
    }

    protected ModuleRegistry getStartupComponent() {
        return startupComponent;
    }

    public ConditionalDispatcher getNotifier() {
        return notifier;
    }

    /**
     * Asks the dispatcher for its state on every call, so callers always see the latest config
     * rather than a cached copy.
     */
    public ReportState2 getConfigHolder() {
        return componentFactory.getState();
    }

    @Deprecated
    public final LegacyPreferenceStorage getAppMetricaDb() {
        return new LegacyPreferenceStorage(context, config.getValue());
    }

    public EventStore getDispatcherHolder() {
        return sessionFactory;
    }

    public String getPackageName() {
        return config.getPackageName();
    }

    public EventLogger getLogger() {
        return logger;
    }

    /**
     * Commits immediately, so the profile id is persisted before this returns.
     */
    public void onUserProfileId(String id) {
        sessionRegistry.putUserProfileId(id).commit();
    }

    public SessionTracker2 getEventBus() {
        return sessionEventBus;
    }

    public CounterConfiguration.ReporterType getCounterConfiguration() {
        return CounterConfiguration.ReporterType.CORE;
    }

    public DataStorage getDebugBus() {
        return dispatcher;
    }

    /**
     * Advances the sequence number first, then persists the resulting state under the
     * ServiceStorage monitor so concurrent writers of the stored state don't interleave.
     */
    public void resumeSession() {
        sessionTracker.nextNumber();
        final SequenceSource.State serviceState = sessionTracker.getState();
        final PreferenceStore sessionDataHolder = sessionRegistry;
        synchronized (storageProvider) {
            sessionDataHolder.putServiceState(serviceState).commit();
        }
    }

    public Recorder getReporterHolder() {
        return reporter;
    }

    public ReportConfig getCommonReporter() {
        return componentFactory.getReportConfig();
    }

    public ProcessorConfig getApiLevelStore() {
        return apiLevelStore;
    }

    public void pauseSession() {
        synchronized (this) {
            lifecycle.pause();
        }
    }

    public void stopSession() {
        reporter.stop();
    }

    /**
     * Saves the tracker state only when its counter is greater than the stored one. Example:
     * stored counter 5 and new counter 7 save and log; a new counter of 5 or less leaves storage
     * untouched.
     */
    public void reportRevenue(Event event) {
        sessionTracker.updateNumber(event.getNumber());
        final SequenceSource.State serviceState = sessionTracker.getState();
        final ServiceStorage appMetricaServiceStorage = storageProvider;
        final PreferenceStore sessionDataHolder = sessionRegistry;
        final boolean needSaveServiceState;
        synchronized (appMetricaServiceStorage) {
            if (serviceState.counter > sessionDataHolder.getServiceState().counter) {
                sessionDataHolder.putServiceState(serviceState).commit();
                needSaveServiceState = true;
            } else {
                needSaveServiceState = false;
            }
        }
        // The log call happens outside the lock, using the flag captured inside it.
        if (needSaveServiceState && logger.isEnabled()) {
            logger.fi(
                    decrypt_string.decrypt(new int[]{54870, 5, 55, 32, 51, 118, 56, 51, 33, 118, 55, 38, 38, 118, 51, 56, 32, 63, 36, 57, 56, 59, 51, 56, 34, 118, 48, 57, 36, 118, 115, 37, 120, 118, 0, 55, 58, 35, 51, 108, 118, 115, 37}),
                    config,
                    serviceState.value
            );
        }
    }

    public void reportRevenueId(String revenueId) {
        sessionRegistry.putRevenueId(revenueId).commit();
    }

    /**
     * Like isStartupRequired, but it also needs an active state and measures the elapsed seconds
     * from the configured start time instead of the end time.
     */
    public boolean isCrashReportingAllowed() {
        ReportState2 configHolder = getConfigHolder();
        return configHolder.isReady() &&
                configHolder.isActive() &&
                permissionChecker.isElapsedSeconds(
                        sessionEventBus.getLastSyncSeconds(),
                        configHolder.getStartTime(),
                        decrypt_string.decrypt(new int[]{60643, 141, 134, 134, 135, 195, 151, 140, 195, 128, 139, 134, 128, 136, 195, 147, 134, 145, 142, 138, 144, 144, 138, 140, 141, 144})
                );
    }

    public EventFilter getEventProcessor() {
        return eventProcessor;
    }

    @Override
    public void handleEvent(Event event) {
        reportEvent(event);
    }

    /** The startup state (JSON) of the last event whose identity was checked; null before one. */
    public String getStartupState() {
        return sessionRegistry.getStartupState();
    }

    /**
     * Commits immediately, so the value read back by getStartupState matches.
     */
    public void saveStartupState(String startupState) {
        sessionRegistry.putStartupState(startupState).commit();
    }
}
