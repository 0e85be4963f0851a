/*
 * Process-wide entry point that builds a reporter API on a background executor and forwards calls
 * to it. The constructor submits a FutureTask that asks the ServiceFactory2 for the storage
 * bridge. Every instance method that goes through getFacade blocks until that task ends and
 * rethrows its failure as a RuntimeException. The static setters go through currentFacade. It uses
 * the built API only after isReady sees the task done with a config provider, and otherwise falls
 * back to ServiceLocator3's LocationStatisticsController. The initialized flag is separate from
 * readiness and changes only through markInitialized.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.location.Location;

import com.norrezo.metrica.AppMetricaDeviceIDListener;
import com.norrezo.metrica.DeferredDeeplinkListener;
import com.norrezo.metrica.DeferredDeeplinkParametersListener;
import com.norrezo.metrica.IIdentifierCallback;
import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.ReporterConfig;
import com.norrezo.metrica.YandexMetricaConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class MetricaFacade2 implements ConfigProvider2 {
    /**
     * Double-checked singleton; volatile, so threads that skip the lock still see a fully
     * constructed facade.
     */
    private static volatile MetricaFacade2 instance = null;
    private static volatile boolean initialized = false;
    final Context context;
    final TaskExecutor executors;
    /**
     * Runs createApi once; after it is done, get() returns the same result or rethrows the same
     * failure on every call.
     */
    private final FutureTask<ReporterApi2> initTask;
    private final MetricaComponent component;
    private final ServiceFactory2 serviceFactory;

    MetricaFacade2(final Context appContext, ServiceFactory2 serviceFactory, MetricaComponent component, TaskExecutor executors) {
        final MetricaFacade2 self = this;
        this.context = appContext;
        this.serviceFactory = serviceFactory;
        this.component = component;
        this.executors = executors;
        this.initTask = new FutureTask<ReporterApi2>(new Callable<ReporterApi2>() {
            @Override
            public ReporterApi2 call() throws Exception {
                return MetricaFacade2.createApi(self);
            }
        });
        // The task starts at once, so the fields read by createApi (context, serviceFactory,
        // component) must be assigned before this line.
        executors.getDefaultExecutor().execute(this.initTask);
    }

    private MetricaFacade2(Context context, ServiceFactory2 serviceFactory2, TaskExecutor executor) {
        // The command service from the factory becomes the component used for startup values,
        // initialize and deprecated info.
        this(context, serviceFactory2, serviceFactory2.getCommandService(context, executor), executor);
    }

    public static MetricaFacade2 getInstance(Context context) {
        if (instance == null) {
            synchronized (MetricaFacade2.class) {
                if (instance == null) {
                    // Uses the application context, so the singleton does not keep a short-lived
                    // context such as an Activity alive.
                    instance = new MetricaFacade2(context.getApplicationContext(),
                            new ServiceFactory2(), ServiceLocator3.getInstance().getExecutors());
                    // InitRunnable is queued on the same default executor, after the init task was
                    // submitted by the constructor.
                    instance.executors.getDefaultExecutor().execute(new InitRunnable(instance));
                }
            }
        }
        return instance;
    }

    static ReporterApi2 createApi(MetricaFacade2 facade) {
        return facade.serviceFactory.getStorageBridge(facade.context, facade.component);
    }

    public static void setLocation(Location location) {
        currentFacade().setLocation(location);
    }

    public static void setUserProfileId(String id) {
        currentFacade().setUserProfileID(id);
    }

    public static void putCustomValue(String key, String value) {
        currentFacade().putCustomValue(key, value);
    }

    public static void setTrackingEnabled(boolean enabled) {
        currentFacade().setTrackingEnabled(enabled);
    }

    public static void setLocationTracking(boolean enabled) {
        currentFacade().setLocationTracking(enabled);
    }

    public static void setStatisticsSending(boolean enabled) {
        currentFacade().setStatisticsSending(enabled);
    }

    private static LocationStatisticsController currentFacade() {
        // Before the API is ready, calls go to the locator's controller instead of blocking on the
        // init task.
        return isReady() ? MetricaFacade2.getSharedInstance().getFacade() : ServiceLocator3.getInstance().getLocationStatisticsController();
    }

    private ReporterApi2 getFacade() {
        try {
            // Blocks until createApi finishes; an ExecutionException from the task or an
            // InterruptedException is wrapped in a RuntimeException.
            return this.initTask.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isInitialized() {
        boolean result;
        // Read under the class lock, which markInitialized also uses.
        synchronized (MetricaFacade2.class) {
            result = initialized;
        }
        return result;
    }

    public static boolean isReady() {
        boolean result;
        synchronized (MetricaFacade2.class) {
            // isDone is checked first, so getFacade here returns without waiting. If the task
            // failed, that call throws out of isReady.
            if (instance != null && instance.initTask.isDone() && instance.getFacade().getConfigProvider() != null) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    public static void markInitialized() {
        synchronized (MetricaFacade2.class) {
            initialized = true;
        }
    }

    public static MetricaFacade2 getSharedInstance() {
        // Returns null until getInstance has run once.
        return instance;
    }

    public ReportingCallback createReporter(ReporterConfig config) {
        return getFacade().createReporter(config);
    }

    public String getApiKey() {
        return getFacade().getApiKey();
    }

    public void setDeeplinkListener(DeferredDeeplinkListener listener) {
        getFacade().setDeeplinkListener(listener);
    }

    public void setDeeplinkParametersListener(DeferredDeeplinkParametersListener listener) {
        getFacade().setDeeplinkParametersListener(listener);
    }

    public void requestIdentifiers(IIdentifierCallback callback, List<String> identifiers) {
        getFacade().requestIdentifiers(callback, identifiers);
    }

    public void setStartupValues(Map<String, Object> values) {
        // Goes straight to the component without waiting for the init task; initialize and
        // getDeprecatedInfo do the same.
        this.component.setStartupValues(values);
    }

    @Override
    public ModelProviderFactory getConfig() {
        return getFacade().getConfig();
    }

    public void setDeviceIdListener(AppMetricaDeviceIDListener listener) {
        getFacade().setDeviceIdListener(listener);
    }

    public void activate(YandexMetricaConfig config, InternalConfig initConfig) {
        getFacade().activate(config, initConfig);
    }

    public void initialize(InternalConfig initConfig) {
        this.component.initialize(initConfig, this);
    }

    public String getDeviceId() {
        return getFacade().getDeviceId();
    }

    public void registerReporter(ReporterConfig reporterConfig) {
        getFacade().registerReporter(reporterConfig);
    }

    public ConfigStoragePair getConfigProvider() {
        return getFacade().getConfigProvider();
    }

    public DeprecatedInfo getDeprecatedInfo() {
        return this.component.getDeprecatedInfo();
    }

    /** Crashes go to the reporters while this is on (CrashDispatcher). */
    public static void setCrashTrackingEnabled(boolean enabled) {
        CrashDispatcher.setEnabled(enabled);
    }

    /** Push tokens have no report in the files; the token is kept for the process. */
    public static void updatePushToken(String token) {
        pushToken = token;
    }

    private static volatile String pushToken;
}
