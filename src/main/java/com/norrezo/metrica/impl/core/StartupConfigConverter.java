/*
 * Converts the startup config to its stored message and back, sending each nested section through
 * its own converter. fromModel writes null strings as "" and null lists as empty arrays. toModel
 * turns "" and empty arrays back into null, so a null value and an empty value both read back as
 * null. Optional sections are written and read only when present, and the three executor sections
 * share one converter instance.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.norrezo.metrica.core.api.ProtobufConverter;
import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Converts the startup config to its stored message and back, each section through its own
 * converter. Values the message has no field for are not stored and read back unset.
 */
public class StartupConfigConverter implements ProtobufConverter<StartupConfig, StartupRequest> {

    /**
     * One converter instance per section, created with this converter; featuresConverter serves
     * collectionConfig, reportingConfig and eventConfig alike.
     */
    private final ReportProtoConverter2 flagsConverter = new ReportProtoConverter2();
    private final ProtoConverter experimentConverter = new ProtoConverter();
    private final ModelFactory limitsConverter = new ModelFactory();
    private final ModelProtobufConverter2 timeoutsConverter = new ModelProtobufConverter2();
    private final RangeProtobufConverter sessionTimesConverter = new RangeProtobufConverter();
    private final StartupStateConverter2 featuresConverter = new StartupStateConverter2();
    private final ReportConverter3 timedValuesConverter = new ReportConverter3();

    @Override
    public StartupRequest fromModel(StartupConfig config) {
        StartupRequest request = new StartupRequest();
        request.flags = flagsConverter.fromModel(config.clientInfo);
        // Message string fields take "" for a missing value, so these go through text() rather
        // than being copied as null.
        request.appId = text(config.apiKey);
        request.deviceId = text(config.deviceIdHash);
        request.sdkVersion = text(config.versionName);
        request.region = text(config.locale);
        request.deviceType = text(config.deviceType);
        request.customHost = text(config.startupPath);
        request.reportUrl = text(config.statPath);
        request.verbose = config.logEnabled;
        request.hosts = array(config.reportHosts);
        request.trustedHosts = array(config.trustedHosts);
        request.allowedDomains = array(config.allowedHosts);
        request.blockedDomains = array(config.blockedHosts);
        if (config.ruleList != null) {
            // The array has one entry per rule, in list order; toModel rebuilds the list in that
            // same order.
            request.experiments = new StartupRequest.Experiment[config.ruleList.size()];
            for (int i = 0; i < config.ruleList.size(); i++) {
                request.experiments[i] = experimentConverter.fromModel(config.ruleList.get(i));
            }
        }
        if (config.errorPolicy != null) {
            request.limits = limitsConverter.fromModel(config.errorPolicy);
        }
        if (config.reportStore != null) {
            request.timeouts = timeoutsConverter.fromModel(config.reportStore);
        }
        if (config.sessionInfo != null) {
            request.sessionTimes = sessionTimesConverter.fromModel(config.sessionInfo);
        }
        if (config.primaryExecutor != null) {
            request.collectionConfig = featuresConverter.fromModel(config.primaryExecutor);
        }
        if (config.secondaryExecutor != null) {
            request.reportingConfig = featuresConverter.fromModel(config.secondaryExecutor);
        }
        if (config.tertiaryExecutor != null) {
            request.eventConfig = featuresConverter.fromModel(config.tertiaryExecutor);
        }
        request.timedValues = timedValuesConverter.fromModel(config.cryptoProvider);
        // Reads config.retryPolicy without a null check, so a config passed here must carry one.
        // Its two values come back through the RetryPolicyConfig constructor in toModel in this
        // same order: interval first, multiplier second.
        request.sendIntervalSeconds = config.retryPolicy.maxIntervalSeconds;
        request.priority = config.retryPolicy.exponentialMultiplier;
        return request;
    }

    @Override
    public StartupConfig toModel(StartupRequest request) {
        // A message without flags gets a fresh Flags message, so flagsConverter.toModel is always
        // given a non-null value.
        StartupConfig.Builder builder = new StartupConfig.Builder(flagsConverter.toModel(
                request.flags == null ? new StartupRequest.Flags() : request.flags))
                .setApiKey(value(request.appId))
                .setDeviceIdHash(value(request.deviceId))
                .setVersionName(value(request.sdkVersion))
                .setLocale(value(request.region))
                .setDeviceType(value(request.deviceType))
                .setStartupPath(value(request.customHost))
                .setStatPath(value(request.reportUrl))
                .setLogEnabled(request.verbose)
                .setReportHosts(list(request.hosts))
                .setTrustedHosts(list(request.trustedHosts))
                .setAllowedHosts(list(request.allowedDomains))
                .setBlockedHosts(list(request.blockedDomains))
                .setRetryPolicy(new RetryPolicyConfig(request.sendIntervalSeconds, request.priority));
        // The rule list is always set, even when empty, so a config read back has an empty list
        // where the written one had none.
        List<ProductModel> experiments = new ArrayList<>();
        for (StartupRequest.Experiment experiment : request.experiments) {
            experiments.add(experimentConverter.toModel(experiment));
        }
        builder.setRuleList(experiments);
        if (request.limits != null) {
            builder.setErrorPolicy(limitsConverter.toModel(request.limits));
        }
        if (request.timeouts != null) {
            builder.setReportStore(timeoutsConverter.toModel(request.timeouts));
        }
        if (request.sessionTimes != null) {
            builder.setSessionInfo(sessionTimesConverter.toModel(request.sessionTimes));
        }
        if (request.collectionConfig != null) {
            builder.setPrimaryExecutor(featuresConverter.toModel(request.collectionConfig));
        }
        if (request.reportingConfig != null) {
            builder.setSecondaryExecutor(featuresConverter.toModel(request.reportingConfig));
        }
        if (request.eventConfig != null) {
            builder.setTertiaryExecutor(featuresConverter.toModel(request.eventConfig));
        }
        // Optional here, although fromModel always writes timedValues.
        if (request.timedValues != null) {
            builder.setCryptoProvider(timedValuesConverter.toModel(request.timedValues));
        }
        return builder.build();
    }

    private static String text(String value) {
        // For example, null gives "" and "abc" stays "abc".
        return value == null ? "" : value;
    }

    private static String value(String text) {
        // TextUtils.isEmpty treats null and "" alike, so both read back as null; this is the
        // inverse of text().
        return TextUtils.isEmpty(text) ? null : text;
    }

    private static String[] array(List<String> list) {
        // A null list gives a zero-length array; otherwise the elements are copied into a new
        // array.
        return list == null ? new String[0] : list.toArray(new String[0]);
    }

    private static List<String> list(String[] array) {
        // Wrapped in a new ArrayList so the builder gets a list that can grow, which Arrays.asList
        // alone would not give. For example, {"a"} gives [a], and both {} and null give null.
        return array == null || array.length == 0 ? null : new ArrayList<>(Arrays.asList(array));
    }
}
