package com.norrezo.metrica;

/**
 * The settings of one more reporter: the API key it reports under.
 */
public class ReporterConfig {

    public final String apiKey;

    protected ReporterConfig(String apiKey) {
        this.apiKey = apiKey;
    }
}
