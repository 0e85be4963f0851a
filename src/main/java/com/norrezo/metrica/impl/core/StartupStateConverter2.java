/*
 * Converts between the StartupRequest.Features message and the FeatureFlags2 model, handing the
 * nested rules field to a RulesConverter. toModel passes the ten boolean flags, then the five
 * numeric limits, then the converted rules to the FeatureFlags2 constructor by position. fromModel
 * copies model fields back one at a time and converts experiments into rules with the same
 * RulesConverter.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

public class StartupStateConverter2 implements ProtobufConverter<FeatureFlags2, StartupRequest.Features> {

    /**
     * Set through the package-private constructor so a different RulesConverter can be supplied;
     * the public constructor creates a default one.
     */
    private final RulesConverter converter;

    public StartupStateConverter2() {
        this(new RulesConverter());
    }

    StartupStateConverter2(RulesConverter countersDefaultConverter) {
        this.converter = countersDefaultConverter;
    }

    @Override
    public FeatureFlags2 toModel(StartupRequest.Features features) {
        // Arguments are matched by position only, so their order must follow the FeatureFlags2
        // constructor's parameter order. Swapping two values of the same type would still compile
        // and silently change which setting each value feeds.
        return new FeatureFlags2(
                features.enableLocation,
                features.enableNetwork,
                features.enableCrashes,
                features.enableAnr,
                features.enableDebugLog,
                features.enableTracing,
                features.enableProfiling,
                features.enableTelemetry,
                features.enableBackground,
                features.enableForeground,
                features.maxQueueSize,
                features.batchSize,
                features.maxRetainedEvents,
                features.maxStorageBytes,
                features.pollIntervalMs,
                converter.toModel(features.rules)
        );
    }

    @Override
    public StartupRequest.Features fromModel(FeatureFlags2 statupState) {
        StartupRequest.Features features = new StartupRequest.Features();

        // Each assignment pairs one model field with one message field. Keep these pairings in
        // step with the argument order in toModel, or a model converted out and back again will
        // carry values in different fields.
        features.enableLocation = statupState.allowTracking;
        features.enableNetwork = statupState.allowCrashReports;
        features.enableCrashes = statupState.allowDebugLogs;
        features.enableAnr = statupState.allowAdvertising;
        features.enableDebugLog = statupState.allowBackgroundWork;
        features.enableTracing = statupState.allowLocation;
        features.enableProfiling = statupState.allowPush;
        features.enableTelemetry = statupState.allowAnalytics;
        features.enableBackground = statupState.allowExperiments;
        features.enableForeground = statupState.allowRemoteConfig;

        features.maxQueueSize = statupState.sessionTimeout;
        features.batchSize = statupState.maxRetries;
        features.maxRetainedEvents = statupState.batchSize;
        features.maxStorageBytes = statupState.flushInterval;
        features.pollIntervalMs = statupState.maxEvents;

        // Uses the same RulesConverter instance as toModel, so rules and experiments are converted
        // by one pair of methods in both directions.
        features.rules =  converter.fromModel(statupState.experiments);

        return features;
    }
}
