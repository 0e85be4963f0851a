/*
 * Collects location, tracking, statistics, custom values and user profile settings, then merges
 * them into the first InternalConfig passed to buildConfig. That first call copies the main config
 * into a new builder, adds the collected environment values, and applies each collected setting
 * only where the main config left it null; it then clears the collected values and sets the sent
 * flag, so later calls return their argument unchanged. The three boolean setters also push the
 * current flags to the ReportDispatcher listener at once, if one is set.
 */
package com.norrezo.metrica.impl.core;

import android.location.Location;

import com.norrezo.metrica.InternalConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class StartupRequestBuilder implements LocationStatisticsController {
    /**
     * Set by the first buildConfig; values set afterwards are stored but never merged, though the
     * boolean setters still notify the listener.
     */
    private boolean sent;
    private ReportDispatcher listener;
    private Location location;
    /**
     * Never merged into the config and never cleared by buildConfig; it only reaches the listener.
     */
    private Boolean trackingEnabled;
    private Boolean locationTracking;
    private Boolean statisticsSending;
    private Map<String, String> extras = new LinkedHashMap<String, String>();
    private String userProfileId;
    /**
     * Filled by putCustomValue; LinkedHashMap keeps insertion order for the builder calls.
     */
    private Map<String, String> errorEnvironment = new LinkedHashMap<String, String>();

    public StartupRequestBuilder() {
    }

    private void addEntries(Map<String, String> extras, InternalConfig.Builder builder) {
        if(!CommonUtils.isEmptyMap(extras)) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                builder.withAppEnvironmentValue(entry.getKey(), entry.getValue());
            }
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Sends all three flags, including any still null, each time one of them is set.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.updateSettings(locationTracking, statisticsSending, trackingEnabled);
        }
    }

    private void addEnvironment(Map<String, String> extras, InternalConfig.Builder builder) {
        if(!CommonUtils.isEmptyMap(extras)) {

            for (Map.Entry<String, String> entry : extras.entrySet()) {
                builder.withErrorEnvironmentValue(entry.getKey(), entry.getValue());
            }
        }
    }

    public InternalConfig buildConfig(InternalConfig mainConfig) {
        if (!sent) {
            // Clids, device type, preload info and location are copied as they are; the remaining
            // fields only when CommonUtils.isNotNull passes, so the others keep the builder's
            // defaults.
            InternalConfig.Builder builder = InternalConfig.newConfigBuilder(mainConfig.apiKey);
            builder.withClids(mainConfig.clids, mainConfig.clidsFromClient);
            builder.withDeviceType(mainConfig.deviceType);
            builder.withPreloadInfo(mainConfig.preloadInfo);
            builder.withLocation(mainConfig.location);
            if (CommonUtils.isNotNull((Object) mainConfig.customHosts)) {
                builder.withCustomHosts(mainConfig.customHosts);
            }
            if (CommonUtils.isNotNull((Object) mainConfig.appVersion)) {
                builder.withAppVersion(mainConfig.appVersion);
            }
            if (CommonUtils.isNotNull(mainConfig.dispatchPeriodSeconds)) {
                builder.withDispatchPeriodSeconds(mainConfig.dispatchPeriodSeconds);
            }
            if (CommonUtils.isNotNull(mainConfig.maxReportsCount)) {
                builder.withMaxReportsCount(mainConfig.maxReportsCount);
            }
            if (CommonUtils.isNotNull(mainConfig.appBuildNumber)) {
                builder.withAppBuildNumber(mainConfig.appBuildNumber);
            }
            // Logging can only be turned on here: a false value leaves the builder untouched.
            if (CommonUtils.isNotNull(mainConfig.logs)) {
                if(mainConfig.logs) {
                    builder.withLogs();
                }
            }
            if (CommonUtils.isNotNull(mainConfig.sessionTimeout)) {
                builder.withSessionTimeout(mainConfig.sessionTimeout);
            }
            if (CommonUtils.isNotNull(mainConfig.crashReporting)) {
                builder.withCrashReporting(mainConfig.crashReporting);
            }
            if (CommonUtils.isNotNull(mainConfig.nativeCrashReporting)) {
                builder.withNativeCrashReporting(mainConfig.nativeCrashReporting);
            }
            if (CommonUtils.isNotNull(mainConfig.locationTracking)) {
                // Copied here and checked again below, where the collected value applies only if
                // this one was null.
                builder.withLocationTracking(mainConfig.locationTracking);
            }
            if (CommonUtils.isNotNull((Object) mainConfig.distributionReferrer)) {
                builder.distributionReferrer = mainConfig.distributionReferrer;
            }
            if (CommonUtils.isNotNull(mainConfig.firstActivationAsUpdate)) {
                builder.handleFirstActivationAsUpdate(mainConfig.firstActivationAsUpdate);
            }

            if (CommonUtils.isNotNull(mainConfig.statisticsSending)) {
                builder.withStatisticsSending(mainConfig.statisticsSending);
            }

            if (CommonUtils.isNotNull(mainConfig.permissionsCollection)) {
                builder.withPermissionsCollection(mainConfig.permissionsCollection);
            }
            if (CommonUtils.isNotNull(mainConfig.maxReportsInDatabaseCount)) {
                builder.withMaxReportsInDatabaseCount(mainConfig.maxReportsInDatabaseCount);
            }
            if (CommonUtils.isNotNull(mainConfig.rtmConfig)) {
                builder.withRtmConfig(mainConfig.rtmConfig);
            }
            if (CommonUtils.isNotNull((Object) mainConfig.userProfileID)) {
                builder.withUserProfileID(mainConfig.userProfileID);
            }
            if (CommonUtils.isNotNull(mainConfig.revenueAutoTrackingEnabled)) {
                builder.withRevenueAutoTrackingEnabled(mainConfig.revenueAutoTrackingEnabled);
            }
            if (CommonUtils.isNotNull(mainConfig.appOpenTrackingEnabled)) {
                builder.withAppOpenTrackingEnabled(mainConfig.appOpenTrackingEnabled);
            }

            // Collected entries are added first and the main config's after, so for a repeated key
            // the main config's value reaches the builder last; the error environment below
            // follows the same order.
            addEntries(extras, builder);
            addEntries(mainConfig.appEnvironment, builder);
            addEnvironment(errorEnvironment, builder);
            addEnvironment(mainConfig.errorEnvironment, builder);


            // The main config wins: with mainConfig.locationTracking null and an earlier
            // setLocationTracking(false), the result is false; with mainConfig true it stays true
            // whatever was set here.
            Boolean locationTracking = this.locationTracking;
            if (isNull(mainConfig.locationTracking) && CommonUtils.isNotNull(locationTracking)) {
                builder.withLocationTracking(locationTracking);
            }
            Location location = this.location;
            if (isNull(mainConfig.location) && CommonUtils.isNotNull(location)) {
                builder.withLocation(location);
            }
            Boolean statisticsSending = this.statisticsSending;
            if (isNull(mainConfig.statisticsSending) && CommonUtils.isNotNull(statisticsSending)) {
                builder.withStatisticsSending(statisticsSending);
            }
            // Same rule for the user profile ID, written as a negated isNotNull rather than
            // isNull.
            if (!CommonUtils.isNotNull((Object) mainConfig.userProfileID) && CommonUtils.isNotNull((Object) userProfileId)) {
                builder.withUserProfileID(userProfileId);
            }
            // After this clearing, a listener update from setTrackingEnabled sends null for
            // location tracking and statistics sending until they are set again.
            sent = true;
            this.location = null;
            this.locationTracking = null;
            this.statisticsSending = null;
            extras.clear();
            errorEnvironment.clear();
            userProfileId = null;
            return builder.build();
        } else {
            // Returns the argument itself, not a copy.
            return mainConfig;
        }
    }

    @Override
    public void setLocation(Location location) {
        // Stored only: it is not sent to the listener and matters only before the first build.
        this.location = location;
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        this.trackingEnabled = enabled;
        notifyListener();
    }

    @Override
    public void setLocationTracking(boolean tracking) {
        this.locationTracking = tracking;
        notifyListener();
    }

    @Override
    public void putCustomValue(String key, String value) {
        // A repeated key overwrites the earlier value; these entries go to the error environment,
        // not the app environment.
        errorEnvironment.put(key, value);
    }

    @Override
    public void setStatisticsSending(boolean enabled) {
        this.statisticsSending = enabled;
        notifyListener();
    }

    /**
     * Setting the listener sends nothing; it first receives the flags on the next boolean setter
     * call.
     */
    public void setListener(ReportDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public void setUserProfileID(String userProfileId) {
        // Applied at the first build only if the main config has no user profile ID.
        this.userProfileId = userProfileId;
    }
}
