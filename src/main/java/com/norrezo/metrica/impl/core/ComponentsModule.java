/*
 * Factory module that builds the parts of a reporting component from one shared set of inputs: a
 * context, a storage key, a module loader, a report config, an executor, a size limit and a
 * component registry. Most create methods build a new object on each call. The DataHolder,
 * LogHolder and EventSizeTracker made at construction are shared by everything built from this
 * module. The MetricaCore passed to most creators ties the parts to one core instance. createQueue
 * also registers each queue it builds as a listener on the registry.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;

import java.util.List;

class ComponentsModule {
    @NonNull
    protected final Context context;

    @NonNull
    protected final ReportConfig startupState;

    /**
     * The same limit goes to each UniqueEventLimiter from createSession and to each
     * SessionTracker2 from createPipeline.
     */
    private final int sizeLimit;

    @NonNull
    private final DataHolder dataHolder;

    @NonNull
    private final LogHolder logHolder;

    @NonNull
    private final BaseFactory stateHolder;

    @NonNull
    private final ICommonExecutor executor;

    private final Context2.ModuleLoader configProvider;

    @NonNull
    private final KeyValuePair storageKey;

    @NonNull
    private final ReportState2.BooleanChecker protocolFactory;

    /**
     * This is an EventSizeTracker, not an EventQueue. One instance is shared by every pipeline
     * this module builds.
     */
    @NonNull
    private final EventSizeTracker queue;

    @NonNull
    private final ComponentRegistry processor;


    ComponentsModule(@NonNull Context context,
                     @NonNull KeyValuePair storageKey,
                     @NonNull final Context2.ModuleLoader configProvider,
                     @NonNull BaseFactory stateHolder,
                     @NonNull final ReportConfig startupState,
                     @NonNull ReportState2.BooleanChecker protocolFactory,
                     @NonNull ICommonExecutor executor,
                     int sizeLimit,
                     @NonNull ComponentRegistry processor
    ) {
        // Builds the default tracker, a LogHolder keyed by the loader's apiKey and a DataHolder
        // over the storage key. The longer constructor takes these three ready-made.
        this(context, storageKey, configProvider, stateHolder, startupState, protocolFactory, executor, new EventSizeTracker(), sizeLimit, new LogHolder(configProvider.apiKey), new DataHolder(context, storageKey), processor);
    }

    ComponentsModule(@NonNull Context context,
                     @NonNull KeyValuePair storageKey,
                     @NonNull final Context2.ModuleLoader configProvider,
                     @NonNull BaseFactory stateHolder,
                     @NonNull final ReportConfig startupState,
                     @NonNull ReportState2.BooleanChecker protocolFactory,
                     @NonNull ICommonExecutor executor,
                     @NonNull EventSizeTracker queue,
                     int sizeLimit,
                     @NonNull LogHolder logHolder,
                     @NonNull DataHolder dataHolder,
                     @NonNull ComponentRegistry processor
    ) {
        this.context = context;
        this.storageKey = storageKey;
        this.configProvider = configProvider;
        this.stateHolder = stateHolder;
        this.startupState = startupState;
        this.protocolFactory = protocolFactory;
        this.executor = executor;
        this.queue = queue;
        this.sizeLimit = sizeLimit;
        this.logHolder = logHolder;
        this.dataHolder = dataHolder;
        this.processor = processor;
    }

    @NonNull
    CertificateFingerprints createSender(@NonNull final PreferenceStore store) {
        return new CertificateFingerprints(context, store);
    }

    @NonNull
    EventFilter<BaseCommand, MetricaCore> createLoader(@NonNull final MetricaCore metricaCore,
                                @NonNull final ModuleRegistry batch) {
        return new EventFilter<>(batch, metricaCore);
    }

    @NonNull
    UniqueEventLimiter createSession() {
        return new UniqueEventLimiter(context, storageKey, sizeLimit);
    }

    @NonNull
    ReportState2.Provider createDispatcher(@NonNull final MetricaCore metricaCore) {
        return new ReportState2.Provider(
                new ReportState2.ReportStateFactory(metricaCore, protocolFactory),
                startupState,
                new ReportState2.ReportParams(configProvider)
        );
    }

    @NonNull
    SessionTracker2 createPipeline(
            @NonNull final PreferenceStore keyStore,
            @NonNull final ProcessorConfig processorConfig,
            @NonNull final Recorder recorder,
            @NonNull final Source source,
            @NonNull final SequenceSource sequenceSource,
            @NonNull final EventQueue queue
    ) {
        return new SessionTracker2(
                keyStore,
                processorConfig,
                recorder,
                source,
                sequenceSource,
                this.queue,
                this.sizeLimit,
                new SessionTracker2.Listener() {
                    // The queue parameter is captured into this field by the instance initializer
                    // below. The field is what notifyEnd calls.
                    @NonNull
                    final EventQueue eventQueue;

                    {
                        this.eventQueue = queue;
                    }

                    @Override
                    public void notifyEnd() {
                        eventQueue.notifyEnd();
                    }
                },
                new SequenceCounter(
                        processorConfig,
                        new ProcessorSource(processorConfig)
                ),
                new SystemTimeProvider()
        );
    }

    @NonNull
    Recorder createRecorder(
            @NonNull final MetricaCore metricaCore,
            ProcessorConfig processorConfig,
            Recorder.Listener listener
    ) {
        return new Recorder(
                metricaCore,
                new ConfigAdapter(processorConfig),
                listener
        );
    }

    @NonNull
    EventCounter createFilter(@NonNull final Source source) {
        return new EventCounter(source);
    }

    @NonNull
    ConditionalDispatcher createBatch(
            @NonNull final List<Enableable> items,
            @NonNull final MetricaCore itemRemoveListener
    ) {
        return new ConditionalDispatcher(items, itemRemoveListener);
    }

    @NonNull
    ItemCountLimiter createMerger(
            @NonNull final Source source,
            @NonNull final ReportState2.Provider dispatcher
    ) {
        return new ItemCountLimiter(source, dispatcher);
    }

    /**
     * Holds the storage key and the storage provider. Both stores ask the provider for the
     * database of the same KeyValuePair, so log and event data are kept under one key.
     */
    static class DataHolder {
        @NonNull
        private final MetricaStorageProvider cache;
        @NonNull
        private final KeyValuePair storage;

        DataHolder(@NonNull final Context context,
                   @NonNull final KeyValuePair storageKey) {
            this(storageKey, MetricaStorageProvider.getInstance(context));
        }

        DataHolder(@NonNull final KeyValuePair storage,
                   @NonNull final MetricaStorageProvider cache) {
            this.storage = storage;
            this.cache = cache;
        }

        @NonNull
        PreferenceStore createLogStore() {
            return new PreferenceStore(cache.getDatabaseFor(storage));
        }

        @NonNull
        EventStore createEventStore() {
            return new EventStore(cache.getDatabaseFor(storage));
        }
    }

    /**
     * Both loggers are looked up in ReporterRegistry by the same API key, which comes from the
     * module loader when the short constructor is used.
     */
    static class LogHolder {
        @NonNull
        private final String apiKey;

        LogHolder(@NonNull final String apiKey) {
            this.apiKey = apiKey;
        }

        @NonNull
        MetricaLogger createFileLogger() {
            return ReporterRegistry.getCounter(apiKey);
        }

        @NonNull
        EventLogger createBaseLogger() {
            return ReporterRegistry.getPlugin(apiKey);
        }
    }

    @NonNull
    Source createStore(@NonNull MetricaCore metricaCore) {
        return new Source(metricaCore,
                MetricaStorageProvider.getInstance(context).getFileFor(storageKey),
                new CounterConfigWrapper(metricaCore.getCounterConfiguration()));
    }

    @NonNull
    LogHolder getLogHolder() {
        return logHolder;
    }

    @NonNull
    ModuleRegistry createEncoder(@NonNull MetricaCore metricaCore) {
        return new ModuleRegistry(metricaCore);
    }

    @NonNull
    DataHolder getDataHolder() {
        return dataHolder;
    }

    @NonNull
    TaskScheduler.TaskSchedulerFactory createKeyBuilder(@NonNull MetricaCore metricaCore) {
        return new TaskScheduler.TaskSchedulerFactory(metricaCore);
    }

    @NonNull
    ProcessorConfig createServiceConfig() {
        return ServiceLocator.getInstance().getConfigProvider().getConfig(storageKey);
    }

    @NonNull
    EventQueue<MetricaCore> createQueue(@NonNull MetricaCore metricaCore) {
        EventQueue queue = new EventQueue<>(metricaCore, stateHolder.create(metricaCore), executor);
        processor.addListener(queue);
        return queue;
    }

}
