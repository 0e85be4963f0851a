package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * The service side's shared objects, made once per process after init(context).
 */
public final class ServiceLocator {

    private static volatile ServiceLocator instance;

    private final Context context;
    private volatile DataStorage dataStorage;
    private volatile ReportHandler reportHandler;
    private final SessionStorage2 identifiersProvider = new SessionStorage2();
    private final EventStorage eventStorage = new EventStorage();
    private volatile ProcessorConfig.Provider configProvider;

    private ServiceLocator(Context context) {
        this.context = context;
    }

    /**
     * Made once with the application context; later calls keep the first one.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator(context.getApplicationContext());
                }
            }
        }
    }

    /**
     * The locator made by init; null before it.
     */
    public static ServiceLocator getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public MetricaStorageProvider getStorageProvider() {
        return MetricaStorageProvider.getInstance(context);
    }

    public DataStorage getDataStorage() {
        if (dataStorage == null) {
            synchronized (this) {
                if (dataStorage == null) {
                    dataStorage = new DataStorage(context);
                }
            }
        }
        return dataStorage;
    }

    public ReportHandler getReportHandler() {
        if (reportHandler == null) {
            synchronized (this) {
                if (reportHandler == null) {
                    reportHandler = new ReportHandler(new ReferrerCollector(context, new HandlerThreadExecutor("referrer")));
                }
            }
        }
        return reportHandler;
    }

    /**
     * The service's preferences, over the same store the upgrade steps use.
     */
    public PrefsStorage getPreferencesStorage() {
        return new PrefsStorage(getStorageProvider().getEventStorage());
    }

    public SessionStorage2 getIdentifiersProvider() {
        return identifiersProvider;
    }

    public EventStorage getEventStorage() {
        return eventStorage;
    }

    /** The components' configs, one per component key. */
    public ProcessorConfig.Provider getConfigProvider() {
        if (configProvider == null) {
            synchronized (this) {
                if (configProvider == null) {
                    configProvider = new ProcessorConfig.Provider(context);
                }
            }
        }
        return configProvider;
    }
}
