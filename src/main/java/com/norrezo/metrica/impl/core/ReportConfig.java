/*
 * Holds a snapshot of startup settings in final fields, copied once from a StartupConfig when the
 * snapshot is constructed. The API key and device identifier are kept beside that source rather
 * than read from it. ConfigBuilder edits a StartupConfig.Builder plus those two strings, and build
 * produces a new snapshot; toBuilder goes the other way so a copy can be changed and rebuilt.
 * ConfigStore loads the two strings from a device-id provider and the StartupConfig from
 * protobuf-backed storage, and save writes all three back.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.core.api.ProtobufStateStorage;
import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportConfig {
    /**
     * Kept whole so save and toBuilder can work from it; every other field is a value read from it
     * once in the constructor.
     */
    private final StartupConfig source;
    private final String apiKey;
    private final String packageName;
    private final String deviceId;

    private final String sessionId;
    private final String token;
    private final boolean tracking;
    private final boolean debug;
    private final long startTime;
    private final long delay;
    private final boolean enabled;
    private final List<StringFlagPair> eventFilters;
    private final Range2 locationConfig;
    private final ProtobufModel timers;
    private final String version;
    private final String language;
    private final String region;
    private final String userAgent;
    private final String appKey;
    private final String origin;
    private final List<StateRule> filters;
    private final List<String> prefixes;
    private final List<String> trustedHosts;
    private final List<String> groups;
    private final List<String> regionCodes;
    private final List<String> tags;
    private final List<String> options;
    private final Map<String, List<String>> headers;
    private final long sessionTimeout;
    private final SessionSnapshot networkConfig;
    private final IntervalConfig logConfig;
    private final List<ProductModel> plugins;
    private final ThrottleSettings features;
    private final IntValue auth;
    private final LocationProviderConfig schedule;
    private final TimeValue tracker;
    private final BillingConfig formatter;
    private final ReportSettings2 deviceInfo;
    private final TimeRange sender;
    private final TripleHolder flags;
    private final RetryPolicyConfig retryPolicy;
    private final Map<String, Object> extras2;
    private final List<String> featureList;
    private final LogSinkConfig metrics;
    private final FeatureFlags configState;
    private final FeatureFlags2 storage;
    private final FeatureFlags2 backupStorage;
    private final FeatureFlags2 fallbackStorage;

    /**
     * Every construction passes through here. Values checked with checkNotNullExpressionValue
     * throw NullPointerException when null in source. Every other field is copied as is and may be
     * null. Getter names often differ from the source member they return, so follow the
     * assignments below when tracing a value.
     */
    private ReportConfig(String apiKey, String deviceId, StartupConfig source) {
        this.apiKey = apiKey;
        this.deviceId = deviceId;
        this.source = source;
        // packageName comes from source.apiKey, while this.apiKey is the constructor argument; the
        // two are independent and can differ.
        this.packageName = source.apiKey;
        this.prefixes = source.reportHosts;
        this.trustedHosts = source.trustedHosts;
        this.groups = source.allowedHosts;
        this.regionCodes = source.blockedHosts;
        this.tags = source.fallbackHosts;
        this.options = source.startupHosts;
        this.headers = source.headers;
        // sessionId is read from versionName and version from buildNumber; getSessionIds and
        // getVersion return these.
        this.sessionId = source.versionName;
        this.version = source.buildNumber;
        this.language = source.appVersion;
        this.region = source.locale;
        this.userAgent = source.deviceType;
        this.appKey = source.startupPath;
        this.origin = source.statPath;
        FeatureFlags clientInfo = source.clientInfo;
        // A null clientInfo throws here, so getConfigState never returns null.
        Intrinsics.checkNotNullExpressionValue(clientInfo, decrypt_string.decrypt(new int[]{15017, 218, 221, 200, 219, 221, 220, 217, 250, 221, 200, 221, 204, 228, 198, 205, 204, 197, 135, 202, 198, 197, 197, 204, 202, 221, 192, 199, 206, 239, 197, 200, 206, 218}));
        this.configState = clientInfo;
        List<StateRule> pendingEvents = source.pendingEvents;
        Intrinsics.checkNotNullExpressionValue(pendingEvents, decrypt_string.decrypt(new int[]{42627, 240, 247, 226, 241, 247, 246, 243, 208, 247, 226, 247, 230, 206, 236, 231, 230, 239, 173, 239, 236, 224, 226, 247, 234, 236, 237, 192, 236, 239, 239, 230, 224, 247, 234, 236, 237, 192, 236, 237, 229, 234, 228, 240}));
        this.filters = pendingEvents;
        this.networkConfig = source.reportPolicy;
        this.sessionTimeout = source.sessionTimeout;
        // isTrackingEnabled reports source.batchLimit and isDebug reports source.logEnabled.
        this.tracking = source.batchLimit;
        this.debug = source.logEnabled;
        this.plugins = source.ruleList;
        this.token = source.token;
        this.tracker = source.networkStatus;
        // getLocationConfig returns source.sessionInfo and getEventFilters returns source.cookies.
        this.locationConfig = source.sessionInfo;
        this.eventFilters = source.cookies;
        this.logConfig = source.errorPolicy;
        this.timers = source.metricaPolicy;
        RetryPolicyConfig retryPolicy = source.retryPolicy;
        Intrinsics.checkNotNullExpressionValue(retryPolicy, decrypt_string.decrypt(new int[]{7498, 57, 62, 43, 56, 62, 63, 58, 25, 62, 43, 62, 47, 7, 37, 46, 47, 38, 100, 56, 47, 62, 56, 51, 26, 37, 38, 35, 41, 51, 9, 37, 36, 44, 35, 45}));
        this.retryPolicy = retryPolicy;
        this.schedule = source.locationProvider;
        // getSessionOffset returns source.connectTimeout, getDelay returns source.readTimeout, and
        // isEnabled returns source.useSecureConnection.
        this.startTime = source.connectTimeout;
        this.delay = source.readTimeout;
        this.enabled = source.useSecureConnection;
        this.deviceInfo = source.appStateTracker;
        // The three FeatureFlags2 values come from the executor members: backupStorage from
        // primaryExecutor, fallbackStorage from secondaryExecutor and storage from
        // tertiaryExecutor.
        this.backupStorage = source.primaryExecutor;
        this.fallbackStorage = source.secondaryExecutor;
        this.storage = source.tertiaryExecutor;
        this.formatter = source.reportStore;
        this.sender = source.crashListener;
        TripleHolder cryptoProvider = source.cryptoProvider;
        Intrinsics.checkNotNullExpressionValue(cryptoProvider, decrypt_string.decrypt(new int[]{25688, 43, 44, 57, 42, 44, 45, 40, 11, 44, 57, 44, 61, 21, 55, 60, 61, 52, 118, 60, 49, 57, 63, 54, 55, 43, 44, 49, 59, 43, 27, 55, 54, 62, 49, 63, 43, 16, 55, 52, 60, 61, 42}));
        this.flags = cryptoProvider;
        List<String> extraParams = source.extraParams;
        Intrinsics.checkNotNullExpressionValue(extraParams, decrypt_string.decrypt(new int[]{32050, 65, 70, 83, 64, 70, 71, 66, 97, 70, 83, 70, 87, 127, 93, 86, 87, 94, 28, 95, 87, 86, 91, 83, 65, 81, 93, 66, 87, 115, 66, 91, 121, 87, 75, 65}));
        this.featureList = extraParams;
        this.metrics = source.logSink;
        // source.clock is only null-checked and never stored, yet a null clock still makes
        // construction throw.
        Intrinsics.checkNotNullExpressionValue(source.clock, decrypt_string.decrypt(new int[]{42593, 18, 21, 0, 19, 21, 20, 17, 50, 21, 0, 21, 4, 44, 14, 5, 4, 13, 79, 4, 0, 18, 24, 34, 14, 13, 13, 4, 2, 21, 8, 15, 6, 34, 14, 15, 7, 8, 6}));
        // eventFilter is copied without a null check, unlike identityProvider and extras just
        // below.
        this.features = source.eventFilter;
        IntValue identityProvider = source.identityProvider;
        Intrinsics.checkNotNullExpressionValue(identityProvider, decrypt_string.decrypt(new int[]{39136, 147, 148, 129, 146, 148, 149, 144, 179, 148, 129, 148, 133, 173, 143, 132, 133, 140, 206, 147, 148, 129, 146, 148, 149, 144, 181, 144, 132, 129, 148, 133, 163, 143, 142, 134, 137, 135}));
        this.auth = identityProvider;
        Map<String, Object> extras2 = source.extras;
        Intrinsics.checkNotNullExpressionValue(extras2, decrypt_string.decrypt(new int[]{40748, 95, 88, 77, 94, 88, 89, 92, 127, 88, 77, 88, 73, 97, 67, 72, 73, 64, 2, 65, 67, 72, 89, 64, 73, 95, 126, 73, 65, 67, 88, 73, 111, 67, 66, 74, 69, 75, 95}));
        this.extras2 = extras2;
    }

    /**
     * Public entry used by ConfigBuilder.build and ConfigStore.load; the marker is ignored and is
     * passed as null there.
     */
    public ReportConfig(String apiKey, String deviceId, StartupConfig source, DefaultConstructorMarker marker) {
        this(apiKey, deviceId, source);
    }

    /**
     * Static access to the wrapped StartupConfig, which ConfigStore.save persists whole.
     */
    public static final StartupConfig getSource(ReportConfig config) {
        return config.source;
    }

    public final Map<String, Object> getExtrasMap() {
        return this.extras2;
    }

    public final long getSessionTimeout() {
        return this.sessionTimeout;
    }

    public final long getSessionOffset() {
        return this.startTime;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List<StringFlagPair> getEventFilters() {
        return this.eventFilters;
    }

    public final Range2 getLocationConfig() {
        return this.locationConfig;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * Returns source.trustedHosts, while setHosts on the builder writes the same builder field.
     */
    public final List<String> getHosts() {
        return this.trustedHosts;
    }

    /**
     * Returns source.ruleList.
     */
    public final List<ProductModel> getProxies() {
        return this.plugins;
    }

    public final RetryPolicyConfig getRetryPolicy() {
        return this.retryPolicy;
    }

    public final IntervalConfig getLogConfig() {
        return this.logConfig;
    }

    /**
     * Returns source.appVersion.
     */
    public final String getLocale() {
        return this.language;
    }

    public final SessionSnapshot getNetworkConfig() {
        return this.networkConfig;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final IntValue getAuth() {
        return this.auth;
    }

    public final TimeValue getTracker() {
        return this.tracker;
    }

    public final LocationProviderConfig getSchedule() {
        return this.schedule;
    }

    public final FeatureFlags2 getStorage() {
        return this.storage;
    }

    public final FeatureFlags2 getBackupStorage() {
        return this.backupStorage;
    }

    public final ReportSettings2 getDeviceInfo() {
        return this.deviceInfo;
    }

    public final FeatureFlags2 getFallbackStorage() {
        return this.fallbackStorage;
    }

    /**
     * Returns the value read from source.apiKey, which is not the same as getApiKey.
     */
    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * Seeds a builder from source.toBuilder with the client info. It then carries apiKey and
     * deviceId over through setPackageName and setToken, so build reproduces both. A null client
     * info or a null builder throws NullPointerException.
     */
    public final ConfigBuilder toBuilder() {
        FeatureFlags clientInfo = this.source.clientInfo;
        Intrinsics.checkNotNullExpressionValue(clientInfo, decrypt_string.decrypt(new int[]{12237, 190, 185, 172, 191, 185, 184, 189, 158, 185, 172, 185, 168, 128, 162, 169, 168, 161, 227, 174, 162, 161, 161, 168, 174, 185, 164, 163, 170, 139, 161, 172, 170, 190}));
        StartupConfig.Builder builder = this.source.toBuilder(clientInfo);
        Intrinsics.checkNotNullExpressionValue(builder, decrypt_string.decrypt(new int[]{53768, 123, 124, 105, 122, 124, 125, 120, 91, 124, 105, 124, 109, 69, 103, 108, 109, 100, 38, 106, 125, 97, 100, 108, 93, 120, 103, 102, 32, 107, 103, 100, 100, 109, 107, 124, 97, 102, 111, 78, 100, 105, 111, 123, 33}));
        return (new ReportConfig.ConfigBuilder(builder)).setPackageName(this.apiKey).setToken(this.deviceId);
    }

    public final BillingConfig getFormatter() {
        return this.formatter;
    }

    public final TimeRange getSender() {
        return this.sender;
    }

    /**
     * Returns the value read from source.locale.
     */
    public final String getServerUrl() {
        return this.region;
    }

    public final FeatureFlags getConfigState() {
        return this.configState;
    }

    /**
     * Returns source.token, which is separate from getToken.
     */
    public final String getCookieValue() {
        return this.token;
    }

    /**
     * Returns source.batchLimit.
     */
    public final boolean isTrackingEnabled() {
        return this.tracking;
    }

    public final Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    /**
     * Yields the deviceId constructor argument; ConfigStore.save writes this through setDeviceId.
     */
    public final String getToken() {
        return this.deviceId;
    }

    /**
     * Returns source.fallbackHosts, which setTags writes on the builder side.
     */
    public final List<String> getTags() {
        return this.tags;
    }

    public final TripleHolder getFlags() {
        return this.flags;
    }

    public final ThrottleSettings getFeatures() {
        return this.features;
    }

    /**
     * Returns source.deviceType, which the builder's setOrigin writes.
     */
    public final String getUserAgent() {
        return this.userAgent;
    }

    public final long getDelay() {
        return this.delay;
    }

    /**
     * Returns source.versionName, which the builder's setRegion writes.
     */
    public final String getSessionIds() {
        return this.sessionId;
    }

    /**
     * Returns source.blockedHosts, which the builder's setTrustedHosts writes.
     */
    public final List<String> getRegionCodes() {
        return this.regionCodes;
    }

    /**
     * Returns source.allowedHosts, which the builder's setPlugins writes.
     */
    public final List<String> getGroups() {
        return this.groups;
    }

    public final ProtobufModel getTimers() {
        return this.timers;
    }

    /**
     * Returns source.statPath, which the builder's setUserAgent writes.
     */
    public final String getOrigin() {
        return this.origin;
    }

    /**
     * Returns source.startupPath.
     */
    public final String getAppKey() {
        return this.appKey;
    }

    /**
     * Returns source.pendingEvents, null-checked at construction.
     */
    public final List<StateRule> getStateRules() {
        return this.filters;
    }

    public final List<String> getPrefixes() {
        return this.prefixes;
    }

    /**
     * Returns source.extraParams, null-checked at construction.
     */
    public final List<String> getFeatureNames() {
        return this.featureList;
    }

    /**
     * Returns source.startupHosts, which the builder's setGroups writes.
     */
    public final List<String> getOptions() {
        return this.options;
    }

    public final LogSinkConfig getMetrics() {
        return this.metrics;
    }

    @Override
    public String toString() {
        String prefix = decrypt_string.decrypt(new int[]{61435, 168, 143, 154, 137, 143, 142, 139, 168, 143, 154, 143, 158, 211, 159, 158, 141, 146, 152, 158, 178, 159, 198});
        String deviceIdLabel = decrypt_string.decrypt(new int[]{2126, 98, 110, 42, 43, 56, 39, 45, 43, 7, 42, 6, 47, 61, 38, 115});
        String sourceLabel = decrypt_string.decrypt(new int[]{31520, 12, 0, 83, 84, 65, 82, 84, 85, 80, 115, 84, 65, 84, 69, 109, 79, 68, 69, 76, 29});
        // Prints only apiKey, deviceId and the source's own string form; the copied fields are not
        // listed separately.
        return prefix + this.apiKey + deviceIdLabel + this.deviceId + sourceLabel + this.source + ")";
    }

    /**
     * Most setters write straight into the wrapped StartupConfig.Builder and return this for
     * chaining. setPackageName and setToken instead fill the two strings that build passes as the
     * new snapshot's apiKey and deviceId.
     */
    public static final class ConfigBuilder {
        private final StartupConfig.Builder builder;
        private String packageName;
        private String deviceId;

        public ConfigBuilder(StartupConfig.Builder builder) {
            this.builder = builder;
        }

        public final ConfigBuilder setProxies(List<? extends ProductModel> proxies) {
            this.builder.setRuleList((List) proxies);
            return this;
        }

        public final ConfigBuilder setTags(List<String> tags) {
            this.builder.fallbackHosts = tags;
            return this;
        }

        public final ConfigBuilder setPlugins(List<String> plugins) {
            this.builder.allowedHosts = plugins;
            return this;
        }

        /**
         * Writes the builder's locale, which the snapshot returns from getServerUrl.
         */
        public final ConfigBuilder setLocale(String locale) {
            this.builder.locale = locale;
            return this;
        }

        public final ConfigBuilder setHeaders(Map<String, ? extends List<String>> headers) {
            // The wildcard map is cast unchecked to the builder's exact type.
            this.builder.headers = (Map<String, List<String>>) (Map) headers;
            return this;
        }

        /**
         * Writes versionName, read back by getSessionIds.
         */
        public final ConfigBuilder setRegion(String region) {
            this.builder.versionName = region;
            return this;
        }

        public final ConfigBuilder setGroups(List<String> groups) {
            this.builder.startupHosts = groups;
            return this;
        }

        public final ConfigBuilder setHosts(List<String> hosts) {
            this.builder.trustedHosts = hosts;
            return this;
        }

        public final ConfigBuilder setExtrasMap(Map<String, ? extends Object> extras) {
            this.builder.setExtras((Map) extras);
            return this;
        }

        public final ConfigBuilder setFlags(TripleHolder flags) {
            this.builder.cryptoProvider = flags;
            return this;
        }

        public final ConfigBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public final ConfigBuilder setToken(String token) {
            this.deviceId = token;
            return this;
        }

        /**
         * Writes the builder's apiKey, which surfaces as getPackageName, not getApiKey.
         */
        public final ConfigBuilder setPackageNameValue(String apiKey) {
            this.builder.apiKey = apiKey;
            return this;
        }

        /**
         * Goes to the builder's setToken; it is unrelated to this class's setToken, which sets the
         * deviceId string.
         */
        public final ConfigBuilder setDeviceIdValue(String deviceId) {
            this.builder.setToken(deviceId);
            return this;
        }

        public final ConfigBuilder setUserAgent(String userAgent) {
            this.builder.statPath = userAgent;
            return this;
        }

        /**
         * Writes appVersion, read back by getLocale.
         */
        public final ConfigBuilder setLanguage(String language) {
            this.builder.appVersion = language;
            return this;
        }

        /**
         * Writes blockedHosts, read back by getRegionCodes.
         */
        public final ConfigBuilder setTrustedHosts(List<String> hosts) {
            this.builder.blockedHosts = hosts;
            return this;
        }

        public final ConfigBuilder setVersion(String version) {
            this.builder.buildNumber = version;
            return this;
        }

        public final ConfigBuilder setFormatter(BillingConfig formatter) {
            this.builder.reportStore = formatter;
            return this;
        }

        public final ConfigBuilder setTimers(ProtobufModel timers) {
            this.builder.setMetricaPolicy(timers);
            return this;
        }

        /**
         * Writes useSecureConnection, which the snapshot reports through isEnabled.
         */
        public final ConfigBuilder setEnabled(boolean enabled) {
            this.builder.useSecureConnection = enabled;
            return this;
        }

        /**
         * Writes the builder's debugMode, while isDebug reads source.logEnabled.
         */
        public final ConfigBuilder setDebug(boolean debug) {
            this.builder.debugMode = debug;
            return this;
        }

        public final ConfigBuilder setNetworkConfig(SessionSnapshot networkConfig) {
            this.builder.reportPolicy = networkConfig;
            return this;
        }

        public final ConfigBuilder setFilters(List<? extends StateRule> filters) {
            this.builder.pendingEvents = (List<StateRule>) filters;
            return this;
        }

        public final ConfigBuilder setPrefixes(List<String> prefixes) {
            this.builder.reportHosts = prefixes;
            return this;
        }

        public final ConfigBuilder setFeatureList(List<String> featureList) {
            this.builder.extraParams = featureList;
            return this;
        }

        public final ConfigBuilder setOrigin(String origin) {
            this.builder.deviceType = origin;
            return this;
        }

        public final ConfigBuilder setAppKey(String appKey) {
            this.builder.startupPath = appKey;
            return this;
        }

        public final ConfigBuilder setDeviceInfo(ReportSettings2 deviceInfo) {
            this.builder.appStateTracker = deviceInfo;
            return this;
        }

        public final ConfigBuilder setTracker(TimeValue tracker) {
            this.builder.networkStatus = tracker;
            return this;
        }

        /**
         * Stores the Range2 in the builder's sessionTimeout member.
         */
        public final ConfigBuilder setLocationConfig(Range2 locationConfig) {
            this.builder.sessionTimeout = locationConfig;
            return this;
        }

        public final ConfigBuilder setMetrics(LogSinkConfig metrics) {
            this.builder.logSink = metrics;
            return this;
        }

        public final ConfigBuilder setSender(TimeRange sender) {
            this.builder.crashListener = sender;
            return this;
        }

        /**
         * Passes the value to the builder's setReadTimeout.
         */
        public final ConfigBuilder setSessionTimeout(long timeout) {
            this.builder.setReadTimeout(timeout);
            return this;
        }

        /**
         * Passes the value to the builder's setConnectTimeout.
         */
        public final ConfigBuilder setStartTime(long startTime) {
            this.builder.setConnectTimeout(startTime);
            return this;
        }

        /**
         * Stores the long in the builder's batchLimit member.
         */
        public final ConfigBuilder setDelay(long delay) {
            this.builder.batchLimit = delay;
            return this;
        }

        /**
         * Writes the builder's logEnabled.
         */
        public final ConfigBuilder setTracking(boolean tracking) {
            this.builder.logEnabled = tracking;
            return this;
        }

        public final ConfigBuilder setRetryPolicy(RetryPolicyConfig retryPolicy) {
            this.builder.retryPolicy = retryPolicy;
            return this;
        }

        public final ConfigBuilder setFeatures(ThrottleSettings features) {
            this.builder.eventFilter = features;
            return this;
        }

        public final ConfigBuilder setAuth(IntValue auth) {
            this.builder.setIdentityProvider(auth);
            return this;
        }

        public final ConfigBuilder setEventFilters(List<? extends StringFlagPair> eventFilters) {
            this.builder.setCookies((List) eventFilters);
            return this;
        }

        public final ConfigBuilder setSchedule(LocationProviderConfig schedule) {
            this.builder.locationProvider = schedule;
            return this;
        }

        /**
         * Takes a ClockConfig and sets the builder's clock; setExtrasMap handles the extras map.
         */
        public final ConfigBuilder setExtras(ClockConfig clock) {
            this.builder.clock = clock;
            return this;
        }

        public final ConfigBuilder setLogConfig(IntervalConfig logConfig) {
            this.builder.setErrorPolicy(logConfig);
            return this;
        }

        /**
         * storage, backupStorage and fallbackStorage map to tertiaryExecutor, primaryExecutor and
         * secondaryExecutor respectively, matching the constructor's reads.
         */
        public final ConfigBuilder setStorage(FeatureFlags2 storage) {
            this.builder.tertiaryExecutor = storage;
            return this;
        }

        public final ConfigBuilder setBackupStorage(FeatureFlags2 storage) {
            this.builder.primaryExecutor = storage;
            return this;
        }

        public final ConfigBuilder setFallbackStorage(FeatureFlags2 storage) {
            this.builder.secondaryExecutor = storage;
            return this;
        }

        /**
         * Uses packageName and deviceId as they are at call time, so either is null if its setter
         * was never called. A null built StartupConfig throws NullPointerException.
         */
        public final ReportConfig build() {
            String packageName = this.packageName;
            String deviceId = this.deviceId;
            StartupConfig config = this.builder.build();
            Intrinsics.checkNotNullExpressionValue(config, decrypt_string.decrypt(new int[]{29707, 102, 100, 111, 110, 103, 73, 126, 98, 103, 111, 110, 121, 37, 105, 126, 98, 103, 111, 35, 34}));
            return new ReportConfig(packageName, deviceId, config, null);
        }
    }

    /**
     * Persists a snapshot across two stores: apiKey and deviceId through the device-id provider,
     * and the StartupConfig through protobuf state storage.
     */
    public static final class ConfigStore {
        private final ProtobufStateStorage<StartupConfig> storage;
        private final DeviceIdProvider2 deviceIdProvider;

        /**
         * Creates storage for StartupConfig from the context and takes the device-id provider from
         * the ServiceLocator instance.
         */
        public ConfigStore(Context context) {
            this(createStorage(context), createDeviceIdProvider());
        }

        private static ProtobufStateStorage<StartupConfig> createStorage(Context context) {
            ProtobufStateStorage storage = ProtobufStateHolder.Provider.forClass(StartupConfig.class).create(context);
            Intrinsics.checkNotNullExpressionValue(storage, decrypt_string.decrypt(new int[]{62453, 166, 129, 154, 135, 148, 146, 144, 179, 148, 150, 129, 154, 135, 140, 219, 165, 135, 154, 131, 156, 145, 144, 135, 219, 119763, 148, 134, 134, 219, 159, 148, 131, 148, 220, 219, 150, 135, 144, 148, 129, 144, 221, 150, 154, 155, 129, 144, 141, 129, 220}));
            return storage;
        }

        private static DeviceIdProvider2 createDeviceIdProvider() {
            ServiceLocator locator = ServiceLocator.getInstance();
            Intrinsics.checkNotNullExpressionValue(locator, decrypt_string.decrypt(new int[]{16070, 129, 170, 169, 164, 167, 170, 149, 163, 180, 176, 175, 165, 163, 138, 169, 165, 167, 178, 169, 180, 232, 161, 163, 178, 143, 168, 181, 178, 167, 168, 165, 163, 238, 239}));
            return locator.getStorageProvider().getDeviceIdProvider();
        }

        /**
         * Reads the two strings and the stored state separately; a null stored state throws
         * NullPointerException rather than producing a config.
         */
        public final ReportConfig load() {
            String apiKey = deviceIdProvider.getApiKey();
            String deviceId = deviceIdProvider.getDeviceId();
            Object state = storage.read();
            Intrinsics.checkNotNullExpressionValue(state, decrypt_string.decrypt(new int[]{29910, 187, 185, 178, 179, 186, 133, 162, 185, 164, 183, 177, 179, 248, 164, 179, 183, 178, 254, 255}));
            return new ReportConfig(apiKey, deviceId, (StartupConfig) state, null);
        }

        /**
         * Writes the strings before the StartupConfig, so if storage.save throws, the provider
         * already holds the new key and id.
         */
        public final void save(ReportConfig config) {
            deviceIdProvider.setApiKey(config.getApiKey());
            deviceIdProvider.setDeviceId(config.getToken());
            storage.save(ReportConfig.getSource(config));
        }

        /**
         * Injection constructor; the Context constructor delegates here.
         */
        public ConfigStore(ProtobufStateStorage<StartupConfig> storage, DeviceIdProvider2 deviceIdProvider) {
            this.storage = storage;
            this.deviceIdProvider = deviceIdProvider;
        }
    }
}
