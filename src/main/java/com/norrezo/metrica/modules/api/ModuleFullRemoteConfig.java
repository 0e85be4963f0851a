package com.norrezo.metrica.modules.api;

/**
 * One module's remote config: the shared identifiers and meta info, and the module's own part of
 * the startup config.
 */
public class ModuleFullRemoteConfig<T> {

    public final CommonIdentifiers identifiers;
    public final RemoteConfigMetaInfo remoteConfigMetaInfo;
    public final T featuresConfig;

    public ModuleFullRemoteConfig(CommonIdentifiers identifiers, RemoteConfigMetaInfo remoteConfigMetaInfo, T featuresConfig) {
        this.identifiers = identifiers;
        this.remoteConfigMetaInfo = remoteConfigMetaInfo;
        this.featuresConfig = featuresConfig;
    }
}
