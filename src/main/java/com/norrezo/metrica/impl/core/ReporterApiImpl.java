package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.norrezo.metrica.AppMetricaDeviceIDListener;
import com.norrezo.metrica.DeferredDeeplinkListener;
import com.norrezo.metrica.DeferredDeeplinkParametersListener;
import com.norrezo.metrica.IIdentifierCallback;
import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.ReporterConfig;
import com.norrezo.metrica.YandexMetricaConfig;

import java.util.List;

/**
 * The client API once the user is unlocked (ServiceFactory2 makes it on the facade's default
 * executor): one ReportDispatcher over the service connection and the SessionManager of its
 * reporters. The first activation starts the app's session (its main reporter); a later one is
 * ignored. Until then the settings go to the holder of the values set before activation.
 */
public class ReporterApiImpl implements ReporterApi2 {

    private final Context context;
    private final MetricaComponent component;
    private final SessionStorage storage = new SessionStorage();
    private final ReportDispatcher dispatcher;
    private final SessionManager sessionManager;
    private final StartupRequestBuilder preActivation;
    private volatile InternalConfig activatedConfig;
    private volatile ConfigStoragePair configProvider;

    public ReporterApiImpl(Context context, MetricaComponent component) {
        this.context = context.getApplicationContext();
        this.component = component;
        this.storage.setPackageName(this.context.getPackageName());
        this.dispatcher = new ReportDispatcher(storage, this.context, new MetricaServiceConnector(this.context),
                new EventTypeConverter(), new CrashReportFactory());
        this.sessionManager = new SessionManager(this.context, storage, dispatcher, component.getHandler(), new ReporterSource());
        this.preActivation = ServiceLocator3.getInstance().getStartupRequestBuilder();
        // Switches set before activation reach the service from now on.
        this.preActivation.setListener(dispatcher);
    }

    @Override
    public void activate(YandexMetricaConfig config, InternalConfig initConfig) {
        synchronized (this) {
            if (activatedConfig != null) {
                ReporterRegistry.getPlugin(initConfig.apiKey).fw("Activation is ignored: the library is activated already", new Object[0]);
                return;
            }
            activatedConfig = initConfig;
        }
        component.initialize(initConfig, this);
        ActivityObserver mainReporter = sessionManager.startActivitySession(initConfig, true,
                new PrefsStorage(MetricaStorageProvider.getInstance(context).getReportStorage()));
        configProvider = new ConfigStoragePair(mainReporter);
        // The service answers through this receiver with its startup state (onResult).
        dispatcher.reportStartupInfo(new ResultReceiverCallback(component.getHandler(), this));
    }

    private LocationStatisticsController settingsTarget() {
        ConfigStoragePair pair = configProvider;
        return pair == null ? preActivation : pair.getConfig();
    }

    @Override
    public void setLocation(Location location) {
        settingsTarget().setLocation(location);
    }

    @Override
    public void setLocationTracking(boolean enabled) {
        settingsTarget().setLocationTracking(enabled);
    }

    @Override
    public void setTrackingEnabled(boolean trackingEnabled) {
        settingsTarget().setTrackingEnabled(trackingEnabled);
    }

    @Override
    public void putCustomValue(String key, String value) {
        settingsTarget().putCustomValue(key, value);
    }

    @Override
    public void setStatisticsSending(boolean enabled) {
        settingsTarget().setStatisticsSending(enabled);
    }

    @Override
    public void setUserProfileID(String userProfileID) {
        settingsTarget().setUserProfileID(userProfileID);
    }

    /** The listeners' interfaces declare no callback, so there is nothing to call them with. */
    @Override
    public void setDeeplinkListener(DeferredDeeplinkListener listener) {
    }

    @Override
    public void setDeeplinkParametersListener(DeferredDeeplinkParametersListener listener) {
    }

    @Override
    public void setDeviceIdListener(AppMetricaDeviceIDListener listener) {
    }

    /** IIdentifierCallback declares only its error answer; no file names one for the identifiers. */
    @Override
    public void requestIdentifiers(IIdentifierCallback callback, List<String> identifiers) {
        callback.onRequestError(IIdentifierCallback.Reason.UNKNOWN);
    }

    @Override
    public String getDeviceId() {
        IdentityInfo identity = storage.getIdentity();
        return identity == null ? null : identity.deviceId;
    }

    @Override
    public String getApiKey() {
        InternalConfig config = activatedConfig;
        return config == null ? null : config.apiKey;
    }

    @Override
    public void registerReporter(ReporterConfig config) {
        sessionManager.closeSession(config);
    }

    @Override
    public ReportingCallback createReporter(ReporterConfig config) {
        return sessionManager.createModelReporter(config);
    }

    /** Null until the first activation (MetricaFacade2.isReady reads this). */
    @Override
    public ConfigStoragePair getConfigProvider() {
        return configProvider;
    }

    @Override
    public ModelProviderFactory getConfig() {
        return sessionManager;
    }

    /**
     * The service's startup state (ResultReceiverReporter writes it with StartupState.writeToBundle):
     * its two ids kept beside the startup config (ReportConfig's apiKey and device id) become the
     * identity the next reports carry and getDeviceId gives.
     */
    @Override
    public void onResult(int resultCode, Bundle resultData) {
        StartupState state = new StartupState(resultData);
        dispatcher.setIdentity(new IdentityInfo(state.getLocationInfo().id, state.getNetworkInfo().id));
    }
}
