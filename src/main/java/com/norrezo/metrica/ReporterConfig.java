package com.norrezo.metrica;

/**
 * The settings of one more reporter: the API key it reports under.
 */
public class ReporterConfig {

    public final String apiKey;

    protected ReporterConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static class Builder {

        private final String apiKey;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public ReporterConfig build() {
            return new ReporterConfig(apiKey);
        }
    }
}
