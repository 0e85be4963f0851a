package com.norrezo.metrica;

/**
 * The settings of one more reporter: the API key it reports under.
 */
public class ReporterConfig {

    public final String apiKey;
    public final String userProfileID;

    protected ReporterConfig(String apiKey) {
        this(apiKey, null);
    }

    protected ReporterConfig(String apiKey, String userProfileID) {
        this.apiKey = apiKey;
        this.userProfileID = userProfileID;
    }

    public static class Builder {

        private final String apiKey;
        private String userProfileID;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withUserProfileID(String userProfileID) {
            this.userProfileID = userProfileID;
            return this;
        }

        public ReporterConfig build() {
            return new ReporterConfig(apiKey, userProfileID);
        }
    }
}
