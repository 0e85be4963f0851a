package com.ads.media;

/**
 * The SDK's settings from the app's start: the ad host ads are requested from and the config
 * host configs are synced from.
 */
public final class AppConfig {
    public String adHost;
    public String configHost;

    public AppConfig(String adHost, String configHost) {
        this.adHost = adHost;
        this.configHost = configHost;
    }
}
