package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

/**
 * Immutable set of collection switches, filled only from a Builder. Every field is final and set
 * once in the constructor, so an instance never changes after it is built.
 */
public class FeatureFlags {

    /**
     * Default values for each switch. They are read once, when this class is initialized, and
     * copied as primitives, so the Builder always starts from that snapshot.
     */
    public static final class DefaultFlags {

        /**
         * This line must stay above the fields that read it. Static initializers run in textual
         * order, so moving it lower would leave it null while those fields read from it, and class
         * initialization would fail.
         */
        private static final StartupRequest.Flags defaults = new StartupRequest.Flags();

        public static final boolean collectLocation = defaults.collectLocation;

        public static final boolean collectWifi = defaults.collectWifi;

        public static final boolean collectCellular = defaults.collectCellular;

        public static final boolean collectDeviceId = defaults.collectDeviceId;

        public static final boolean collectCarrier = defaults.collectCarrier;

        public static final boolean collectLocale = defaults.collectLocale;

        public static final boolean collectAdvertisingId = defaults.collectAdvertisingId;

        public static final boolean collectEvents = defaults.collectEvents;

        public static final boolean collectPackages = defaults.collectPackages;

        public static final boolean collectSensors = defaults.collectSensors;

        public static final boolean collectBattery = defaults.collectBattery;

        public static final boolean collectScreen = defaults.collectScreen;

        public static final boolean collectTimezone = defaults.collectTimezone;

        public static final boolean collectUserAgent = defaults.collectUserAgent;

        public static final boolean collectAppState = defaults.collectAppState;

        public static final boolean collectCrashes = defaults.collectCrashes;

        public static final boolean collectErrors = defaults.collectErrors;

        public static final boolean collectAnr = defaults.collectAnr;

        public static final boolean collectStorage = defaults.collectStorage;

        public static final boolean collectPermissions = defaults.collectPermissions;

        public static final boolean collectSessions = defaults.collectSessions;

        public static final boolean collectNetworkType = defaults.collectNetworkType;

        public static final boolean collectIpInfo = defaults.collectIpInfo;

        public static final int accuracyLevel = defaults.accuracyLevel;

    }

    public final boolean collectLocation;

    public final boolean collectWifi;

    public final boolean collectCellular;

    public final boolean collectDeviceId;

    public final boolean collectCarrier;

    public final boolean collectLocale;

    public final boolean collectAdvertisingId;

    public final boolean collectEvents;

    public final boolean collectPackages;

    public final boolean collectSensors;

    public final boolean collectBattery;

    public final boolean collectScreen;

    public final boolean collectTimezone;

    public final boolean collectUserAgent;

    public final boolean collectAppState;

    public final boolean collectCrashes;

    public final boolean collectErrors;

    public final boolean collectAnr;

    public final boolean collectStorage;

    public final boolean collectPermissions;

    public final boolean collectSessions;

    public final boolean collectNetworkType;

    public final boolean collectIpInfo;

    public final int accuracyLevel;

    /**
     * This is a three-state flag: null means unset, which is distinct from false. equals and
     * hashCode treat null as equal only to null.
     */
    public final Boolean optionalFlag;

    /**
     * Copies every field from the builder. A new flag must be added here, in the Builder, in
     * equals, in hashCode and in toString. Otherwise two instances that differ only in that flag
     * compare equal.
     */
    public FeatureFlags(Builder builder) {
        collectLocation = builder.collectLocation;
        collectWifi = builder.collectWifi;
        collectCellular = builder.collectCellular;
        collectDeviceId = builder.collectDeviceId;
        collectCarrier = builder.collectCarrier;
        collectLocale = builder.collectLocale;
        collectAdvertisingId = builder.collectAdvertisingId;
        collectEvents = builder.collectEvents;
        collectPackages = builder.collectPackages;
        collectSensors = builder.collectSensors;
        collectBattery = builder.collectBattery;
        collectScreen = builder.collectScreen;
        collectTimezone = builder.collectTimezone;
        collectUserAgent = builder.collectUserAgent;
        collectAppState = builder.collectAppState;
        collectCrashes = builder.collectCrashes;
        collectErrors = builder.collectErrors;
        collectAnr = builder.collectAnr;
        collectStorage = builder.collectStorage;
        collectPermissions = builder.collectPermissions;
        collectSessions = builder.collectSessions;
        collectNetworkType = builder.collectNetworkType;
        collectIpInfo = builder.collectIpInfo;
        accuracyLevel = builder.accuracyLevel;
        optionalFlag = builder.optionalFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This is an exact class match, not instanceof, so an instance of a subclass never equals
        // a FeatureFlags.
        if (o == null || FeatureFlags.class != o.getClass()) return false;

        FeatureFlags that = (FeatureFlags) o;

        if (collectLocation != that.collectLocation) return false;
        if (collectWifi != that.collectWifi) return false;
        if (collectCellular != that.collectCellular) return false;
        if (collectDeviceId != that.collectDeviceId) return false;
        if (collectCarrier != that.collectCarrier) return false;
        if (collectLocale != that.collectLocale) return false;
        if (collectTimezone != that.collectTimezone) return false;
        if (collectUserAgent != that.collectUserAgent) return false;
        if (collectAppState != that.collectAppState) return false;
        if (collectCrashes != that.collectCrashes) return false;
        if (collectErrors != that.collectErrors) return false;
        if (collectAnr != that.collectAnr) return false;
        if (collectStorage != that.collectStorage) return false;
        if (collectAdvertisingId != that.collectAdvertisingId) return false;
        if (collectEvents != that.collectEvents) return false;
        if (collectPackages != that.collectPackages) return false;
        if (collectSensors != that.collectSensors) return false;
        if (collectBattery != that.collectBattery) return false;
        if (collectScreen != that.collectScreen) return false;
        if (collectPermissions != that.collectPermissions) return false;
        if (collectSessions != that.collectSessions) return false;
        if (collectNetworkType != that.collectNetworkType) return false;
        if (collectIpInfo != that.collectIpInfo) return false;
        // Null-safe comparison: a null optionalFlag equals only another null.
        return optionalFlag != null ? optionalFlag.equals(that.optionalFlag) : that.optionalFlag == null;
    }

    @Override
    public int hashCode() {
        int result = collectLocation ? 1 : 0;
        result = 31 * result + (collectWifi ? 1 : 0);
        result = 31 * result + (collectCellular ? 1 : 0);
        result = 31 * result + (collectDeviceId ? 1 : 0);
        result = 31 * result + (collectCarrier ? 1 : 0);
        result = 31 * result + (collectLocale ? 1 : 0);
        result = 31 * result + (collectTimezone ? 1 : 0);
        result = 31 * result + (collectUserAgent ? 1 : 0);
        result = 31 * result + (collectAppState ? 1 : 0);
        result = 31 * result + (collectCrashes ? 1 : 0);
        result = 31 * result + (collectErrors ? 1 : 0);
        result = 31 * result + (collectAnr ? 1 : 0);
        result = 31 * result + (collectStorage ? 1 : 0);
        result = 31 * result + (collectAdvertisingId ? 1 : 0);
        result = 31 * result + (collectEvents ? 1 : 0);
        result = 31 * result + (collectPackages ? 1 : 0);
        result = 31 * result + (collectSensors ? 1 : 0);
        result = 31 * result + (collectBattery ? 1 : 0);
        result = 31 * result + (collectScreen ? 1 : 0);
        result = 31 * result + (collectPermissions ? 1 : 0);
        result = 31 * result + (collectSessions ? 1 : 0);
        result = 31 * result + (collectNetworkType ? 1 : 0);
        result = 31 * result + (collectIpInfo ? 1 : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false. An unset flag contributes 0, so
        // it hashes apart from both.
        result = 31 * result + (optionalFlag != null ? optionalFlag.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(decrypt_string.decrypt(new int[]{45685, 54, 26, 25, 25, 16, 22, 1, 28, 27, 18, 51, 25, 20, 18, 6, 14, 16, 20, 6, 12, 54, 26, 25, 25, 16, 22, 1, 28, 27, 18, 48, 27, 20, 23, 25, 16, 17, 72}));
        sb.append(collectLocation);
        sb.append(decrypt_string.decrypt(new int[]{62010, 22, 26, 74, 91, 89, 81, 91, 93, 95, 115, 84, 92, 85, 121, 85, 86, 86, 95, 89, 78, 83, 84, 93, 127, 84, 91, 88, 86, 95, 94, 7}));
        sb.append(collectWifi);
        sb.append(decrypt_string.decrypt(new int[]{4754, 190, 178, 226, 247, 224, 255, 251, 225, 225, 251, 253, 252, 225, 209, 253, 254, 254, 247, 241, 230, 251, 252, 245, 215, 252, 243, 240, 254, 247, 246, 175}));
        sb.append(collectCellular);
        sb.append(decrypt_string.decrypt(new int[]{44590, 2, 14, 72, 75, 79, 90, 91, 92, 75, 93, 109, 65, 66, 66, 75, 77, 90, 71, 64, 73, 107, 64, 79, 76, 66, 75, 74, 19}));
        sb.append(collectDeviceId);
        sb.append(decrypt_string.decrypt(new int[]{20171, 231, 235, 184, 175, 160, 141, 162, 165, 172, 174, 185, 187, 185, 162, 165, 191, 162, 165, 172, 136, 164, 167, 167, 174, 168, 191, 162, 165, 172, 142, 165, 170, 169, 167, 174, 175, 246}));
        sb.append(collectCarrier);
        sb.append(decrypt_string.decrypt(new int[]{4006, 138, 134, 207, 194, 195, 200, 210, 207, 210, 223, 234, 207, 193, 206, 210, 229, 201, 202, 202, 195, 197, 210, 207, 200, 193, 227, 200, 199, 196, 202, 195, 194, 155}));
        sb.append(collectLocale);
        sb.append(decrypt_string.decrypt(new int[]{58609, 221, 209, 157, 158, 146, 144, 133, 152, 158, 159, 178, 158, 157, 157, 148, 146, 133, 152, 158, 159, 180, 159, 144, 147, 157, 148, 149, 204}));
        sb.append(collectTimezone);
        sb.append(decrypt_string.decrypt(new int[]{3017, 229, 233, 165, 171, 186, 138, 166, 165, 165, 172, 170, 189, 160, 166, 167, 140, 167, 168, 171, 165, 172, 173, 244}));
        sb.append(collectUserAgent);
        sb.append(decrypt_string.decrypt(new int[]{53694, 146, 158, 217, 206, 210, 253, 209, 210, 210, 219, 221, 202, 215, 208, 217, 251, 208, 223, 220, 210, 219, 218, 131}));
        sb.append(collectAppState);
        sb.append(decrypt_string.decrypt(new int[]{19751, 11, 7, 82, 78, 119, 70, 85, 84, 78, 73, 64, 26}));
        sb.append(collectCrashes);
        sb.append(decrypt_string.decrypt(new int[]{32824, 20, 24, 77, 81, 123, 87, 84, 84, 93, 91, 76, 81, 86, 95, 126, 87, 74, 122, 74, 81, 92, 95, 93, 5}));
        sb.append(collectErrors);
        sb.append(decrypt_string.decrypt(new int[]{40341, 185, 181, 224, 252, 208, 227, 240, 251, 225, 198, 240, 251, 241, 252, 251, 242, 168}));
        sb.append(collectAnr);
        sb.append(decrypt_string.decrypt(new int[]{46609, 61, 49, 100, 120, 67, 112, 102, 84, 103, 116, 127, 101, 66, 116, 127, 117, 120, 127, 118, 44}));
        sb.append(collectStorage);
        sb.append(decrypt_string.decrypt(new int[]{20136, 132, 136, 207, 199, 199, 207, 196, 205, 233, 193, 204, 149}));
        sb.append(collectAdvertisingId);
        sb.append(decrypt_string.decrypt(new int[]{60756, 120, 116, 32, 60, 38, 59, 32, 32, 56, 61, 58, 51, 105}));
        sb.append(collectEvents);
        sb.append(decrypt_string.decrypt(new int[]{4909, 1, 13, 90, 68, 75, 68, 108, 95, 66, 88, 67, 73, 16}));
        sb.append(collectPackages);
        sb.append(decrypt_string.decrypt(new int[]{44758, 250, 246, 161, 191, 176, 191, 149, 185, 184, 184, 179, 181, 162, 179, 178, 235}));
        sb.append(collectSensors);
        sb.append(decrypt_string.decrypt(new int[]{44311, 59, 55, 116, 114, 123, 123, 100, 86, 101, 120, 98, 121, 115, 42}));
        sb.append(collectBattery);
        sb.append(decrypt_string.decrypt(new int[]{34359, 27, 23, 68, 94, 90, 126, 89, 81, 88, 10}));
        sb.append(collectScreen);
        sb.append(decrypt_string.decrypt(new int[]{54603, 103, 107, 40, 46, 39, 39, 10, 47, 47, 34, 63, 34, 36, 37, 42, 39, 2, 37, 45, 36, 118}));
        sb.append(collectPermissions);
        sb.append(decrypt_string.decrypt(new int[]{62043, 119, 123, 56, 62, 55, 55, 26, 63, 63, 50, 47, 50, 52, 53, 58, 55, 18, 53, 61, 52, 24, 52, 53, 53, 62, 56, 47, 62, 63, 20, 53, 55, 34, 102}));
        sb.append(collectSessions);
        sb.append(decrypt_string.decrypt(new int[]{47501, 161, 173, 229, 248, 236, 250, 232, 228, 194, 236, 228, 233, 176}));
        sb.append(collectNetworkType);
        sb.append(decrypt_string.decrypt(new int[]{17088, 236, 224, 165, 167, 178, 165, 179, 179, 133, 174, 161, 162, 172, 165, 164, 253}));
        sb.append(collectIpInfo);
        sb.append(decrypt_string.decrypt(new int[]{20263, 11, 7, 84, 84, 75, 119, 78, 73, 73, 78, 73, 64, 26}));
        // StringBuilder.append(Object) writes "null" when optionalFlag is unset.
        sb.append(optionalFlag);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Each field starts at its DefaultFlags value, and optionalFlag starts null. Setters return
     * this so calls can be chained.
     */
    public static class Builder {

        private boolean collectLocation = DefaultFlags.collectLocation;

        private boolean collectWifi = DefaultFlags.collectWifi;

        private boolean collectCellular = DefaultFlags.collectCellular;

        private boolean collectDeviceId = DefaultFlags.collectDeviceId;

        private boolean collectCarrier = DefaultFlags.collectCarrier;

        private boolean collectLocale = DefaultFlags.collectLocale;

        private boolean collectAdvertisingId = DefaultFlags.collectAdvertisingId;

        private boolean collectEvents = DefaultFlags.collectEvents;

        private boolean collectPackages = DefaultFlags.collectPackages;

        private boolean collectSensors = DefaultFlags.collectSensors;

        private boolean collectBattery = DefaultFlags.collectBattery;

        private boolean collectScreen = DefaultFlags.collectScreen;

        private boolean collectTimezone = DefaultFlags.collectTimezone;

        private boolean collectUserAgent = DefaultFlags.collectUserAgent;

        private boolean collectAppState = DefaultFlags.collectAppState;

        private boolean collectCrashes = DefaultFlags.collectCrashes;

        private boolean collectErrors = DefaultFlags.collectErrors;

        private boolean collectAnr = DefaultFlags.collectAnr;

        private boolean collectStorage = DefaultFlags.collectStorage;

        private boolean collectPermissions = DefaultFlags.collectPermissions;

        private boolean collectSessions = DefaultFlags.collectSessions;

        private boolean collectNetworkType = DefaultFlags.collectNetworkType;

        private boolean collectIpInfo = DefaultFlags.collectIpInfo;
        private int accuracyLevel = DefaultFlags.accuracyLevel;

        /**
         * null leaves the flag unset in the built instance.
         */
        private Boolean optionalFlag = null;

        public Builder setCollectLocation(final boolean collectLocation) {
            this.collectLocation = collectLocation;
            return this;
        }

        public Builder setCollectWifi(final boolean collectWifi) {
            this.collectWifi = collectWifi;
            return this;
        }

        public Builder setCollectCellular(final boolean collectCellular) {
            this.collectCellular = collectCellular;
            return this;
        }

        public Builder setCollectDeviceId(final boolean collectDeviceId) {
            this.collectDeviceId = collectDeviceId;
            return this;
        }

        public Builder setCollectCarrier(final boolean collectCarrier) {
            this.collectCarrier = collectCarrier;
            return this;
        }

        public Builder setCollectLocale(final boolean collectLocale) {
            this.collectLocale = collectLocale;
            return this;
        }

        public Builder setCollectUserAgent(final boolean collectUserAgent) {
            this.collectUserAgent = collectUserAgent;
            return this;
        }

        public Builder setCollectAppState(final boolean collectAppState) {
            this.collectAppState = collectAppState;
            return this;
        }

        public Builder setCollectCrashes(final boolean collectCrashes) {
            this.collectCrashes = collectCrashes;
            return this;
        }

        public Builder setCollectErrors(final boolean collectErrors) {
            this.collectErrors = collectErrors;
            return this;
        }

        public Builder setCollectAnr(final boolean collectAnr) {
            this.collectAnr = collectAnr;
            return this;
        }

        public Builder setCollectStorage(final boolean collectStorage) {
            this.collectStorage = collectStorage;
            return this;
        }

        public Builder setCollectAdvertisingId(final boolean collectAdvertisingId) {
            this.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setCollectEvents(final boolean collectEvents) {
            this.collectEvents = collectEvents;
            return this;
        }

        public Builder setCollectPackages(final boolean collectPackages) {
            this.collectPackages = collectPackages;
            return this;
        }

        public Builder setCollectSensors(final boolean collectSensors) {
            this.collectSensors = collectSensors;
            return this;
        }

        public Builder setCollectBattery(final boolean collectBattery) {
            this.collectBattery = collectBattery;
            return this;
        }

        public Builder setCollectScreen(final boolean collectScreen) {
            this.collectScreen = collectScreen;
            return this;
        }

        public Builder setCollectTimezone(final boolean collectTimezone) {
            this.collectTimezone = collectTimezone;
            return this;
        }

        public Builder setCollectPermissions(final boolean collectPermissions) {
            this.collectPermissions = collectPermissions;
            return this;
        }

        public Builder setCollectSessions(final boolean collectSessions) {
            this.collectSessions = collectSessions;
            return this;
        }

        public Builder setCollectNetworkType(final boolean collectNetworkType) {
            this.collectNetworkType = collectNetworkType;
            return this;
        }

        public Builder setCollectIpInfo(final boolean collectIpInfo) {
            this.collectIpInfo = collectIpInfo;
            return this;
        }

        public Builder setAccuracyLevel(final int accuracyLevel) {
            this.accuracyLevel = accuracyLevel;
            return this;
        }

        /**
         * Passing null resets the flag to unset.
         */
        public Builder setOptionalFlag(final Boolean optionalFlag) {
            this.optionalFlag = optionalFlag;
            return this;
        }

        /**
         * Copies the current builder state. Setter calls made after build do not affect instances
         * already built, and build may be called again to get another snapshot.
         */
        public FeatureFlags build() {
            return new FeatureFlags(this);
        }
    }
}
