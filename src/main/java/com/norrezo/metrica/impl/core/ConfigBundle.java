package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Bundle;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.impl.ob.z3;

/**
 * The two settings objects each report carries to the service: the session's startup params and
 * the reporter's counter configuration; and the client's answer receiver when the report has one.
 */
public class ConfigBundle {

    private final SessionStorage startupParams;
    private final CounterConfiguration counterConfiguration;
    /** Where the service answers the report's client (ReportDispatcher.reportStartupInfo); null for none. */
    private android.os.ResultReceiver receiver;

    public ConfigBundle(SessionStorage startupParams, CounterConfiguration counterConfiguration) {
        this.startupParams = startupParams;
        this.counterConfiguration = counterConfiguration;
    }

    public android.os.ResultReceiver getReceiver() {
        return receiver;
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
        Event event = Event.fromBundle(bundle);
        Bundle payload = event == null ? null : event.getPayload();
        if (payload != null) {
            // The key ReportDispatcher.reportStartupInfo puts the client's receiver under.
            receiver = payload.getParcelable(decrypt_string.decrypt(new int[]{37023, 252, 240, 242, 177, 230, 254, 241, 175, 175, 251, 250, 231, 177, 242, 250, 235, 237, 246, 252, 254, 177, 246, 242, 239, 243, 177, 237, 250, 249, 250, 237, 237, 250, 237, 177, 252, 240, 242, 242, 240, 241, 177, 205, 250, 249, 250, 237, 237, 250, 237, 205, 250, 236, 234, 243, 235, 205, 250, 252, 250, 246, 233, 250, 237}));
        }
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
