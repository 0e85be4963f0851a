package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Bundle;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.impl.ob.z3;

/**
 * The two settings objects each report carries to the service: the session's startup params and
 * the reporter's counter configuration.
 */
public class ConfigBundle {

    private final SessionStorage startupParams;
    private final CounterConfiguration counterConfiguration;

    public ConfigBundle(SessionStorage startupParams, CounterConfiguration counterConfiguration) {
        this.startupParams = startupParams;
        this.counterConfiguration = counterConfiguration;
    }

    public SessionStorage getStartupParams() {
        return startupParams;
    }

    public CounterConfiguration getCounterConfiguration() {
        return counterConfiguration;
    }

    /**
     * Reports queued after this carry the identity.
     */
    public void setIdentity(IdentityInfo identity) {
        startupParams.setIdentity(identity);
    }

    /**
     * The settings a report's bundle carries (MetricaSession.toBundle); a bundle without startup
     * params gets empty ones.
     */
    public ConfigBundle(Bundle bundle) {
        this(startupParams(bundle), CounterConfiguration.a(bundle));
    }

    private static SessionStorage startupParams(Bundle bundle) {
        bundle.setClassLoader(SessionStorage.class.getClassLoader());
        SessionStorage params = bundle.getParcelable(decrypt_string.decrypt(new int[]{45319, 87, 85, 72, 68, 66, 84, 84, 88, 68, 65, 64, 88, 72, 69, 77}));
        return params == null ? new SessionStorage() : params;
    }

    /**
     * Whether the bundle can't be reported for this context as it is: the given rule of impl/ob's
     * z3, the same settings pair under its obfuscated name.
     */
    public static boolean needsRefresh(ConfigBundle bundle, Context context) {
        return z3.a(new z3(bundle.getStartupParams(), bundle.getCounterConfiguration()), context);
    }
}
