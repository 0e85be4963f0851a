package com.norrezo.metrica;

/**
 * The settings the app activates the library with: the API key it reports under.
 */
public class YandexMetricaConfig {

    public final String apiKey;

    protected YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }
}
