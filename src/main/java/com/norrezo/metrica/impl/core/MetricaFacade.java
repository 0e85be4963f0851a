/*
 * Exposes static helpers over one shared ServiceLocator2, which is created when the class loads
 * from ServiceLocator3's executors and a new ServiceFactory. Device, advertising, host and client
 * ids, the UUID, identifier requests, startup parameters and the data-sending and tracking
 * switches are forwarded to that delegate. The config-tag, code-description and user-agent helpers
 * compute their results locally and only touch the delegate field without using its result.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.IIdentifierCallback;
import com.norrezo.metrica.YandexMetricaConfig;
import com.norrezo.metrica.coreutils.network.UserAgent;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public final class MetricaFacade {

    /**
     * Created once during class initialization and shared by every static call; a failure while
     * building it makes the class unusable.
     */
    static ServiceLocator2 delegate = new ServiceLocator2(
            ServiceLocator3.getInstance().getExecutors(),
            new ServiceFactory()
    );

    public static YandexMetricaConfig configWithTag(YandexMetricaConfig config, String tag) {
        delegate.getClass();
        // The given tag replaces any tags with a single-element list.
        return com.norrezo.metrica.MetricaConfigs.from(config).withTags(Collections.singletonList(tag)).build();
    }

    public static YandexMetricaConfig configWithTags(YandexMetricaConfig config, List<String> tags) {
        delegate.getClass();
        return com.norrezo.metrica.MetricaConfigs.from(config).withTags(tags).build();
    }

    public static String getStringForCode(int code) {
        delegate.getClass();
        return EnvironmentChecker.describe(code);
    }

    public static String getDeviceId(Context context) {
        return delegate.getDeviceId(context);
    }

    public static String getUserAgent(String appPackage) {
        delegate.getClass();
        // Builds the user agent from the package name plus two decoded literals passed as the
        // remaining arguments.
        return UserAgent.getFor(appPackage, decrypt_string.decrypt(new int[]{49055, 170, 177, 173, 177, 175}), decrypt_string.decrypt(new int[]{24431, 91, 90, 95, 95, 93, 94, 91, 89}));
    }

    public static Future<String> getUuid() {
        return delegate.getUuid();
    }

    public static void requestIdentifiers(Context context, IIdentifierCallback identifierCallback, List<String> keys) {
        delegate.requestIdentifiers(context, identifierCallback, keys);
    }

    public static void sendStartupParams(Context context, Map<String, Object> params) {
        delegate.sendStartupParams(context, params);
    }

    public static void setDataSendingEnabled(Context context, boolean enabled) {
        delegate.setDataSendingEnabled(context, enabled);
    }

    public static void setTrackingEnabled(com.norrezo.metrica.ucc.Ucc builderProvider, boolean enabled) {
        delegate.setTrackingEnabled(builderProvider, enabled);
    }

    public static String getAdvertisingId(Context context) {
        return delegate.getAdvertisingId(context);
    }

    public static Future<Boolean> isAdvertisingIdEnabled() {
        return delegate.isAdvertisingIdEnabled();
    }

    public static String getHostId(Context context) {
        return delegate.getHostId(context);
    }

    public static String getClientId(Context context) {
        return delegate.getClientId(context);
    }
}
