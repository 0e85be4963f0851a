package com.norrezo.metrica;

import android.location.Location;

import org.json.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The activation config as the library keeps it once the app's config has been processed. A
 * field left unset is null, so the library's default applies. It is built with a Builder
 * (newConfigBuilder), which StartupRequestBuilder fills from the app's config and the values set
 * before activation.
 */
public class InternalConfig extends YandexMetricaConfig {
    public final Map<String, String> clids;
    public final Boolean clidsFromClient;
    public final String deviceType;
    public final PreloadInfo preloadInfo;
    public final Location location;
    public final List<String> customHosts;
    public final String appVersion;
    public final Integer dispatchPeriodSeconds;
    public final Integer maxReportsCount;
    public final Integer appBuildNumber;
    public final Boolean logs;
    public final Integer sessionTimeout;
    public final Boolean crashReporting;
    public final Boolean nativeCrashReporting;
    public final Boolean locationTracking;
    public final String distributionReferrer;
    public final Boolean firstActivationAsUpdate;
    public final Boolean statisticsSending;
    public final Boolean permissionsCollection;
    public final Integer maxReportsInDatabaseCount;
    public final JSONObject rtmConfig;
    public final String userProfileID;
    public final Boolean revenueAutoTrackingEnabled;
    public final Boolean appOpenTrackingEnabled;
    public final Map<String, String> appEnvironment;
    public final Map<String, String> errorEnvironment;

    public InternalConfig(String apiKey) {
        this(new Builder(apiKey));
    }

    private InternalConfig(Builder builder) {
        super(builder.apiKey);
        this.clids = builder.clids;
        this.clidsFromClient = builder.clidsFromClient;
        this.deviceType = builder.deviceType;
        this.preloadInfo = builder.preloadInfo;
        this.location = builder.location;
        this.customHosts = builder.customHosts;
        this.appVersion = builder.appVersion;
        this.dispatchPeriodSeconds = builder.dispatchPeriodSeconds;
        this.maxReportsCount = builder.maxReportsCount;
        this.appBuildNumber = builder.appBuildNumber;
        this.logs = builder.logs;
        this.sessionTimeout = builder.sessionTimeout;
        this.crashReporting = builder.crashReporting;
        this.nativeCrashReporting = builder.nativeCrashReporting;
        this.locationTracking = builder.locationTracking;
        this.distributionReferrer = builder.distributionReferrer;
        this.firstActivationAsUpdate = builder.firstActivationAsUpdate;
        this.statisticsSending = builder.statisticsSending;
        this.permissionsCollection = builder.permissionsCollection;
        this.maxReportsInDatabaseCount = builder.maxReportsInDatabaseCount;
        this.rtmConfig = builder.rtmConfig;
        this.userProfileID = builder.userProfileID;
        this.revenueAutoTrackingEnabled = builder.revenueAutoTrackingEnabled;
        this.appOpenTrackingEnabled = builder.appOpenTrackingEnabled;
        this.appEnvironment = Collections.unmodifiableMap(new LinkedHashMap<String, String>(builder.appEnvironment));
        this.errorEnvironment = Collections.unmodifiableMap(new LinkedHashMap<String, String>(builder.errorEnvironment));
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    /**
     * Collects the values of a new config; each with-method sets one and returns the builder.
     */
    public static class Builder {
        private final String apiKey;
        private Map<String, String> clids;
        private Boolean clidsFromClient;
        private String deviceType;
        private PreloadInfo preloadInfo;
        private Location location;
        private List<String> customHosts;
        private String appVersion;
        private Integer dispatchPeriodSeconds;
        private Integer maxReportsCount;
        private Integer appBuildNumber;
        private Boolean logs;
        private Integer sessionTimeout;
        private Boolean crashReporting;
        private Boolean nativeCrashReporting;
        private Boolean locationTracking;
        public String distributionReferrer;
        private Boolean firstActivationAsUpdate;
        private Boolean statisticsSending;
        private Boolean permissionsCollection;
        private Integer maxReportsInDatabaseCount;
        private JSONObject rtmConfig;
        private String userProfileID;
        private Boolean revenueAutoTrackingEnabled;
        private Boolean appOpenTrackingEnabled;
        private final Map<String, String> appEnvironment = new LinkedHashMap<String, String>();
        private final Map<String, String> errorEnvironment = new LinkedHashMap<String, String>();

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withClids(Map<String, String> clids, Boolean clidsFromClient) {
            this.clids = clids;
            this.clidsFromClient = clidsFromClient;
            return this;
        }

        public Builder withLogs() {
            this.logs = true;
            return this;
        }

        public Builder withAppEnvironmentValue(String key, String value) {
            appEnvironment.put(key, value);
            return this;
        }

        public Builder withErrorEnvironmentValue(String key, String value) {
            errorEnvironment.put(key, value);
            return this;
        }

        public Builder withDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder withPreloadInfo(PreloadInfo preloadInfo) {
            this.preloadInfo = preloadInfo;
            return this;
        }

        public Builder withLocation(Location location) {
            this.location = location;
            return this;
        }

        public Builder withCustomHosts(List<String> customHosts) {
            this.customHosts = customHosts;
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder withDispatchPeriodSeconds(int dispatchPeriodSeconds) {
            this.dispatchPeriodSeconds = dispatchPeriodSeconds;
            return this;
        }

        public Builder withMaxReportsCount(int maxReportsCount) {
            this.maxReportsCount = maxReportsCount;
            return this;
        }

        public Builder withAppBuildNumber(int appBuildNumber) {
            this.appBuildNumber = appBuildNumber;
            return this;
        }

        public Builder withSessionTimeout(int sessionTimeout) {
            this.sessionTimeout = sessionTimeout;
            return this;
        }

        public Builder withCrashReporting(boolean crashReporting) {
            this.crashReporting = crashReporting;
            return this;
        }

        public Builder withNativeCrashReporting(boolean nativeCrashReporting) {
            this.nativeCrashReporting = nativeCrashReporting;
            return this;
        }

        public Builder withLocationTracking(boolean locationTracking) {
            this.locationTracking = locationTracking;
            return this;
        }

        public Builder handleFirstActivationAsUpdate(boolean firstActivationAsUpdate) {
            this.firstActivationAsUpdate = firstActivationAsUpdate;
            return this;
        }

        public Builder withStatisticsSending(boolean statisticsSending) {
            this.statisticsSending = statisticsSending;
            return this;
        }

        public Builder withPermissionsCollection(boolean permissionsCollection) {
            this.permissionsCollection = permissionsCollection;
            return this;
        }

        public Builder withMaxReportsInDatabaseCount(int maxReportsInDatabaseCount) {
            this.maxReportsInDatabaseCount = maxReportsInDatabaseCount;
            return this;
        }

        public Builder withRtmConfig(JSONObject rtmConfig) {
            this.rtmConfig = rtmConfig;
            return this;
        }

        public Builder withUserProfileID(String userProfileID) {
            this.userProfileID = userProfileID;
            return this;
        }

        public Builder withRevenueAutoTrackingEnabled(boolean revenueAutoTrackingEnabled) {
            this.revenueAutoTrackingEnabled = revenueAutoTrackingEnabled;
            return this;
        }

        public Builder withAppOpenTrackingEnabled(boolean appOpenTrackingEnabled) {
            this.appOpenTrackingEnabled = appOpenTrackingEnabled;
            return this;
        }

        public InternalConfig build() {
            return new InternalConfig(this);
        }
    }
}
