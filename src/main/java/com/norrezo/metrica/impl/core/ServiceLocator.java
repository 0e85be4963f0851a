package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.appsetid.DefaultAppSetIdProvider;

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
    private final BaseDescriptor2 guard = new BaseDescriptor2();

    private ServiceLocator(Context context) {
        this.context = context;
    }

    /**
     * Made once with the application context; later calls keep the first one. The server clock
     * takes up its stored offset once the locator is there.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    instance = new ServiceLocator(context.getApplicationContext());
                    ServerTimeSync.getInstance().restore();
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

    private volatile StartupProvider2 startupProvider;
    private volatile AppSetIdProvider appSetIdProvider;

    /**
     * The identifier providers of the service: the advertising id while the config collects it,
     * the device identifier while the config collects it, and the third provider always.
     */
    public StartupProvider2 getStartupProvider() {
        if (startupProvider == null) {
            synchronized (this) {
                if (startupProvider == null) {
                    startupProvider = new StartupProvider2(new StartupProvider2.NotFlagPolicy(),
                            new StartupProvider2.FlagPolicy(), new StartupProvider2.AlwaysPolicy(),
                            new HandlerThreadExecutor("identifiers"), null);
                }
            }
        }
        return startupProvider;
    }

    public AppSetIdProvider getAppSetIdProvider() {
        if (appSetIdProvider == null) {
            synchronized (this) {
                if (appSetIdProvider == null) {
                    appSetIdProvider = new AppSetIdProvider(context, new DefaultAppSetIdProvider());
                }
            }
        }
        return appSetIdProvider;
    }

    /**
     * A new startup config: the identifier providers go by its switches from now on.
     */
    public void a(ReportConfig config) {
        getStartupProvider().updateConfig(context, config);
    }

    public RequestParamsSource getRequestParamsSource() {
        return new RequestParamsSource(context);
    }

    /**
     * The guard that the components' switch checkers share.
     */
    public BaseDescriptor2 getGuard() {
        return guard;
    }

    private volatile ExecutorProvider cache;
    private final NetworkMonitor networkMonitor = new NetworkMonitor();

    /**
     * The executors of the service's modules (the local socket server runs on its executor).
     */
    public ExecutorProvider getCache() {
        if (cache == null) {
            synchronized (this) {
                if (cache == null) {
                    HandlerThreadExecutor executor = new HandlerThreadExecutor("metrica-module");
                    cache = new ExecutorProvider(executor, executor.getHandler(), executor, new ElapsedTimeHolder());
                }
            }
        }
        return cache;
    }

    /**
     * The app state the service's modules follow (ModuleController, StatCollector, StateManager2).
     */
    public NetworkMonitor getNetworkMonitor() {
        return networkMonitor;
    }

    private volatile ConnectionMonitor connectionMonitor;

    /**
     * The device's connection, followed by the service's modules (StateManager2, StatCollector).
     */
    public ConnectionMonitor getConnectionMonitor() {
        if (connectionMonitor == null) {
            synchronized (this) {
                if (connectionMonitor == null) {
                    connectionMonitor = new ConnectionMonitor(context);
                }
            }
        }
        return connectionMonitor;
    }

    private volatile StateManager2 tracker;

    /**
     * The service's collection handler that ComponentCoordinator switches; NoOpListener, the
     * tree's only BaseHandler, until the collection module (LocationCore) is in.
     */
    public BaseHandler getDispatcher() {
        return dispatcher;
    }

    private final BaseHandler dispatcher = new NoOpListener();

    /**
     * The process's state manager: the service settings for the connection and app state now. It
     * follows both from the start (bind), as its one user ComponentCoordinator does not bind it.
     */
    public StateManager2 getTracker() {
        if (tracker == null) {
            synchronized (this) {
                if (tracker == null) {
                    StateManager2 manager = new StateManager2(context);
                    manager.bind();
                    tracker = manager;
                }
            }
        }
        return tracker;
    }

    private final ConfigHolder2 requestConfigProvider = new ConfigHolder2();

    /**
     * The screen of the default display (AdLoadState), read anew on each call; the last one read
     * stays when a read fails.
     */
    public ConfigHolder2 getRequestConfigProvider() {
        requestConfigProvider.setCachedValue(new AdLoadState().a(context));
        return requestConfigProvider;
    }

    private final com.norrezo.metrica.impl.ob.f1 processorRegistry = new com.norrezo.metrica.impl.ob.f1();

    /**
     * The service's processors of impl/ob z4 components (z4's F0.g().h()).
     */
    public com.norrezo.metrica.impl.ob.f1 getProcessorRegistry() {
        return processorRegistry;
    }
}
