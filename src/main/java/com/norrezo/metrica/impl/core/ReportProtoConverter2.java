/*
 * Maps feature flags in both directions between the FeatureFlags model and the
 * StartupRequest.Flags message. In each direction 23 collection flags are copied field by field,
 * and the accuracy level goes through an AccuracyConverter. toModel builds through a
 * FeatureFlags.Builder, while fromModel fills a new message directly. Any new flag must be added
 * to both methods, or it would be lost on one side of a round trip.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.norrezo.metrica.core.api.ProtobufConverter;

public class ReportProtoConverter2
        implements ProtobufConverter<FeatureFlags, StartupRequest.Flags> {

    /**
     * Converts the accuracy level, the one field not copied as is. convert is called with the
     * message value in toModel and with the model value in fromModel.
     */
    @NonNull
    private final AccuracyConverter converter;

    /**
     * The default constructor uses DefaultAccuracyConverter; the package-private one lets tests
     * supply another converter.
     */
    public ReportProtoConverter2() {
        this(new DefaultAccuracyConverter());
    }

    @VisibleForTesting
    ReportProtoConverter2(@NonNull final AccuracyConverter accuracyConverter) {
        this.converter = accuracyConverter;
    }

    @NonNull
    @Override
    public FeatureFlags toModel(@NonNull final StartupRequest.Flags object) {
        // Each setter returns the builder, so the chain ends in a single builder that carries all
        // 23 flags and the converted level. The FeatureFlags constructor then reads from that
        // builder.
        return new FeatureFlags(
                new FeatureFlags.Builder()
                        .setCollectLocation(object.collectLocation)
                        .setCollectScreen(object.collectScreen)
                        .setCollectBattery(object.collectBattery)
                        .setCollectEvents(object.collectEvents)
                        .setCollectSensors(object.collectSensors)
                        .setCollectPackages(object.collectPackages)
                        .setCollectAdvertisingId(object.collectAdvertisingId)
                        .setCollectDeviceId(object.collectDeviceId)
                        .setCollectCarrier(object.collectCarrier)
                        .setCollectLocale(object.collectLocale)
                        .setCollectCellular(object.collectCellular)
                        .setCollectWifi(object.collectWifi)
                        .setCollectUserAgent(object.collectUserAgent)
                        .setCollectTimezone(object.collectTimezone)
                        .setCollectAppState(object.collectAppState)
                        .setCollectCrashes(object.collectCrashes)
                        .setCollectAnr(object.collectAnr)
                        .setCollectStorage(object.collectStorage)
                        .setCollectErrors(object.collectErrors)
                        .setCollectSessions(object.collectSessions)
                        .setCollectPermissions(object.collectPermissions)
                        .setCollectNetworkType(object.collectNetworkType)
                        .setCollectIpInfo(object.collectIpInfo)
                        .setAccuracyLevel(converter.convert(object.accuracyLevel))
        );
    }

    @NonNull
    @Override
    public StartupRequest.Flags fromModel(@NonNull final FeatureFlags source) {
        // Fields are set in a different order than in toModel. The same 23 flags plus
        // accuracyLevel are written, so the order does not change the result.
        StartupRequest.Flags flags = new StartupRequest.Flags();
        flags.collectDeviceId = source.collectDeviceId;
        flags.collectCellular = source.collectCellular;
        flags.collectWifi = source.collectWifi;
        flags.collectLocation = source.collectLocation;
        flags.collectCarrier = source.collectCarrier;
        flags.collectLocale = source.collectLocale;
        flags.collectAdvertisingId = source.collectAdvertisingId;
        flags.collectBattery = source.collectBattery;
        flags.collectScreen = source.collectScreen;
        flags.collectEvents = source.collectEvents;
        flags.collectPackages = source.collectPackages;
        flags.collectSensors = source.collectSensors;
        flags.collectUserAgent = source.collectUserAgent;
        flags.collectTimezone = source.collectTimezone;
        flags.collectAppState = source.collectAppState;
        flags.collectCrashes = source.collectCrashes;
        flags.collectAnr = source.collectAnr;
        flags.collectStorage = source.collectStorage;
        flags.collectErrors = source.collectErrors;
        flags.collectSessions = source.collectSessions;
        flags.collectPermissions = source.collectPermissions;
        flags.collectNetworkType = source.collectNetworkType;
        flags.collectIpInfo = source.collectIpInfo;
        flags.accuracyLevel = converter.convert(source.accuracyLevel);
        return flags;
    }
}
