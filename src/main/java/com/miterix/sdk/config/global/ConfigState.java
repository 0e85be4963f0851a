/*
 * Pairs a DefaultConfig with a RemoteConfig. Both public fields start null until callers assign
 * them.
 */
package com.miterix.sdk.config.global;

import com.miterix.sdk.config.DefaultConfig;
import com.miterix.sdk.config.RemoteConfig;
import com.torvotro.miterix.sdk.cache.ConfigSource;

public class ConfigState {

    public DefaultConfig defaults;
    public RemoteConfig remoteConfig;

    public ConfigState(ConfigSource source) {
    }
}
