/*
 * Builds per-module remote config objects from one startup state. The identifiers and the
 * delay/timeout info are created once in the constructor and shared by every config returned.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.modules.api.CommonIdentifiers;
import com.norrezo.metrica.modules.api.ModuleFullRemoteConfig;
import com.norrezo.metrica.modules.api.RemoteConfigMetaInfo;

public final class RemoteConfigProvider {
    private final ReportConfig startupState;
    private final CommonIdentifiers commonIdentifiers;
    private final RemoteConfigMetaInfo remoteConfigMetaInfo;

    public RemoteConfigProvider(ReportConfig startupState) {
        this.startupState = startupState;
        this.commonIdentifiers = new CommonIdentifiers(startupState.getPackageName(), startupState.getApiKey());
        this.remoteConfigMetaInfo = new RemoteConfigMetaInfo(startupState.getDelay(), startupState.getSessionTimeout());
    }

    public final ModuleFullRemoteConfig<Object> getRemoteConfig(String moduleName) {
        // The module name is looked up in the extras map, and the result is passed through as the
        // config payload without a type check.
        Object configJson = startupState.getExtrasMap().get(moduleName);
        return new ModuleFullRemoteConfig<>(commonIdentifiers, remoteConfigMetaInfo, configJson);
    }
}
