/*
 * Keeps the processed activation config in public final fields, each boxed so that null means
 * unset and the library default applies. Values reach it only through Builder: newConfigBuilder
 * starts an empty builder, toBuilder copies every field of an existing config so a few can be
 * replaced, and build hands the builder to the private constructor. At build, the two environment
 * maps are copied into unmodifiable maps and the header map becomes null when empty. The other
 * lists and maps are kept as the references the builder held.
 */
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
    /**
     * clids and clidsFromClient are set together, by withClids only.
     */
    public final Map<String, String> clids;
    public final Boolean clidsFromClient;
    public final String deviceType;
    public final PreloadInfo preloadInfo;
    public final Location location;
    public final List<String> customHosts;
    public final String appVersion;
    /**
     * These are Integer rather than int so an unset value stays null instead of 0; the builder's
     * int setters box their argument.
     */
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
    /**
     * appEnvironment and errorEnvironment are never null, because the builder starts them empty
     * and the constructor always copies them.
     */
    public final Map<String, String> appEnvironment;
    public final Map<String, String> errorEnvironment;
    /**
     * key, extraKey and extraValue, maxCount, minCount, retries, flags, deviceId, enabled and
     * lists are filled by the builder's set- and add-methods. addValue keeps only the last pair it
     * is given.
     */
    public final String key;
    public final String extraKey;
    public final String extraValue;
    public final Integer maxCount;
    public final Integer minCount;
    public final Integer retries;
    public final List<String> tags;
    /**
     * headers is null, not empty, when no header was put, so readers must check for null.
     */
    public final Map<String, String> headers;
    public final Boolean flags;
    public final String deviceId;
    public final Boolean enabled;
    public final List<String> lists;

    /**
     * Gives a config with only its API key: every other field is null, the two environment maps
     * are empty, and headers is null.
     */
    public InternalConfig(String apiKey) {
        this(new Builder(apiKey));
    }

    /**
     * The processed form of an app's plain config: its API key, every other value unset.
     */
    public InternalConfig(YandexMetricaConfig config) {
        // Only config.apiKey is read, so nothing else from config carries over into the result.
        this(new Builder(config.apiKey));
    }

    private InternalConfig(Builder builder) {
        // The superclass keeps the API key; the builder's apiKey is final, so it cannot change
        // between creating the builder and build.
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
        // Copying into a new LinkedHashMap keeps insertion order and detaches the config from
        // later puts on the builder, on which build may be called again.
        this.appEnvironment = Collections.unmodifiableMap(new LinkedHashMap<String, String>(builder.appEnvironment));
        this.errorEnvironment = Collections.unmodifiableMap(new LinkedHashMap<String, String>(builder.errorEnvironment));
        this.key = builder.key;
        this.extraKey = builder.extraKey;
        this.extraValue = builder.extraValue;
        this.maxCount = builder.maxCount;
        this.minCount = builder.minCount;
        this.retries = builder.retries;
        // tags, customHosts, lists and clids are stored as the same references the builder held,
        // so a change their owner makes to them shows in the config.
        this.tags = builder.tags;
        // An empty header map becomes null. For example, no putHeader call gives headers == null,
        // while one call putHeader("a", "b") gives an unmodifiable map with that single entry.
        this.headers = builder.headers.isEmpty() ? null : Collections.unmodifiableMap(new LinkedHashMap<String, String>(builder.headers));
        this.flags = builder.flags;
        this.deviceId = builder.deviceId;
        this.enabled = builder.enabled;
        this.lists = builder.lists;
    }

    /**
     * Starts a builder holding only the API key; every with-method after that is optional.
     */
    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    /**
     * A builder holding every value of config (ReporterConfigNormalizer sets some anew).
     */
    public static Builder toBuilder(InternalConfig config) {
        // The copy goes field by field, so a field added to both classes must also be added here,
        // or toBuilder will drop it.
        Builder builder = new Builder(config.apiKey);
        builder.clids = config.clids;
        builder.clidsFromClient = config.clidsFromClient;
        builder.deviceType = config.deviceType;
        builder.preloadInfo = config.preloadInfo;
        builder.location = config.location;
        builder.customHosts = config.customHosts;
        builder.appVersion = config.appVersion;
        builder.dispatchPeriodSeconds = config.dispatchPeriodSeconds;
        builder.maxReportsCount = config.maxReportsCount;
        builder.appBuildNumber = config.appBuildNumber;
        builder.logs = config.logs;
        builder.sessionTimeout = config.sessionTimeout;
        builder.crashReporting = config.crashReporting;
        builder.nativeCrashReporting = config.nativeCrashReporting;
        builder.locationTracking = config.locationTracking;
        builder.distributionReferrer = config.distributionReferrer;
        builder.firstActivationAsUpdate = config.firstActivationAsUpdate;
        builder.statisticsSending = config.statisticsSending;
        builder.permissionsCollection = config.permissionsCollection;
        builder.maxReportsInDatabaseCount = config.maxReportsInDatabaseCount;
        builder.rtmConfig = config.rtmConfig;
        builder.userProfileID = config.userProfileID;
        builder.revenueAutoTrackingEnabled = config.revenueAutoTrackingEnabled;
        builder.appOpenTrackingEnabled = config.appOpenTrackingEnabled;
        // The maps are filled with putAll because the builder's maps are final. The config's maps
        // are unmodifiable, so they could not take further puts anyway.
        builder.appEnvironment.putAll(config.appEnvironment);
        builder.errorEnvironment.putAll(config.errorEnvironment);
        builder.key = config.key;
        builder.extraKey = config.extraKey;
        builder.extraValue = config.extraValue;
        builder.maxCount = config.maxCount;
        builder.minCount = config.minCount;
        builder.retries = config.retries;
        builder.tags = config.tags;
        // headers is null when none were put, and putAll(null) would throw, hence the check. The
        // round trip keeps null as null because the builder's map stays empty and build turns it
        // back into null.
        if (config.headers != null) {
            builder.headers.putAll(config.headers);
        }
        builder.flags = config.flags;
        builder.deviceId = config.deviceId;
        builder.enabled = config.enabled;
        builder.lists = config.lists;
        return builder;
    }

    /**
     * Collects the values of a new config; each with-method sets one and returns the builder.
     */
    public static class Builder {
        /**
         * Only apiKey is final; the other fields start null and the three maps start empty.
         */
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
        /**
         * distributionReferrer and tags are public fields set directly, as MetricaConfigs.withTags
         * does for tags; no method of the builder sets distributionReferrer.
         */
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
        private String key;
        private String extraKey;
        private String extraValue;
        private Integer maxCount;
        private Integer minCount;
        private Integer retries;
        public List<String> tags;
        private final Map<String, String> headers = new LinkedHashMap<String, String>();
        private Boolean flags;
        private String deviceId;
        private Boolean enabled;
        private List<String> lists;

        /**
         * Package-private, so code outside the package gets a builder through newConfigBuilder or
         * toBuilder.
         */
        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        /**
         * Both values are replaced together; passing null clears an earlier call.
         */
        public Builder withClids(Map<String, String> clids, Boolean clidsFromClient) {
            this.clids = clids;
            this.clidsFromClient = clidsFromClient;
            return this;
        }

        /**
         * Logs can only be switched on here; left unset, the value stays null and is never false.
         */
        public Builder withLogs() {
            this.logs = true;
            return this;
        }

        /**
         * A repeated key replaces the earlier value but keeps its first place in the map's order.
         */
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

        /**
         * The int is boxed, so once this is called the value counts as set, even when it is 0.
         */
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

        /**
         * The list is stored as given, without a copy.
         */
        public Builder setLists(List<String> lists) {
            this.lists = lists;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Keeps a single key/value pair, and a second call overwrites both parts. For example,
         * addValue("a", "1") then addValue("b", "2") leaves extraKey "b" and extraValue "2".
         */
        public Builder addValue(String key, String value) {
            this.extraKey = key;
            this.extraValue = value;
            return this;
        }

        /**
         * Nullable, unlike the int setters, so passing null clears a value set earlier.
         */
        public Builder setMaxCount(Integer maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setMinCount(Integer minCount) {
            this.minCount = minCount;
            return this;
        }

        public Builder setRetries(Integer retries) {
            this.retries = retries;
            return this;
        }

        /**
         * Headers keep insertion order, and a repeated name replaces its value in place.
         */
        public Builder putHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder setFlags(Boolean flags) {
            this.flags = flags;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** The report limit of the database (maxReportsInDatabaseCount). */
        public Builder setReportCount(int count) {
            // Writes the same field as withMaxReportsInDatabaseCount, so whichever of the two is
            // called last wins.
            this.maxReportsInDatabaseCount = count;
            return this;
        }

        /**
         * Each call makes a new config with fresh copies of the environment and header maps, so
         * further puts and another build leave earlier configs' maps unchanged.
         */
        public InternalConfig build() {
            return new InternalConfig(this);
        }
    }
}
