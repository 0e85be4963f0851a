/*
 * Flusher that decides when stored counters are due and then starts a primary network task built
 * from the current startup state and settings. flush checks two storages against the count and
 * interval thresholds in the settings. Until the activation barrier has passed, a due flush
 * subscribes to the barrier instead of sending. The barrier callback then marks the barrier as
 * passed and starts the task. Settings and state can be replaced through setters, and no task
 * starts while the settings are null. The nested Refresh rebuilds a StartupProvider2's three-part
 * result by merging fresh resolutions into the previous parts.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.coreutils.services.ActivationBarrier;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;
import com.norrezo.metrica.coreutils.services.UtilityServiceLocator;
import com.norrezo.metrica.networktasks.api.NetworkServiceLocator;
import com.norrezo.metrica.networktasks.api.NetworkTask;

import java.util.concurrent.Callable;

class StartupTask implements Flusher {

    private final Context context;

    @NonNull
    private final ICommonExecutor executor;

    @NonNull
    private final NetworkTaskFactory taskFactory;

    @NonNull
    private final TimeProvider timeProvider;

    @NonNull
    private final ActivationBarrier activationBarrier;

    @NonNull
    private final ActivationBarrier.IActivationBarrierCallback barrierCallback;

    /**
     * Read by flush and by the barrier callback. While it is null, isSendDue stays false and no
     * task is created.
     */
    private volatile ServiceSettings startupConfig;

    private ReportConfig startupState;

    private final TimestampStorage firstSource;

    private final LongStateStorage secondSource;

    /**
     * Set only by the barrier callback and never cleared. Once it is true, flush sends directly
     * without waiting again.
     */
    private boolean barrierPassed = false;

    public StartupTask(@NonNull final Context context,
                       @NonNull final ReportConfig startupState,
                       final ServiceSettings startupConfig,
                       @NonNull final TimestampStorage firstSource,
                       @NonNull final LongStateStorage secondSource,
                       @NonNull final ICommonExecutor executor) {
        this(context,
                startupState,
                startupConfig,
                firstSource,
                secondSource,
                executor,
                new SystemTimeProvider(),
                NetworkTaskFactory.INSTANCE,
                UtilityServiceLocator.getInstance().getActivationBarrier());
    }

    StartupTask(@NonNull final Context context,
                @NonNull final ReportConfig startupState,
                final ServiceSettings startupConfig,
                @NonNull final TimestampStorage firstSource,
                @NonNull final LongStateStorage secondSource,
                @NonNull final ICommonExecutor executor,
                @NonNull final TimeProvider timeProvider,
                @NonNull final NetworkTaskFactory taskFactory,
                @NonNull final ActivationBarrier activationBarrier) {
        this.context = context;
        this.startupConfig = startupConfig;
        this.startupState = startupState;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.executor = executor;
        this.timeProvider = timeProvider;
        this.taskFactory = taskFactory;
        this.activationBarrier = activationBarrier;
        // The callback reads the settings when it fires, so settings supplied while waiting are
        // the ones used.
        this.barrierCallback = new ActivationBarrier.IActivationBarrierCallback() {
            @Override
            public void onWaitFinished() {
                barrierPassed = true;
                startTask2(StartupTask.this);
            }
        };
    }

    /**
     * Static helper run by the barrier callback. It applies the same null check as flush, so
     * nothing starts without settings.
     */
    static void startTask2(StartupTask startupTask) {
        final ServiceSettings settings = startupTask.startupConfig;
        if (settings != null) {
            final NetworkTask task = startupTask.taskFactory.createPrimaryTask(startupTask.context,
                    startupTask.startupState, settings, startupTask);
            NetworkServiceLocator.getInstance().getNetworkCore().startTask(task);
        }
    }

    /**
     * A storage is due when its stored count reaches maxCount, or when more than interval
     * milliseconds have passed since its stored timestamp. Examples: maxCount 10 with 10 stored is
     * due; interval 60000 with the last timestamp 61000 ms ago is due.
     */
    private boolean isSendDue(@NonNull final JsonStorageBase storage) {
        boolean shouldSend = false;
        if (startupConfig != null) {
            final boolean maxReached = startupConfig != null
                    && startupConfig.maxCount <= storage.getCount();
            final boolean timeReached = startupConfig != null
                    && timeProvider.currentTimeMillis() - storage.getTimestamp() > startupConfig.interval;

            if (maxReached || timeReached) {
                shouldSend = true;
            }
        }

        return shouldSend;
    }

    @Override
    public void flush() {
        // both storages are always checked
        final boolean shouldFlush = isSendDue(firstSource) |
                isSendDue(secondSource);
        if (shouldFlush) {
            // While the barrier has not passed, each due flush subscribes again and returns
            // without sending.
            if (!barrierPassed) {
                activationBarrier.subscribe(
                        ActivationBarrier.ACTIVATION_DELAY,
                        executor,
                        barrierCallback
                );
                return;
            }

            // The field is read once, so the null check and the task use the same settings object.
            final ServiceSettings settings = startupConfig;
            if (settings != null) {
                final NetworkTask task = taskFactory.createPrimaryTask(context, startupState, settings, this);
                NetworkServiceLocator.getInstance().getNetworkCore().startTask(task);
            }
        }
    }

    public void setStartupState(ReportConfig startupState) {
        this.startupState = startupState;
    }

    public void setStartupConfig(@NonNull ServiceSettings startupConfig) {
        this.startupConfig = startupConfig;
    }

    /**
     * Merges freshly resolved startup results into the owner's result.
     */
    static class Refresh implements Callable<Void> {

        final Context context;
        final StartupProvider2 owner;
        final BaseSettings request;

        Refresh(StartupProvider2 owner, Context context, BaseSettings request) {
            this.owner = owner;
            this.context = context;
            this.request = request;
        }

        @Override
        public Void call() throws Exception {
            // The previous result supplies the older value for each of the three parts. The whole
            // FetchResult is then replaced in a single assignment.
            FetchResult fetch = this.owner.result;
            this.owner.result = new FetchResult(
                    StartupProvider2.mergeResults(owner, StartupProvider2.resolveStartup(owner, context), fetch.getPrimary()),
                    StartupProvider2.mergeResults(owner, StartupProvider2.resolveSecondary(owner, context), fetch.getSecondary()),
                    StartupProvider2.mergeResults(owner, StartupProvider2.resolveWithConfig(owner, context, request), fetch.getTertiary())
            );
            return null;
        }

    }

    /**
     * The location module's flusher as LocationCore builds it: the module's counters are the
     * service's (its session storage and default database), it sends on the module's executor
     * with the given clock; the records and permissions are not kept.
     */
    StartupTask(@NonNull final Context context, @NonNull final ServiceDependencies services,
                final RecordStore storage, @NonNull final TimeProvider clock,
                final PermissionChecker permissions, final ReportConfig config) {
        // Passing null settings keeps every flush from sending until setStartupConfig supplies
        // settings.
        this(context, config, null,
                ServiceLocator.getInstance().getStorageProvider().getSessionStorage(),
                new LongStateStorage(ServiceLocator.getInstance().getStorageProvider().getDefaultDatabase()),
                services.getExecutor(), clock, NetworkTaskFactory.INSTANCE,
                UtilityServiceLocator.getInstance().getActivationBarrier());
    }
}
