/*
 * Top-level reporting API that extends the location, result-listener and config-provider
 * contracts. It covers activation with a public and an internal config, listeners for deferred
 * deeplinks and the device id, identifier requests, reading the device id and API key, and
 * registering or creating extra reporters from a ReporterConfig.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.AppMetricaDeviceIDListener;
import com.norrezo.metrica.DeferredDeeplinkListener;
import com.norrezo.metrica.DeferredDeeplinkParametersListener;
import com.norrezo.metrica.IIdentifierCallback;
import com.norrezo.metrica.YandexMetricaConfig;
import com.norrezo.metrica.InternalConfig;
import com.norrezo.metrica.ReporterConfig;

import java.util.List;

public interface ReporterApi2
        extends LocationStatisticsController, ResultReceiverCallback.ResultListener, ConfigProvider2 {

    public abstract void activate(
            YandexMetricaConfig yandexmetricaconfig,
            InternalConfig apimetadata
    );

    public abstract void setDeeplinkListener(DeferredDeeplinkListener deferreddeeplinklistener);

    public abstract void setDeeplinkParametersListener(DeferredDeeplinkParametersListener deferreddeeplinkparameterslistener);

    public abstract void setDeviceIdListener(AppMetricaDeviceIDListener appmetricadeviceidlistener);

    public abstract void requestIdentifiers(IIdentifierCallback iidentifiercallback, List<String> list);

    public abstract String getDeviceId();

    public abstract String getApiKey();

    public abstract void registerReporter(ReporterConfig apiconfig);

    /**
     * Returns a ReportingCallback for the config, whereas registerReporter returns nothing.
     */
    public abstract ReportingCallback createReporter(
            ReporterConfig apiconfig
    );

    public abstract ConfigStoragePair getConfigProvider();
}
