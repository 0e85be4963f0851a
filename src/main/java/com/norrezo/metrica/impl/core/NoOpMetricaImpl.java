/*
 * Implements the reporter API with inert behavior. Setters and listener registrations ignore their
 * input, the key and device ID getters return null, and identifier requests fail at once. The
 * factory-style getters build a new object on every call, so callers never share state through
 * this class.
 */
package com.norrezo.metrica.impl.core;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrezo.metrica.AppMetricaDeviceIDListener;
import com.norrezo.metrica.DeferredDeeplinkListener;
import com.norrezo.metrica.DeferredDeeplinkParametersListener;
import com.norrezo.metrica.IIdentifierCallback;
import com.norrezo.metrica.YandexMetricaConfig;

import java.util.List;

public class NoOpMetricaImpl implements ReporterApi2 {

    @Override
    public ReportingCallback createReporter(com.norrezo.metrica.ReporterConfig config) {
        // A fresh instance is returned on each call; nothing is cached or registered.
        return new ModuleApiImpl();
    }

    @Override
    public String getApiKey() {
        return null;
    }

    @Override
    public void onResult(int resultCode, @Nullable Bundle resultData) {
        
    }

    @Override
    public void setLocation(@Nullable Location location) { }

    @Override
    public void setDeviceIdListener(@NonNull AppMetricaDeviceIDListener listener) { }

    @Override
    public void setDeeplinkListener(@NonNull DeferredDeeplinkListener listener) { }

    @Override
    public void setDeeplinkParametersListener(@NonNull DeferredDeeplinkParametersListener listener) { }

    @Override
    public void requestIdentifiers(@NonNull IIdentifierCallback callback,
                                   @NonNull List<String> identifiersKeys) {
        // The callback is invoked at once on the calling thread with UNKNOWN, so a caller waiting
        // for identifiers gets an answer instead of waiting forever.
        callback.onRequestError(IIdentifierCallback.Reason.UNKNOWN);
    }

    @Override
    public void activate(@NonNull YandexMetricaConfig config, @NonNull com.norrezo.metrica.InternalConfig appMetricaConfig) { }

    @Override
    public void setLocationTracking(boolean enabled) { }

    @Override
    public ModelProviderFactory getConfig() {
        // A new factory is built on each call.
        return new ProviderFactory();
    }

    @Override
    public void setTrackingEnabled(boolean enabled) { }

    @Nullable
    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public void registerReporter(com.norrezo.metrica.ReporterConfig config) { }

    @Override
    public void putCustomValue(String key, String value) { }

    @Override
    public ConfigStoragePair getConfigProvider() {
        // A new pair wrapping a new startup provider is built on each call.
        return new ConfigStoragePair(new StartupProvider());
    }

    @Override
    public void setStatisticsSending(boolean enabled) { }

    @Override
    public void setUserProfileID(String userProfileID) { }
}
