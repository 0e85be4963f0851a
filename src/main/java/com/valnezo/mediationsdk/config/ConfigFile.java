package com.valnezo.mediationsdk.config;

/**
 * The host's build facts: the plugin the SDK runs in (a game engine or a cross-platform kit),
 * null for a plain Android app.
 */
public class ConfigFile {
    private static final ConfigFile configFile = new ConfigFile();
    private volatile String pluginType;

    public static ConfigFile getConfigFile() {
        return configFile;
    }

    public String getPluginType() {
        return pluginType;
    }
}
