package com.miterix.sdk.config.global;

public class ConfigState {

    public GlobalDefaults defaults;
    public RemoteConfig remoteConfig;

    public ConfigState(ConfigSource source) {
    }
}
