package com.norrezo.metrica;

import android.app.Application;
import android.content.Context;

import com.norrezo.metrica.impl.core.HandlerThreadExecutor;
import com.norrezo.metrica.impl.core.PluginErrorReporter;
import com.norrezo.metrica.impl.core.UnhandledErrorReporter;
import com.norrezo.metrica.plugins.YandexMetricaPlugins;
import com.norrezo.metrica.impl.core.ReporterImpl;

import java.util.Map;

/**
 * The library's public facade.
 */
public final class YandexMetrica {

    /**
     * The API level of this library; stored state made by an older level is migrated on start.
     */
    private static final int LIBRARY_API_LEVEL = 1;

    private YandexMetrica() {
    }

    public static int getLibraryApiLevel() {
        return LIBRARY_API_LEVEL;
    }

    private static volatile ReporterImpl proxy;

    /**
     * The public API's calls, checked on the caller's thread and then queued on the API's own
     * thread (ReporterImpl).
     */
    private static ReporterImpl getProxy() {
        if (proxy == null) {
            synchronized (YandexMetrica.class) {
                if (proxy == null) {
                    proxy = new ReporterImpl(new HandlerThreadExecutor("metrica-api"));
                }
            }
        }
        return proxy;
    }

    /**
     * Activates the library with the app's config; a second activation is ignored.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
        getProxy().activateWithYandexConfig(context, config);
    }

    /**
     * The app's activities start and end the app's sessions from now on.
     */
    public static void enableActivityAutoTracking(Application application) {
        getProxy().attachApplication(application);
    }

    public static void reportEvent(String eventName) {
        getProxy().reportEventWithName(eventName);
    }

    public static void reportEvent(String eventName, String jsonValue) {
        getProxy().reportEventWithValue(eventName, jsonValue);
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
        getProxy().reportEventWithAttributes(eventName, attributes);
    }

    public static void reportError(String message, Throwable error) {
        getProxy().reportErrorMessage(message, error);
    }

    public static void reportUnhandledException(Throwable exception) {
        getProxy().sendUnhandledThrowable(exception);
    }

    public static void setCrashReporting(Context context, boolean enabled) {
        getProxy().setCrashReportingEnabled(context, enabled);
    }

    public static IReporter getReporter(Context context, String apiKey) {
        return getProxy().activate(context, apiKey);
    }

    private static volatile YandexMetricaPlugins plugins;

    /**
     * The errors of a plugin runtime: each is reported at once and then handed to the activated
     * main reporter's plugin extension on the API's thread.
     */
    public static YandexMetricaPlugins getPluginExtension() {
        if (plugins == null) {
            synchronized (YandexMetrica.class) {
                if (plugins == null) {
                    plugins = new PluginErrorReporter(new UnhandledErrorReporter(new HandlerThreadExecutor("metrica-plugins")));
                }
            }
        }
        return plugins;
    }
}
