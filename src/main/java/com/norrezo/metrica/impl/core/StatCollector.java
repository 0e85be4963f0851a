/*
 * Periodically gathers a snapshot of device and app state and saves it through RecordStore.
 * Scheduling follows ServiceSettings. When the settings are present and enabled, the collect task
 * is posted on the storage handler executor with lastTime as the delay, and each run re-posts it.
 * Disabled or null settings and onPaused remove the task. onStartupChanged and onResumed
 * re-evaluate the schedule. A collection puts the observable's items, identity-provider items,
 * host info and network info into a LocationState, saves it, and then flushes and trims.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.coreutils.services.SystemTimeProvider;

import java.util.Collection;

public class StatCollector {

    private final ModuleDependencies dependencies;

    private final RecordStore reportSender;

    private final ConnectionMonitor identityProvider;

    private final NetworkMonitor clientInfo;

    private final ContextHelper appStateStorage;

    /**
     * Collects first and then re-posts itself, so runs repeat, spaced by the current lastTime,
     * until the task is removed.
     */
    private final Runnable collectTask = new Runnable() {

        @Override
        public void run() {
            StatCollector.this.collectAndSend();
            StatCollector.this.scheduleTask();
        }
    };

    private final SystemTimeProvider systemTimeProvider;

    private final StartupInfoProvider startupInfo;

    private ServiceSettings startupState;

    /**
     * Last allowed state seen by updateSchedule, which acts only when the newly computed state
     * differs from it.
     */
    private boolean isScheduled;

    public StatCollector(ModuleDependencies dependencies) {
        // A null sessionSource gives the info provider a null rule.
        this(dependencies, new StartupInfoProvider(
                        dependencies.storage.context,
                        dependencies.sessionSource == null
                                ? null
                                : dependencies.sessionSource.firstRule));
    }

    private StatCollector(ModuleDependencies dependencies, StartupInfoProvider startupInfo) {
        this(dependencies, new RecordStore(dependencies.storage.context),
                new SystemTimeProvider(), ServiceLocator.getInstance().getConnectionMonitor(),
                ServiceLocator.getInstance().getNetworkMonitor(),
                ContextHelper.create(dependencies.storage.context),
                startupInfo,
                new DelayedTaskScheduler.Factory());
    }

    StatCollector(ModuleDependencies dependencies,
                         RecordStore reportSender,
                         SystemTimeProvider systemTimeProvider,
                         ConnectionMonitor identityProvider,
                         NetworkMonitor clientInfo,
                         ContextHelper appStateStorage,
                         StartupInfoProvider startupInfo,
                         DelayedTaskScheduler.Factory factory) {
        this.dependencies = dependencies;
        this.reportSender = reportSender;
        this.systemTimeProvider = systemTimeProvider;
        this.startupState = dependencies.sessionSource;
        this.identityProvider = identityProvider;
        this.clientInfo = clientInfo;
        this.appStateStorage = appStateStorage;
        this.startupInfo = startupInfo;
        // Registers an observer on the context helper's observable; the factory builds it from the
        // handler executor, startupInfo and that same observable.
        appStateStorage.getObservable().addObserver(factory.create(dependencies.storage.handlerExecutor, startupInfo, appStateStorage.getObservable()));
    }

    private void updateSchedule() {
        boolean allowed = this.startupState != null && this.startupState.enabled;
        // Example: settings move from enabled to disabled, so allowed is false while isScheduled
        // is true; the flag flips and the pending task is removed. A repeat call with the same
        // settings does nothing.
        if (this.isScheduled != allowed) {
            this.isScheduled = allowed;

            if (allowed)
                this.scheduleTask();
            else
                this.dependencies.storage.handlerExecutor.remove(this.collectTask);
        }
    }

    private void scheduleTask() {
        if (this.startupState != null) {
            long delay = this.startupState.lastTime;

            // A lastTime of zero or less posts nothing, which also ends the self-rescheduling
            // chain.
            if (delay > 0)
                this.dependencies.storage.handlerExecutor.executeDelayed(this.collectTask, delay);
        }
    }

    public void onStartupChanged(ServiceSettings source) {
        this.startupState = source;
        // The info provider receives the new rule, or null when the settings are cleared, before
        // the schedule is re-evaluated.
        this.startupInfo.update(source == null ? null : source.firstRule);
        this.updateSchedule();
    }

    public void collectAndSend() {
        LocationState payload = new LocationState();

        // Wall-clock millis go into the sequence field and elapsed realtime into the session id
        // field.
        payload.setSequence(this.systemTimeProvider.currentTimeMillis());
        payload.setSessionId(this.systemTimeProvider.elapsedRealtime());

        this.startupInfo.refresh();

        payload.setEvents(PairKeyData.fromCollection(
                appStateStorage.getObservable().getItems()));

        // Attributes are set from inside the callback, so they are in the saved payload only if
        // the identity provider calls it before save runs.
        this.dependencies.identityProvider.register(new ItemCallback() {

            @Override
            public void onItems(Collection<ReportItem> items) {
                payload.setAttributes(JsonUtils.toJsonArray(items));
            }
        });

        payload.setHostInfo(this.identityProvider.getHostInfo());

        payload.setSourceInfo(LocationSource.fromState(
                this.clientInfo.getNetworkState()));

        // After saving, the location provider is flushed and then the reporter is trimmed.
        this.reportSender.save(payload);
        this.dependencies.locationProvider.flush();
        this.dependencies.reporter.trim();
    }

    public void onResumed() {
        this.updateSchedule();
    }

    public void onPaused() {
        this.dependencies.storage.handlerExecutor.remove(this.collectTask);
    }
}
