/*
 * Holds the settings of one additional reporter: the API key and, optionally, a user profile id
 * and a cap on how many reports are kept in the database. Configs are made through Builder, whose
 * build passes its three values to the protected constructor. toBuilder goes the other way, so an
 * existing config can be copied and then changed. Optional values that were never set stay null.
 */
package com.norrezo.metrica;

/**
 * The settings of one more reporter: the API key it reports under.
 */
public class ReporterConfig {

    public final String apiKey;
    public final String userProfileID;
    public final Integer maxReportsInDatabaseCount;

    protected ReporterConfig(String apiKey) {
        this(apiKey, null, null);
    }

    protected ReporterConfig(String apiKey, String userProfileID, Integer maxReportsInDatabaseCount) {
        this.apiKey = apiKey;
        this.userProfileID = userProfileID;
        this.maxReportsInDatabaseCount = maxReportsInDatabaseCount;
    }

    /** A builder holding every value of config. */
    public static Builder toBuilder(ReporterConfig config) {
        Builder builder = new Builder(config.apiKey).withUserProfileID(config.userProfileID);
        // Assigned to the field directly instead of through setMaxReports, because that setter
        // takes an int and unboxing a null cap would throw.
        builder.maxReportsInDatabaseCount = config.maxReportsInDatabaseCount;
        return builder;
    }

    public static class Builder {

        private final String apiKey;
        private String userProfileID;
        private Integer maxReportsInDatabaseCount;

        public Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withUserProfileID(String userProfileID) {
            this.userProfileID = userProfileID;
            return this;
        }

        /**
         * The int is boxed here, so once this is called the cap is never null in the built config.
         */
        public Builder setMaxReports(int maxReportsInDatabaseCount) {
            this.maxReportsInDatabaseCount = maxReportsInDatabaseCount;
            return this;
        }

        public ReporterConfig build() {
            return new ReporterConfig(apiKey, userProfileID, maxReportsInDatabaseCount);
        }
    }
}
