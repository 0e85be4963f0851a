/*
 * Session processor for the background session type with a timeout of 3600. Its state is kept in a
 * SessionKeyStore over the core's session registry under a fixed key.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;

public class SessionRefresher extends SessionProcessor {
    /**
     * Defaults to the module API as reporter and the system clock as time provider.
     */
    SessionRefresher(MetricaCore core, SessionConfig sessionConfig) {
        this(core, sessionConfig, new SessionKeyStore(core.getSessionRegistry(), decrypt_string.decrypt(new int[]{9419, 169, 170, 168, 160, 172, 185, 164, 190, 165, 175})),
                ModuleFacade.getModuleApi(), new SystemTimeProvider());
    }

    SessionRefresher(MetricaCore core, SessionConfig sessionConfig, SessionKeyStore sessionStore,
                     ReportingCallback reporterApi, SystemTimeProvider timeProvider) {
        super(core, sessionConfig, sessionStore, SessionPolicyBuilder.forType(ConfigModel.BACKGROUND).withTimeout(3600).build(), reporterApi, timeProvider);
    }
}
