/*
 * Startup settings, built once through a Builder and then read through public final fields. When
 * the builder leaves a value null, the private constructor either keeps it null or replaces it
 * with a default, depending on the field. The host lists, headers and rule list go through
 * CollectionUtils. toBuilder copies a config back into a new Builder, so a caller can change a few
 * values and build again. toString prints every field, each after a label that is decoded at run
 * time.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Instances come only from Builder.build(), because the constructor is private. Every field is
 * final and is assigned exactly once, in that constructor.
 */
@Deprecated
public class StartupConfig {

    public final String apiKey;

    @Deprecated
    public final String deviceIdHash;

    @Deprecated
    public final String legacyId;

    /**
     * Null when the builder's list was null. Otherwise it holds the result of
     * CollectionUtils.unmodifiableCopy, taken at build time. The other host lists and ruleList
     * follow the same rule, and headers uses unmodifiableHashCopy.
     */
    public final List<String> reportHosts;

    public final String versionName;

    public final String buildNumber;

    public final String appVersion;

    public final String locale;

    public final List<String> trustedHosts;

    public final List<String> allowedHosts;

    public final List<String> blockedHosts;

    public final List<String> fallbackHosts;

    public final List<String> startupHosts;

    public final Map<String, List<String>> headers;

    public final String deviceType;

    public final String startupPath;

    /**
     * This is the FeatureFlags given to the Builder constructor. toBuilder does not carry it over;
     * the caller supplies a new one.
     */
    public final FeatureFlags clientInfo;

    /**
     * Never null. An unset value becomes a new empty ArrayList. A list that was set is kept as the
     * same instance, without going through CollectionUtils.
     */
    public final List<StateRule> pendingEvents;

    public final SessionSnapshot reportPolicy;

    /**
     * Filled from the Builder field named sessionTimeout, which is the field that setSessionInfo
     * writes.
     */
    public final Range2 sessionInfo;

    /**
     * Holds the value given to Builder.setBatchLimit. It is 0 when that setter was never called.
     */
    public final long sessionTimeout;

    /**
     * Holds the value given to Builder.setLogEnabled. It is false when that setter was never
     * called.
     */
    public final boolean batchLimit;

    public final String statPath;

    /**
     * Holds the value given to Builder.setDebugMode, not the value given to setLogEnabled.
     */
    public final boolean logEnabled;

    public final List<ProductModel> ruleList;

    public final String token;

    /**
     * Stored exactly as the builder holds it. It may be null, and it is not passed through
     * CollectionUtils.
     */
    public final List<StringFlagPair> cookies;

    public final IntervalConfig errorPolicy;

    public final TimeValue networkStatus;

    /**
     * Both timeouts are primitives, so they are 0 when the builder never set them.
     */
    public final long connectTimeout;

    public final long readTimeout;

    public final boolean useSecureConnection;

    public final ProtobufModel metricaPolicy;

    /**
     * Never null. See the constructor for the default that is used when the builder left it unset.
     */
    public final RetryPolicyConfig retryPolicy;

    public final LocationProviderConfig locationProvider;

    public final ReportSettings2 appStateTracker;
    public final FeatureFlags2 primaryExecutor;

    public final FeatureFlags2 secondaryExecutor;

    public final FeatureFlags2 tertiaryExecutor;

    public final BillingConfig reportStore;

    public final TimeRange crashListener;

    /**
     * Never null. A fresh TripleHolder is used when the builder left it unset.
     */
    public final TripleHolder cryptoProvider;

    /**
     * Never null. It is an empty ArrayList when unset, and otherwise the builder's own list
     * instance.
     */
    public final List<String> extraParams;

    public final LogSinkConfig logSink;

    /**
     * Never null. Both this field and identityProvider fall back to values built from
     * ConfigPresets entries.
     */
    public final ClockConfig clock;

    public final ThrottleSettings eventFilter;

    public final IntValue identityProvider;

    /**
     * Never null. An unset value becomes Collections.emptyMap(), which rejects changes. A map that
     * was set is kept as given.
     */
    public final Map<String, Object> extras;

    /**
     * Reads every builder field exactly once. Each assignment depends only on the builder, so
     * their order has no effect on the result.
     */
    private StartupConfig(
            Builder builder) {
        this.apiKey = builder.apiKey;
        this.deviceIdHash = builder.deviceIdHash;
        this.legacyId = builder.legacyId;
        // A null list stays null here, instead of turning into an empty list, so callers can tell
        // "not set" apart from "set but empty".
        this.reportHosts = builder.reportHosts == null ? null : CollectionUtils.unmodifiableCopy(builder.reportHosts);
        this.versionName = builder.versionName;
        this.buildNumber = builder.buildNumber;
        this.appVersion = builder.appVersion;
        this.locale = builder.locale;
        this.trustedHosts = builder.trustedHosts == null ? null : CollectionUtils.unmodifiableCopy(builder.trustedHosts);
        this.allowedHosts = builder.allowedHosts == null ? null : CollectionUtils.unmodifiableCopy(builder.allowedHosts);
        this.blockedHosts = builder.blockedHosts == null ? null : CollectionUtils.unmodifiableCopy(builder.blockedHosts);
        this.fallbackHosts = builder.fallbackHosts == null ? null : CollectionUtils.unmodifiableCopy(builder.fallbackHosts);
        this.startupHosts = builder.startupHosts == null ? null : CollectionUtils.unmodifiableCopy(builder.startupHosts);
        this.headers = builder.headers == null ? null : CollectionUtils.unmodifiableHashCopy(builder.headers);

        this.deviceType = builder.deviceType;
        this.startupPath = builder.startupPath;
        this.clientInfo = builder.clientInfo;
        // An empty list is created per instance, so two configs built without pending events never
        // share a list.
        this.pendingEvents = builder.pendingEvents == null ? new ArrayList<StateRule>() : builder.pendingEvents;
        this.reportPolicy = builder.reportPolicy;
        // Four fields here take values from builder fields with different names. sessionInfo comes
        // from sessionTimeout, sessionTimeout from batchLimit, batchLimit from logEnabled, and
        // logEnabled from debugMode. toBuilder maps each one back through the matching setter, so
        // a build, toBuilder, build round trip keeps all four values.
        this.sessionInfo = builder.sessionTimeout;
        this.sessionTimeout = builder.batchLimit;
        this.batchLimit = builder.logEnabled;
        this.logEnabled = builder.debugMode;
        this.statPath = builder.statPath;
        this.ruleList = builder.ruleList == null
                ? null : CollectionUtils.unmodifiableCopy(builder.ruleList);
        this.token = builder.token;
        this.cookies = builder.cookies;
        this.errorPolicy = builder.errorPolicy;
        this.networkStatus = builder.networkStatus;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.useSecureConnection = builder.useSecureConnection;
        this.metricaPolicy = builder.metricaPolicy;
        // A null retry policy is replaced by one made from the sendIntervalSeconds and priority of
        // a freshly created StartupRequest. The default therefore follows that class's initial
        // values.
        RetryPolicyConfig preRetryPolicy = builder.retryPolicy;
        if (preRetryPolicy == null) {
            StartupRequest defaultRequestConfig = new StartupRequest();
            this.retryPolicy = new RetryPolicyConfig(
                    defaultRequestConfig.sendIntervalSeconds,
                    defaultRequestConfig.priority);
        } else {
            this.retryPolicy = preRetryPolicy;
        }
        this.locationProvider = builder.locationProvider;
        this.appStateTracker = builder.appStateTracker;
        this.primaryExecutor = builder.primaryExecutor;
        this.secondaryExecutor = builder.secondaryExecutor;
        this.tertiaryExecutor = builder.tertiaryExecutor;
        this.reportStore = builder.reportStore;
        this.crashListener = builder.crashListener;
        // This and the defaults below it exist so that readers of these fields never need a null
        // check.
        this.cryptoProvider = builder.cryptoProvider == null ? new TripleHolder() : builder.cryptoProvider;
        this.extraParams = builder.extraParams == null ? new ArrayList<>() : builder.extraParams;
        this.logSink = builder.logSink;
        this.clock = builder.clock == null
                ? new ClockConfig(ConfigPresets.slowSettings.value) : builder.clock;
        this.eventFilter = builder.eventFilter;
        this.identityProvider = builder.identityProvider == null
                ? new IntValue(ConfigPresets.backgroundSettings.value) : builder.identityProvider;
        this.extras = builder.extras == null ? Collections.<String, Object>emptyMap() : builder.extras;
    }

    /**
     * Returns a Builder that holds this config's values, except clientInfo, which comes from the
     * argument. Fields that were defaulted at build time come back as their defaults, not as null,
     * so building again keeps them. For example, a config built without a clock passes its default
     * ClockConfig here. Lists that went through CollectionUtils are handed back in their current
     * form.
     */
    public Builder toBuilder(FeatureFlags featureFlags) {
        Builder builder = new Builder(featureFlags)
                .setApiKey(this.apiKey)
                .setDeviceIdHash(this.deviceIdHash)
                .setLegacyId(this.legacyId)
                .setAllowedHosts(this.allowedHosts)
                .setBlockedHosts(this.blockedHosts)
                .setDeviceType(this.deviceType)
                .setReportHosts(this.reportHosts)
                .setTrustedHosts(this.trustedHosts)
                .setVersionName(this.versionName)
                .setBuildNumber(this.buildNumber)
                .setAppVersion(this.appVersion)
                .setLocale(this.locale)
                .setFallbackHosts(this.fallbackHosts)
                .setStartupHosts(this.startupHosts)
                .setPendingEvents(this.pendingEvents)
                .setHeaders(this.headers)
                .setReportPolicy(this.reportPolicy)
                .setStartupPath(this.startupPath)
                .setStatPath(this.statPath)
                .setDebugMode(this.logEnabled)
                .setBatchLimit(this.sessionTimeout)
                .setLogEnabled(this.batchLimit)
                .setRuleList(this.ruleList)
                .setToken(this.token)
                .setCookies(this.cookies)
                .setSessionInfo(this.sessionInfo)
                .setErrorPolicy(this.errorPolicy)
                .setConnectTimeout(this.connectTimeout)
                .setReadTimeout(this.readTimeout)
                .setUseSecureConnection(this.useSecureConnection)
                .setMetricaPolicy(this.metricaPolicy);
        // These values are written straight into the Builder's package-visible fields rather than
        // through the chain of setters. The result is the same as calling the matching setters.
        builder.networkStatus = this.networkStatus;
        builder.retryPolicy = this.retryPolicy;
        builder.locationProvider = this.locationProvider;
        builder.appStateTracker = this.appStateTracker;
        builder.primaryExecutor = this.primaryExecutor;
        builder.secondaryExecutor = this.secondaryExecutor;
        builder.tertiaryExecutor = this.tertiaryExecutor;
        builder.crashListener = this.crashListener;
        builder.cryptoProvider = this.cryptoProvider;
        builder.extraParams = this.extraParams;
        builder.reportStore = this.reportStore;
        builder.logSink = this.logSink;
        builder.clock = this.clock;
        builder.eventFilter = this.eventFilter;
        // identityProvider and extras are private in Builder, so they can only be set through
        // their setters.
        builder.setIdentityProvider(this.identityProvider);
        builder.setExtras(this.extras);
        return builder;
    }

    /**
     * Each call decodes all the label strings again, so this method does more work than a plain
     * concatenation.
     */
    @Override
    public String toString() {
        String decrypt = decrypt_string.decrypt(new int[]{
                16326, 149, 178, 167, 180, 178, 179, 182, 149, 178, 167, 178, 163, 139,
                169, 162, 163, 170, 189, 179, 179, 175, 162, 251, 225});
        String decrypt2 = decrypt_string.decrypt(new int[]{
                23909, 73, 69, 1, 0, 19, 12, 6, 0, 44, 33, 88, 66});
        String decrypt3 = decrypt_string.decrypt(new int[]{
                7761, 125, 113, 53, 52, 39, 56, 50, 52, 24, 21, 25, 48, 34, 57, 108, 118});
        String decrypt4 = decrypt_string.decrypt(new int[]{
                45425, 93, 81, 3, 20, 1, 30, 3, 5, 36, 3, 29, 2, 76});
        String decrypt5 = decrypt_string.decrypt(new int[]{
                38142, 210, 222, 153, 155, 138, 191, 154, 171, 140, 146, 195, 217});
        String decrypt6 = decrypt_string.decrypt(new int[]{
                38587, 151, 155, 201, 222, 203, 212, 201, 207, 250, 223, 238, 201, 215, 134, 156});
        String decrypt7 = decrypt_string.decrypt(new int[]{
                60767, 115, 127, 44, 59, 52, 19, 54, 44, 43, 10, 45, 51, 98, 120});
        String decrypt8 = decrypt_string.decrypt(new int[]{
                59544, 180, 184, 251, 253, 234, 236, 241, 254, 241, 251, 249, 236, 253, 205, 234, 244, 165, 191});
        String decrypt9 = decrypt_string.decrypt(new int[]{
                58031, 131, 143, 195, 192, 204, 206, 219, 198, 192, 193, 250, 221, 195, 220, 146});
        String decrypt10 = decrypt_string.decrypt(new int[]{
                46157, 97, 109, 37, 34, 62, 57, 24, 63, 33, 62, 11, 63, 34, 32, 30, 57, 44, 63, 57, 56, 61, 112});
        String decrypt11 = decrypt_string.decrypt(new int[]{
                31858, 94, 82, 26, 29, 1, 6, 39, 0, 30, 1, 52, 0, 29, 31, 49, 30, 27, 23, 28, 6, 79});
        String decrypt12 = decrypt_string.decrypt(new int[]{
                36550, 234, 230, 162, 175, 167, 161, 168, 169, 181, 178, 175, 165, 147, 180, 170, 181, 251});
        String decrypt13 = decrypt_string.decrypt(new int[]{
                27390, 210, 222, 147, 155, 154, 151, 159, 141, 157, 145, 142, 155, 171, 140, 146, 141, 195});
        String decrypt14 = decrypt_string.decrypt(new int[]{
                9454, 194, 206, 141, 155, 157, 154, 129, 131, 189, 138, 133, 166, 129, 157, 154, 157, 211});
        String decrypt15 = decrypt_string.decrypt(new int[]{
                36045, 225, 237, 168, 163, 174, 162, 169, 168, 169, 142, 161, 164, 169, 190, 139, 191, 162, 160, 159, 168, 190, 189, 162, 163, 190, 168, 240, 234});
        String decrypt16 = decrypt_string.decrypt(new int[]{
                8020, 120, 116, 56, 53, 39, 32, 23, 56, 61, 49, 58, 32, 23, 56, 61, 48, 39, 18, 59, 38, 7, 32, 53, 38, 32, 33, 36, 6, 49, 37, 33, 49, 39, 32, 105, 115});
        String decrypt17 = decrypt_string.decrypt(new int[]{
                53600, 76, 64, 12, 1, 19, 20, 35, 8, 15, 19, 5, 14, 38, 15, 18, 50, 5, 17, 21, 5, 19, 20, 35, 12, 9, 4, 19, 93, 71});
        String decrypt18 = decrypt_string.decrypt(new int[]{
                16255, 83, 95, 28, 16, 19, 19, 26, 28, 11, 22, 17, 24, 57, 19, 30, 24, 12, 66});
        String decrypt19 = decrypt_string.decrypt(new int[]{
                22206, 146, 158, 210, 209, 221, 223, 202, 215, 209, 208, 253, 209, 210, 210, 219, 221, 202, 215, 209, 208, 253, 209, 208, 216, 215, 217, 205, 131});
        String decrypt20 = decrypt_string.decrypt(new int[]{
                16360, 196, 200, 155, 135, 139, 131, 141, 156, 171, 135, 134, 142, 129, 143, 213});
        String decrypt21 = decrypt_string.decrypt(new int[]{
                2164, 88, 84, 27, 22, 0, 21, 29, 26, 32, 29, 25, 17, 73});
        String decrypt22 = decrypt_string.decrypt(new int[]{
                43790, 34, 46, 102, 111, 106, 72, 103, 124, 125, 122, 93, 122, 111, 124, 122, 123, 126, 51});
        String decrypt23 = decrypt_string.decrypt(new int[]{
                46507, 135, 139, 216, 223, 202, 217, 223, 222, 219, 239, 194, 207, 229, 196, 223, 228, 221, 206, 217, 217, 194, 207, 206, 232, 199, 194, 207, 216, 150});
        String decrypt24 = decrypt_string.decrypt(new int[]{
                17375, 243, 255, 173, 186, 174, 170, 186, 172, 171, 172, 226});
        String decrypt25 = decrypt_string.decrypt(new int[]{
                24894, 18, 30, 93, 81, 75, 80, 74, 76, 71, 119, 80, 87, 74, 3, 25});
        String decrypt26 = decrypt_string.decrypt(new int[]{
                7599, 131, 143, 220, 219, 206, 219, 252, 202, 193, 203, 198, 193, 200, 146});
        String decrypt27 = decrypt_string.decrypt(new int[]{
                35041, 205, 193, 145, 132, 147, 140, 136, 146, 146, 136, 142, 143, 146, 162, 142, 141, 141, 132, 130, 149, 136, 143, 134, 162, 142, 143, 135, 136, 134, 220});
        String decrypt28 = decrypt_string.decrypt(new int[]{
                28186, 54, 58, 106, 127, 104, 119, 115, 105, 105, 115, 117, 116, 105, 39});
        String decrypt29 = decrypt_string.decrypt(new int[]{
                6788, 168, 164, 247, 224, 239, 194, 237, 234, 227, 225, 246, 244, 246, 237, 234, 240, 237, 234, 227, 199, 235, 234, 226, 237, 227, 185});
        String decrypt30 = decrypt_string.decrypt(new int[]{
                51301, 73, 69, 12, 1, 0, 11, 17, 12, 17, 28, 41, 12, 2, 13, 17, 38, 10, 9, 9, 0, 6, 17, 12, 11, 2, 38, 10, 11, 3, 12, 2, 88});
        String decrypt31 = decrypt_string.decrypt(new int[]{
                10980, 200, 196, 150, 129, 144, 150, 157, 180, 139, 136, 141, 135, 157, 167, 139, 138, 130, 141, 131, 217});
        String decrypt32 = decrypt_string.decrypt(new int[]{
                15175, 107, 103, 51, 47, 53, 40, 51, 51, 43, 46, 41, 32, 4, 40, 41, 33, 46, 32, 122});
        String decrypt33 = decrypt_string.decrypt(new int[]{
                61996, 0, 12, 67, 78, 88, 77, 69, 66, 127, 73, 94, 90, 73, 94, 120, 69, 65, 73, 17});
        String decrypt34 = decrypt_string.decrypt(new int[]{
                52308, 120, 116, 50, 61, 38, 39, 32, 7, 32, 53, 38, 32, 33, 36, 7, 49, 38, 34, 49, 38, 0, 61, 57, 49, 105});
        String decrypt35 = decrypt_string.decrypt(new int[]{
                3370, 6, 10, 69, 95, 94, 78, 75, 94, 79, 78, 23});
        String decrypt36 = decrypt_string.decrypt(new int[]{
                28209, 29, 17, 68, 88, 97, 80, 67, 66, 88, 95, 86, 114, 94, 95, 87, 88, 86, 12});
        String decrypt37 = decrypt_string.decrypt(new int[]{
                28398, 194, 206, 155, 135, 171, 152, 139, 128, 154, 173, 129, 130, 130, 139, 141, 154, 135, 128, 137, 173, 129, 128, 136, 135, 137, 211});
        String decrypt38 = decrypt_string.decrypt(new int[]{
                34840, 52, 56, 109, 113, 74, 121, 111, 93, 110, 125, 118, 108, 91, 119, 116, 116, 125, 123, 108, 113, 118, 127, 91, 119, 118, 126, 113, 127, 37});
        String decrypt39 = decrypt_string.decrypt(new int[]{
                10928, 156, 144, 197, 217, 243, 223, 220, 220, 213, 211, 196, 217, 222, 215, 246, 223, 194, 242, 194, 217, 212, 215, 213, 243, 223, 222, 214, 217, 215, 141});
        String decrypt40 = decrypt_string.decrypt(new int[]{
                56182, 90, 86, 23, 3, 2, 25, 63, 24, 23, 6, 6, 53, 25, 26, 26, 19, 21, 2, 31, 24, 17, 53, 25, 24, 16, 31, 17, 75});
        String decrypt41 = decrypt_string.decrypt(new int[]{
                38054, 138, 134, 197, 199, 197, 206, 195, 229, 201, 200, 210, 212, 201, 202, 155});
        String decrypt42 = decrypt_string.decrypt(new int[]{
                52366, 162, 174, 234, 231, 239, 233, 224, 225, 253, 250, 231, 237, 253, 205, 225, 224, 232, 231, 233, 253, 198, 225, 226, 234, 235, 252, 179});
        String decrypt43 = decrypt_string.decrypt(new int[]{
                13921, 77, 65, 12, 4, 5, 8, 0, 18, 2, 14, 17, 4, 32, 17, 8, 42, 4, 24, 18, 92});
        String decrypt44 = decrypt_string.decrypt(new int[]{
                30191, 195, 207, 142, 155, 155, 157, 134, 141, 154, 155, 134, 128, 129, 172, 128, 129, 137, 134, 136, 210});
        String decrypt45 = decrypt_string.decrypt(new int[]{
                64384, 172, 160, 229, 225, 243, 249, 195, 239, 236, 236, 229, 227, 244, 233, 238, 231, 195, 239, 238, 230, 233, 231, 189});
        String decrypt46 = decrypt_string.decrypt(new int[]{
                53785, 53, 57, 124, 126, 107, 124, 106, 106, 90, 118, 119, 127, 112, 126, 36});
        String decrypt47 = decrypt_string.decrypt(new int[]{
                13057, 45, 33, 114, 117, 96, 115, 117, 116, 113, 84, 113, 101, 96, 117, 100, 66, 110, 111, 103, 104, 102, 60});
        String decrypt48 = decrypt_string.decrypt(new int[]{
                27634, 222, 210, 159, 157, 150, 135, 158, 151, 129, 160, 151, 159, 157, 134, 151, 177, 157, 156, 148, 155, 149, 129, 207});

        // Every field appears once. String fields are followed by a closing quote. Lists, maps and
        // objects print through their own toString, and a null prints as "null".
        return decrypt + this.apiKey + '\'' +
                decrypt2 + this.deviceIdHash + '\'' +
                decrypt3 + this.legacyId + '\'' +
                decrypt4 + this.reportHosts +
                decrypt5 + this.versionName + '\'' +
                decrypt6 + this.buildNumber + '\'' +
                decrypt7 + this.appVersion + '\'' +
                decrypt8 + this.locale + '\'' +
                decrypt9 + this.trustedHosts +
                decrypt10 + this.allowedHosts +
                decrypt11 + this.blockedHosts +
                decrypt12 + this.fallbackHosts +
                decrypt13 + this.startupHosts +
                decrypt14 + this.headers +
                decrypt15 + this.deviceType + '\'' +
                decrypt16 + this.startupPath + '\'' +
                decrypt17 + this.statPath + '\'' +
                decrypt18 + this.clientInfo +
                decrypt19 + this.pendingEvents +
                decrypt20 + this.reportPolicy +
                decrypt21 + this.sessionTimeout +
                decrypt22 + this.batchLimit +
                decrypt23 + this.logEnabled +
                decrypt24 + this.ruleList +
                decrypt25 + this.token + '\'' +
                decrypt26 + this.networkStatus +
                decrypt27 + this.sessionInfo +
                decrypt28 + this.cookies +
                decrypt29 + this.errorPolicy +
                decrypt30 + this.metricaPolicy +
                decrypt31 + this.retryPolicy +
                decrypt32 + this.locationProvider +
                decrypt33 + this.connectTimeout +
                decrypt34 + this.readTimeout +
                decrypt35 + this.useSecureConnection +
                decrypt36 + this.appStateTracker +
                decrypt37 + this.primaryExecutor +
                decrypt38 + this.secondaryExecutor +
                decrypt39 + this.tertiaryExecutor +
                decrypt40 + this.reportStore +
                decrypt41 + this.crashListener +
                decrypt42 + this.cryptoProvider +
                decrypt43 + this.extraParams +
                decrypt44 + this.logSink +
                decrypt45 + this.clock +
                decrypt46 + this.eventFilter +
                decrypt47 + this.identityProvider +
                decrypt48 + this.extras +
                '}';
    }

    /**
     * Mutable holder for StartupConfig values. Every setter returns the same builder, so calls can
     * be chained. Nothing is validated or copied until build().
     */
    @Deprecated
    public static class Builder {

        /**
         * The only final field. It is fixed by the constructor and has no setter.
         */
        final com.norrezo.metrica.impl.core.FeatureFlags clientInfo;

        String apiKey;

        String deviceIdHash;

        String legacyId;

        List<String> reportHosts;

        String versionName;

        String buildNumber;

        String appVersion;

        String locale;

        /**
         * Private, unlike most fields, so toBuilder has to set it through setIdentityProvider.
         */
        private IntValue identityProvider;

        List<String> trustedHosts;

        List<String> allowedHosts;

        List<String> blockedHosts;

        List<String> fallbackHosts;

        List<String> startupHosts;

        Map<String, List<String>> headers;

        String deviceType;

        String startupPath;

        String statPath;

        List<StateRule> pendingEvents;

        SessionSnapshot reportPolicy;

        /**
         * Holds the Range2 set by setSessionInfo. It ends up in StartupConfig.sessionInfo.
         */
        Range2 sessionTimeout;

        /**
         * Ends up in StartupConfig.sessionTimeout.
         */
        long batchLimit;

        /**
         * Ends up in StartupConfig.batchLimit.
         */
        boolean logEnabled;

        /**
         * Ends up in StartupConfig.logEnabled.
         */
        boolean debugMode;

        private List<ProductModel> ruleList;

        private String token;

        private List<StringFlagPair> cookies;

        private ProtobufModel metricaPolicy;

        private IntervalConfig errorPolicy;

        TimeValue networkStatus;

        private long connectTimeout;

        private long readTimeout;

        boolean useSecureConnection;

        RetryPolicyConfig retryPolicy;

        LocationProviderConfig locationProvider;

        ReportSettings2 appStateTracker;

        FeatureFlags2 primaryExecutor;

        FeatureFlags2 secondaryExecutor;

        FeatureFlags2 tertiaryExecutor;

        TimeRange crashListener;

        com.norrezo.metrica.impl.core.BillingConfig reportStore;

        com.norrezo.metrica.impl.core.TripleHolder cryptoProvider;

        List<String> extraParams;

        LogSinkConfig logSink;

        ClockConfig clock;

        ThrottleSettings eventFilter;

        private Map<String, Object> extras;

        /**
         * clientInfo may be null. The config stores it as given.
         */
        public Builder(FeatureFlags clientInfo) {
            this.clientInfo = clientInfo;
        }

        public Builder setApiKey(final String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        @Deprecated
        public Builder setDeviceIdHash(final String pdeviceIdHash) {
            this.deviceIdHash = pdeviceIdHash;
            return this;
        }

        @Deprecated
        public Builder setLegacyId(final String plegacyId) {
            this.legacyId = plegacyId;
            return this;
        }

        /**
         * The list is held by reference until build(), so changes made to it before build() show
         * up in the built config.
         */
        public Builder setReportHosts(final List<String> preportHosts) {
            this.reportHosts = preportHosts;
            return this;
        }

        public Builder setVersionName(final String pversionName) {
            this.versionName = pversionName;
            return this;
        }

        public Builder setBuildNumber(final String pbuildNumber) {
            this.buildNumber = pbuildNumber;
            return this;
        }

        public Builder setAppVersion(final String pappVersion) {
            this.appVersion = pappVersion;
            return this;
        }

        public Builder setLocale(final String plocale) {
            this.locale = plocale;
            return this;
        }

        public Builder setTrustedHosts(final List<String> ptrustedHosts) {
            this.trustedHosts = ptrustedHosts;
            return this;
        }

        public Builder setAllowedHosts(final List<String> pallowedHosts) {
            this.allowedHosts = pallowedHosts;
            return this;
        }

        public Builder setBlockedHosts(final List<String> pblockedHosts) {
            this.blockedHosts = pblockedHosts;
            return this;
        }

        public Builder setFallbackHosts(final List<String> pfallbackHosts) {
            this.fallbackHosts = pfallbackHosts;
            return this;
        }

        public Builder setStartupHosts(final List<String> pstartupHosts) {
            this.startupHosts = pstartupHosts;
            return this;
        }

        /**
         * The map is held by reference until build(), where it goes through unmodifiableHashCopy.
         * A null map stays null.
         */
        public Builder setHeaders(final Map<String, List<String>> pheaders) {
            this.headers = pheaders;
            return this;
        }

        public Builder setDeviceType(final String pdeviceType) {
            this.deviceType = pdeviceType;
            return this;
        }


        /**
         * The same list instance also ends up in the built config, because the constructor does
         * not pass it through CollectionUtils.
         */
        public Builder setPendingEvents(final List<StateRule> ppendingEvents) {
            this.pendingEvents = ppendingEvents;
            return this;
        }

        public Builder setReportPolicy(final SessionSnapshot preportPolicy) {
            this.reportPolicy = preportPolicy;
            return this;
        }


        /**
         * Writes the field named sessionTimeout. The value reaches StartupConfig.sessionInfo.
         */
        public Builder setSessionInfo(final Range2 psessionTimeout) {
            this.sessionTimeout = psessionTimeout;
            return this;
        }

        /**
         * The value reaches StartupConfig.batchLimit.
         */
        public Builder setLogEnabled(final boolean plogEnabled) {
            this.logEnabled = plogEnabled;
            return this;
        }

        /**
         * The value reaches StartupConfig.logEnabled.
         */
        public Builder setDebugMode(final boolean pdebugMode) {
            this.debugMode = pdebugMode;
            return this;
        }

        public Builder setRuleList(final List<ProductModel> pruleList) {
            this.ruleList = pruleList;
            return this;
        }

        public Builder setStatPath(String statpath) {
            this.statPath = statpath;
            return this;
        }

        public Builder setToken(String ptoken) {
            this.token = ptoken;
            return this;
        }

        public Builder setCookies(List<StringFlagPair> pcookies) {
            this.cookies = pcookies;
            return this;
        }

        public Builder setMetricaPolicy(ProtobufModel pmetricaPolicy) {
            this.metricaPolicy = pmetricaPolicy;
            return this;
        }

        public Builder setErrorPolicy(IntervalConfig perrorPolicy) {
            this.errorPolicy = perrorPolicy;
            return this;
        }

        public Builder setNetworkStatus(TimeValue pnetworkStatus) {
            this.networkStatus = pnetworkStatus;
            return this;
        }

        public Builder setStartupPath(String pstartupPath) {
            this.startupPath = pstartupPath;
            return this;
        }

        public Builder setConnectTimeout(long pconnectTimeout) {
            this.connectTimeout = pconnectTimeout;
            return this;
        }

        public Builder setReadTimeout(long preadTimeout) {
            this.readTimeout = preadTimeout;
            return this;
        }

        public Builder setUseSecureConnection(boolean puseSecureConnection) {
            this.useSecureConnection = puseSecureConnection;
            return this;
        }

        /**
         * The value reaches StartupConfig.sessionTimeout.
         */
        public Builder setBatchLimit(long pbatchLimit) {
            this.batchLimit = pbatchLimit;
            return this;
        }

        /**
         * Passing null means build() falls back to the retry policy taken from a fresh
         * StartupRequest.
         */
        public Builder setRetryPolicy(RetryPolicyConfig pretryPolicy) {
            this.retryPolicy = pretryPolicy;
            return this;
        }

        public Builder setLocationProvider(LocationProviderConfig plocationProvider) {
            this.locationProvider = plocationProvider;
            return this;
        }

        public Builder setAppStateTracker(ReportSettings2 pappStateTracker) {
            this.appStateTracker = pappStateTracker;
            return this;
        }

        public Builder setPrimaryExecutor(FeatureFlags2 ppFeatureFlags2) {
            this.primaryExecutor = ppFeatureFlags2;
            return this;
        }

        public Builder setSecondaryExecutor(FeatureFlags2 ssFeatureFlags2) {
            this.secondaryExecutor = ssFeatureFlags2;
            return this;
        }

        public Builder setTertiaryExecutor(FeatureFlags2 ptertiaryExecutor) {
            this.tertiaryExecutor = ptertiaryExecutor;
            return this;
        }

        public Builder setReportStore(BillingConfig preportStore) {
            this.reportStore = preportStore;
            return this;
        }

        public Builder setCrashListener(TimeRange pcrashListener) {
            this.crashListener = pcrashListener;
            return this;
        }

        /**
         * Passing null means build() uses a new TripleHolder.
         */
        public Builder setCryptoProvider(TripleHolder pcryptoProvider) {
            this.cryptoProvider = pcryptoProvider;
            return this;
        }

        public Builder setExtraParams(List<String> pextraParams) {
            this.extraParams = pextraParams;
            return this;
        }

        public Builder setLogSink(LogSinkConfig plogSink) {
            this.logSink = plogSink;
            return this;
        }

        /**
         * Passing null means build() uses a ClockConfig made from ConfigPresets.slowSettings.
         */
        public Builder setClock(ClockConfig pclock) {
            this.clock = pclock;
            return this;
        }

        public Builder setEventFilter(final ThrottleSettings peventFilter) {
            this.eventFilter = peventFilter;
            return this;
        }

        /**
         * Passing null means build() uses an IntValue made from ConfigPresets.backgroundSettings.
         */
        public Builder setIdentityProvider(IntValue pidentityProvider) {
            this.identityProvider = pidentityProvider;
            return this;
        }

        public Builder setExtras(Map<String, Object> pextras) {
            this.extras = pextras;
            return this;
        }

        /**
         * Creates a new config on every call and leaves the builder unchanged, so the same builder
         * can build again after further setter calls.
         */
        public StartupConfig build() {
            return new StartupConfig(this);
        }
    }

}
