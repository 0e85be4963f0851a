package com.norrezo.metrica;

/**
 * The activation config as the library keeps it once the app's config has been processed.
 */
public class InternalConfig extends YandexMetricaConfig {

    public InternalConfig(String apiKey) {
        super(apiKey);
    }
}
