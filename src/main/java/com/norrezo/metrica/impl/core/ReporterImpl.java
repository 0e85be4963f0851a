/*
 * Public API entry point that does a little work on the caller's thread and defers the rest to the
 * common executor. Many methods first call getStorage().transform(null), pass the arguments to
 * ReporterArgumentsValidator and notify or touch the app config. They then post a Runnable that,
 * when it runs, resolves either the main reporter from MetricaFacade2's shared config provider or
 * a static MetricaFacade2 method and forwards the captured arguments. Argument checks therefore
 * happen before anything is queued. The shared services come from DependencyContainer getters, and
 * the constructors decide which instances fill them.
 */
package com.norrezo.metrica.impl.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.webkit.WebView;

import com.common.decrypt_string;
import com.norrezo.metrica.AdRevenue;
import com.norrezo.metrica.AppMetricaDeviceIDListener;
import com.norrezo.metrica.DeferredDeeplinkListener;
import com.norrezo.metrica.DeferredDeeplinkParametersListener;
import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.IReporter;
import com.norrezo.metrica.ReporterConfig;
import com.norrezo.metrica.ReporterFactoryProvider;
import com.norrezo.metrica.Revenue;
import com.norrezo.metrica.YandexMetricaConfig;
import com.norrezo.metrica.core.api.executors.ICommonExecutor;
import com.norrezo.metrica.ecommerce.ECommerceEvent;
import com.norrezo.metrica.profile.UserProfile;

import java.util.List;
import java.util.Map;

public final class ReporterImpl extends DependencyContainer {
    /**
     * Normalizes the init config in activateWithYandexConfig before it is stored and used.
     */
    private final ReporterConfigNormalizer configFactory;
    /**
     * Checks arguments on the caller's thread; setCustomAttribute and reportEventNameIfAllowed
     * also use its boolean answers to decide whether to queue anything.
     */
    private final ReporterArgumentsValidator reporterHelper;
    /**
     * Its state decides whether reportEventNameIfAllowed queues work at all.
     */
    private final SessionController sessionController;
    /**
     * Receives resume and pause calls together with the main reporter on the executor thread.
     */
    private final ActivityEventDispatcher activityTracker;

    public ReporterImpl(ICommonExecutor executor) {
        // Default wiring with a fresh ServiceFactory, validator, config normalizer and
        // CrashDispatcher.
        this(new ServiceFactory(), executor, new ReporterArgumentsValidator(), new ReporterConfigNormalizer(), new CrashDispatcher());
    }

    private ReporterImpl(ServiceFactory dispatcher, ICommonExecutor executor, ReporterArgumentsValidator reporterWrapper, ReporterConfigNormalizer configFactory, CrashDispatcher crashDispatcher) {
        // The same ServiceFactory is handed to ReporterComponents, SessionController and
        // ReporterFactoryProvider, and the same CrashDispatcher to ReporterFactoryProvider and the
        // base class. The remaining parts come from the ReporterFactory and ServiceLocator3
        // singletons.
        this(dispatcher, executor, reporterWrapper, configFactory, new ReporterComponents(dispatcher), new SessionController(dispatcher), crashDispatcher, new ReporterFactoryProvider(dispatcher, crashDispatcher), ReporterFactory.getInstance(), ServiceLocator3.getInstance().getStartupRequestBuilder(), ServiceLocator3.getInstance().getActivityEventDispatcher(), ServiceLocator3.getInstance().getSessionLifecycleTracker());
    }

    /**
     * Injectable constructor: the base class keeps the shared services, and this class keeps only
     * the four collaborators it uses directly.
     */
    ReporterImpl(ServiceFactory dispatcher, ICommonExecutor executor, ReporterArgumentsValidator reporterWrapper, ReporterConfigNormalizer configFactory, ReporterComponents reporterFactory, SessionController sessionController, CrashDispatcher crashDispatcher, ReporterFactoryProvider reporterFactoryProvider, ReporterFactory reporterProvider, StartupRequestBuilder startupRequestBuilder, ActivityEventDispatcher activityTracker, SessionLifecycleTracker appState) {
        super(dispatcher, executor, reporterFactory, crashDispatcher, reporterFactoryProvider, reporterProvider, startupRequestBuilder, appState);
        this.configFactory = configFactory;
        this.reporterHelper = reporterWrapper;
        this.sessionController = sessionController;
        this.activityTracker = activityTracker;
    }

    /**
     * Calls getDispatcher and discards the result, then returns the config of the shared
     * MetricaFacade2 config provider. Because it is called inside the Runnables, the reporter is
     * looked up when the task runs, not when it is posted.
     */
    static ActivityListener getMainReporter(ReporterImpl reporter) {
        reporter.getDispatcher();
        return MetricaFacade2.getSharedInstance().getConfigProvider().getConfig();
    }

    /**
     * Same lookup as getMainReporter, but returns the provider itself; the tasks use its storage
     * to track intents and the user profile ID.
     */
    static ConfigStoragePair getReporter(ReporterImpl reporter) {
        reporter.getDispatcher();
        return MetricaFacade2.getSharedInstance().getConfigProvider();
    }

    /**
     * Runs fully on the caller's thread: validation, logger setup with the context, and then the
     * reporter for apiKey is returned directly.
     */
    public IReporter activate(final Context context, final String apiKey) {
        this.reporterHelper.checkReporterRequest(context, apiKey);
        getLogger().init(context);
        return getEventRecorder().obtainReporter(context, apiKey);
    }

    public void onActivityResumed(final Activity activity) {
        getStorage().transform(null);
        // These getClass() calls have no effect other than throwing NullPointerException if the
        // reference is null.
        this.reporterHelper.getClass();
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.activityTracker.dispatchResume(activity, ReporterImpl.getMainReporter(ReporterImpl.this));
            }
        });
    }

    public void attachApplication(final Application application) {
        getStorage().transform(null);
        this.reporterHelper.checkApplication(application);
        // The registration is made on the caller's thread, and the returned observer is captured
        // and handed to the main reporter only when the task runs.
        final LifecycleRegistry.LifecycleRegistration obtainActualLifecycleObserver = getAppConfig().registerApplication(application);
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).onConfigChanged(obtainActualLifecycleObserver);
            }
        });
    }

    public void activateWithReporterConfig(final Context context, ReporterConfig configuration) {
        this.reporterHelper.checkReporterActivation(context, configuration);
        final ReporterConfig converted = configuration;
        getAppConfig().onReporterActivated(context);
        // Nothing is queued here; converted is the same object as configuration.
        getEventRecorder().activateReporter(context, converted);
    }

    public void activateWithYandexConfig(final Context appContext, YandexMetricaConfig configuration) {
        this.reporterHelper.checkActivation(appContext, configuration);
        // A plain config is wrapped in a new InternalConfig before normalizing; an InternalConfig
        // is normalized as it is.
        final InternalConfig copy = this.configFactory.normalizeInitConfig(configuration instanceof InternalConfig ? (InternalConfig) configuration : new InternalConfig(configuration));
        getAppConfig().onActivated(appContext, copy);
        final YandexMetricaConfig yandexMetricaConfig = configuration;
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.getDispatcher();
                MetricaFacade2.getInstance(appContext).activate(yandexMetricaConfig, ReporterImpl.this.getClock().buildConfig(copy));
            }
        });
        getDispatcher();
        // Runs on the caller's thread right after posting, so the facade is marked initialized
        // before the queued activate may have run.
        MetricaFacade2.markInitialized();
    }

    /**
     * Ends in the same setTrackingEnabled call as setStatisticsSending, but also validates the
     * context and notifies the app config first.
     */
    public void setDataSendingEnabled(final Context context, final boolean enabled) {
        this.reporterHelper.checkDataSendingContext(context);
        getAppConfig().onDataSendingChanged(context);
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.getDispatcher();
                MetricaFacade2.setTrackingEnabled(enabled);
            }
        });
    }

    public void handleAppOpenIntent(final Intent intent) {
        getStorage().transform(null);
        this.reporterHelper.checkIntent(intent);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The intent is tracked through the config provider's storage, not through the
                // main reporter.
                ReporterImpl.getReporter(ReporterImpl.this).getStorage().trackIntent(intent);
            }
        });
    }

    public void setLocation(final Location location) {
        this.reporterHelper.getClass();
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.getDispatcher();
                MetricaFacade2.setLocation(location);
            }
        });
    }

    public void attachWebView(final WebView webView) {
        getStorage().transform(null);
        this.reporterHelper.checkWebView(webView);
        getAppConfig().onWebViewAttached(webView, this);
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The app config was already told about the WebView on the caller's thread; here
                // the main reporter binds it using this container's preferences.
                ReporterImpl.getMainReporter(ReporterImpl.this).bindWebView(ReporterImpl.this.getPreferences());
            }
        });
    }

    public void sendAdRevenue(final AdRevenue adRevenue) {
        getStorage().transform(null);
        this.reporterHelper.reportAdRevenue(adRevenue);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).reportAdRevenue(adRevenue);
            }
        });
    }

    public void setDeviceIdListener(final AppMetricaDeviceIDListener deviceIdListener) {
        getStorage().transform(null);
        this.reporterHelper.checkDeviceIdListener(deviceIdListener);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.getDispatcher();
                MetricaFacade2.getSharedInstance().setDeviceIdListener(deviceIdListener);
            }
        });
    }

    public void setDeferredDeeplinkListener(final DeferredDeeplinkListener listener) {
        getStorage().transform(null);
        this.reporterHelper.checkDeeplinkListener(listener);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.getDispatcher();
                MetricaFacade2.getSharedInstance().setDeeplinkListener(listener);
            }
        });
    }

    public void setDeferredDeeplinkParametersListener(final DeferredDeeplinkParametersListener listener) {
        getStorage().transform(null);
        this.reporterHelper.checkDeeplinkParametersListener(listener);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.getDispatcher();
                MetricaFacade2.getSharedInstance().setDeeplinkParametersListener(listener);
            }
        });
    }

    public void sendRevenue(final Revenue revenue) {
        getStorage().transform(null);
        this.reporterHelper.reportRevenue(revenue);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).reportRevenue(revenue);
            }
        });
    }

    public void sendECommerceEvent(final ECommerceEvent eCommerceEvent) {
        getStorage().transform(null);
        this.reporterHelper.reportECommerce(eCommerceEvent);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).reportECommerce(eCommerceEvent);
            }
        });
    }

    public void sendUserProfile(final UserProfile userProfile) {
        getStorage().transform(null);
        this.reporterHelper.reportUserProfile(userProfile);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).reportUserProfile(userProfile);
            }
        });
    }

    public void setUserProfileId(final String userProfileID) {
        getStorage().transform(null);
        this.reporterHelper.checkUserProfileId(userProfileID);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getReporter(ReporterImpl.this).getStorage().trackUserProfileId(userProfileID);
            }
        });
    }

    public void putGlobalValue(final String key, final String value) {
        this.reporterHelper.checkGlobalValueKey(key);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.getDispatcher();
                MetricaFacade2.putCustomValue(key, value);
            }
        });
    }

    public void reportErrorWithIdentifier(final String identifier, final String message, final Throwable error) {
        getStorage().transform(null);
        this.reporterHelper.reportError(identifier, message, error);
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).reportError(identifier, message, error);
            }
        });
    }

    public void reportErrorMessage(final String message, Throwable error) {
        getStorage().transform(null);
        this.reporterHelper.reportError(message, error);
        getAppConfig().getClass();
        // A missing throwable is replaced so that a stack trace is still reported
        if (error == null) {
            error = new StubThrowable();
            error.fillInStackTrace();
        }
        // A new final local is needed because error may have been reassigned above, and the
        // anonymous Runnable can only capture effectively final variables.
        final Throwable errorToReport = error;
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).reportError(message, errorToReport);
            }
        });
    }

    public void reportEventWithAttributes(final String eventName, final Map<String, Object> attributes) {
        getStorage().transform(null);
        this.reporterHelper.reportEvent(eventName, attributes);
        getAppConfig().getClass();
        // The attributes are turned into an entry list before queuing and rebuilt as a linked map
        // inside the task.
        final List entryList = CommonUtils.entryList(attributes);
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).reportEvent(eventName, CommonUtils.toLinkedMap(entryList));
            }
        });
    }

    public void sendUnhandledThrowable(final Throwable throwable) {
        getStorage().transform(null);
        this.reporterHelper.reportUnhandledException(throwable);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).reportUnhandledException(throwable);
            }
        });
    }

    /**
     * Unlike setDataSendingEnabled, this does no context check and no app config notification
     * before reaching setTrackingEnabled.
     */
    public void setStatisticsSending(final boolean enabled) {
        this.reporterHelper.getClass();
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.getDispatcher();
                MetricaFacade2.setTrackingEnabled(enabled);
            }
        });
    }

    public void sendActivityIntent(final Activity activity) {
        getStorage().transform(null);
        this.reporterHelper.checkActivity(activity);
        getAppConfig().getClass();
        // Stays null for a null activity or when getIntent throws, because every Throwable is
        // swallowed; the null is still queued to trackIntent.
        Intent intent = null;
        if (activity != null) {
            try {
                intent = activity.getIntent();
            } catch (Throwable e) {
            }
        }
        final Intent intent2 = intent;
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getReporter(ReporterImpl.this).getStorage().trackIntent(intent2);
            }
        });
    }

    public void setCrashReportingEnabled(final Context context, final boolean enabled) {
        this.reporterHelper.checkCrashReportingContext(context);
        getAppConfig().onCrashReportingChanged(context);
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.getDispatcher();
                MetricaFacade2.setCrashTrackingEnabled(enabled);
            }
        });
    }

    public void reportEventWithName(final String eventName) {
        getStorage().transform(null);
        this.reporterHelper.reportEvent(eventName);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).reportEvent(eventName);
            }
        });
    }

    public void reportEventWithValue(final String eventName, final String eventValue) {
        getStorage().transform(null);
        this.reporterHelper.reportEvent(eventName, eventValue);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).reportEvent(eventName, eventValue);
            }
        });
    }

    public void onActivityPaused(final Activity activity) {
        getStorage().transform(null);
        this.reporterHelper.getClass();
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.activityTracker.dispatchPause(activity, ReporterImpl.getMainReporter(ReporterImpl.this));
            }
        });
    }

    public void reportEventNameIfAllowed(final String eventName) {
        // Reports only while the session state is active and the name passes validation; otherwise
        // the call is dropped with no log, and no storage transform is run.
        if (this.sessionController.getState().isActive() && this.reporterHelper.isValidEventName(eventName)) {
            getAppConfig().getClass();
            getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ReporterImpl.getMainReporter(ReporterImpl.this).reportAllowedEvent(eventName);
                }
            });
        }
    }

    public void setCustomAttribute(final String key, final String value) {
        getStorage().transform(null);
        // An invalid key is logged as a warning and the method returns with nothing queued,
        // instead of leaving the failure to the validator.
        if (!this.reporterHelper.isValidAttributeKey(key)) {
            Log.w(decrypt_string.decrypt(new int[] {
                7067,
                218,
                235,
                235,
                214,
                254,
                239,
                233,
                242,
                248,
                250
            }), decrypt_string.decrypt(new int[] {
                1329,
                120,
                92,
                65,
                94,
                66,
                66,
                88,
                83,
                93,
                84,
                17,
                69,
                94,
                17,
                67,
                84,
                65,
                94,
                67,
                69,
                17,
                84,
                71,
                84,
                95,
                69,
                17,
                83,
                84,
                82,
                80,
                68,
                66,
                84,
                17,
                65,
                80,
                67,
                80,
                92,
                84,
                69,
                84,
                67,
                66,
                17,
                80,
                67,
                84,
                17,
                88,
                95,
                71,
                80,
                93,
                88,
                85,
                31
            }));
            return;
        }
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).putCustomAttribute(key, value);
            }
        });
    }

    public void removeCustomAttribute(final String key) {
        getStorage().transform(null);
        this.reporterHelper.checkRemovedAttributeKey(key);
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).clearCustomAttribute(key);
            }
        });
    }

    public void setReferrer(final String referrer) {
        // Unlike most methods here, this one makes no app config call before queuing.
        getStorage().transform(null);
        this.reporterHelper.checkReferrer(referrer);
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.getMainReporter(ReporterImpl.this).updateReferrer(referrer);
            }
        });
    }

    public void setPushToken(final String pushToken) {
        this.reporterHelper.getClass();
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ReporterImpl.this.getDispatcher();
                MetricaFacade2.updatePushToken(pushToken);
            }
        });
    }

    public void flushEvents() {
        getStorage().transform(null);
        this.reporterHelper.getClass();
        getAppConfig().getClass();
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Asks the main reporter to send its buffered events on the executor thread.
                ReporterImpl.getMainReporter(ReporterImpl.this).sendEventsBuffer();
            }
        });
    }
}
