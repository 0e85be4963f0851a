/*
 * Holds an immutable snapshot of startup values. Eleven of them are DeviceInfo objects, each
 * carrying a value, a Settings2 availability status and an error description; the rest are a
 * client config, an app state holder, two long values and a ResultState. The snapshot is built
 * either from a ReportConfig and FetchResult, where strings and an optional flag are converted by
 * wrapString and buildFlagResult, or from a Bundle filled by writeToBundle. Each Parcelable
 * travels in its own nested Bundle under one shared inner key, through wrapParcelable and
 * readParcelable. Entries missing when reading become NOT_AVAILABLE placeholders. EntryFields is a
 * separate holder that pairs package entries with the names requested for them.
 */
package com.norrezo.metrica.impl.core;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.decrypt_string;

import java.util.Map;

public class StartupState {
    /**
     * Device info
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo deviceInfo;
    /**
     * Location info
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo locationInfo;
    /**
     * Network info
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo networkInfo;
    /**
     * Build info
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo buildInfo;
    /**
     * IP info
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo ipInfo;
    /**
     * Cell info
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo cellInfo;
    /**
     * Additional data.
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo extraParams;
    /**
     * Update info
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo startupUpdate;
    /**
     * Provider info
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo startupProvider;
    /**
     * Clid info
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo clidInfo;
    /**
     * Permissions info
     *
     * @see DeviceInfo
     */
    @NonNull
    private final DeviceInfo permissions;
    /**
     * Client config
     *
     * @see ReportSettings
     */
    @Nullable
    private final ReportSettings clientConfig;
    @NonNull
    private final TripleHolder appState;
    /**
     * Unlike the Parcelable fields, this value and serverTimeOffset are stored in the Bundle
     * directly as longs rather than in nested bundles.
     */
    private final long firstStartupTime;
    private final long serverTimeOffset;
    @NonNull
    private final ResultState identityInfo;

    StartupState(ReportConfig reportConfig,
                 FetchResult fetchResult, Map<String, String> pendingInit) {

        // Fills the main constructor by position. The seven report-config strings become
        // deviceInfo through extraParams, in that order. The primary, secondary and tertiary fetch
        // results become startupUpdate, startupProvider and clidInfo, and the header digest
        // becomes permissions. The last five arguments fill clientConfig, appState,
        // firstStartupTime, serverTimeOffset and identityInfo. A null session in a fetch result
        // gives a DeviceInfo with a null value.
        this(
                wrapString(reportConfig.getPackageName()),
                wrapString(reportConfig.getApiKey()),
                wrapString(reportConfig.getToken()),
                wrapString(reportConfig.getVersion()),
                wrapString(reportConfig.getSessionIds()),
                wrapString(JsonUtils.toJsonValue(JsonUtils.toJsonValue(reportConfig.getUserAgent()))),
                wrapString(JsonUtils.mapToString(pendingInit)),

                new DeviceInfo(fetchResult.getPrimary().session == null ? null : fetchResult.getPrimary().session.value, fetchResult.getPrimary().settings, fetchResult.getPrimary().apiKey),
                new DeviceInfo(fetchResult.getSecondary().session == null ? null : fetchResult.getSecondary().session.value, fetchResult.getSecondary().settings, fetchResult.getSecondary().apiKey),
                new DeviceInfo(fetchResult.getTertiary().session == null ? null : fetchResult.getTertiary().session.value, fetchResult.getTertiary().settings, fetchResult.getTertiary().apiKey),

                wrapString(JsonUtils.digest(reportConfig.getHeaders())),
                new ReportSettings(reportConfig), reportConfig.getFlags(),
                StorageUtils.getServerTimeOffset(),
                reportConfig.getSessionOffset() + reportConfig.getAuth().getOffset(),
                buildFlagResult(reportConfig.getConfigState().optionalFlag)

        );
    }

    public StartupState(
            @NonNull DeviceInfo deviceInfo,
            @NonNull DeviceInfo locationInfo,
            @NonNull DeviceInfo networkInfo,
            @NonNull DeviceInfo buildInfo,
            @NonNull DeviceInfo ipInfo,
            @NonNull DeviceInfo cellInfo,
            @NonNull DeviceInfo extraParams,
            @NonNull DeviceInfo startupUpdate,
            @NonNull DeviceInfo startupProvider,
            @NonNull DeviceInfo clidInfo,
            @NonNull DeviceInfo permissions,
            @Nullable ReportSettings clientConfig,
            @Nullable TripleHolder appState,
            long firstStartupTime,
            long serverTimeOffset,
            @NonNull ResultState identityInfo
    ) {
        this.deviceInfo = deviceInfo;
        this.locationInfo = locationInfo;
        this.networkInfo = networkInfo;
        this.buildInfo = buildInfo;
        this.ipInfo = ipInfo;
        this.cellInfo = cellInfo;
        this.extraParams = extraParams;
        this.startupUpdate = startupUpdate;
        this.startupProvider = startupProvider;
        this.clidInfo = clidInfo;
        this.permissions = permissions;
        this.clientConfig = clientConfig;
        this.appState = appState;
        this.firstStartupTime = firstStartupTime;
        this.serverTimeOffset = serverTimeOffset;
        this.identityInfo = identityInfo;
    }


    /**
     * Each field is read back under its own key, with a placeholder used when the key is absent.
     * Bundle.getLong returns 0 for a missing key, so an absent timing reads as 0.
     */
    public StartupState(Bundle source) {

        this(
                readStateValue(source, decrypt_string.decrypt(new int[]{52489,92,124,96,109})),
                readStateValue(source, decrypt_string.decrypt(new int[]{56997,225,192,211,204,198,192,236,193})),
                readStateValue(source, decrypt_string.decrypt(new int[]{52459,175,142,157,130,136,142,162,143,163,138,152,131})),
                readStateValue(source, decrypt_string.decrypt(new int[]{26189,12,41,24,63,33,31,40,61,34,63,57})),
                readStateValue(source, decrypt_string.decrypt(new int[]{10850,35,6,55,16,14,37,7,22})),
                readStateValue(source, decrypt_string.decrypt(new int[]{37405,94,113,116,121,110})),
                readStateValue(source, decrypt_string.decrypt(new int[]{29569,211,228,240,244,228,242,245,194,237,232,229,242})),
                readStateValue(source, decrypt_string.decrypt(new int[]{54255,168,174,166,171})),
                readStateValue(source, decrypt_string.decrypt(new int[]{60759,31,24,22,30,19})),
                readStateValue(source, decrypt_string.decrypt(new int[]{15828,141,149,154,144,145,140,139,149,144,130,139,157,144})),
                readStateValue(source, decrypt_string.decrypt(new int[]{55348,119,97,103,96,123,121,107,103,112,127,107,124,123,103,96,103})),
                readClientConfig(source),
                readApplicationState(source),
                source.getLong(decrypt_string.decrypt(new int[]{37434,105,95,72,76,95,72,110,83,87,95,117,92,92,73,95,78})),
                source.getLong(decrypt_string.decrypt(new int[]{23393,47,4,25,21,50,21,0,19,21,20,17,53,8,12,4})),
                readFlagResult(source, decrypt_string.decrypt(new int[]{41352,238,237,233,252,253,250,237,251}))
        );
    }

    // Serialization

    private static Bundle wrapParcelable(Parcelable parcelable) {
        Bundle bundle = new Bundle();
        // Every nested bundle uses this same inner key, and readParcelable must look up a matching
        // key. putParcelable accepts null, which is how a null clientConfig is stored.
        bundle.putParcelable(decrypt_string.decrypt(new int[]{30743,97,118,123,98,114}), parcelable);
        return bundle;
    }

    private static Parcelable readParcelable(Bundle source, ClassLoader classLoader) {
        Parcelable parcelable = null;
        if (source != null) {
            // The class loader is set before getParcelable so that the nested Parcelable's class
            // can be resolved when the bundle is unparceled. A null source bundle simply yields
            // null.
            source.setClassLoader(classLoader);
            parcelable = source.getParcelable(decrypt_string.decrypt(new int[]{56897,55,32,45,52,36}));
        }
        return parcelable;
    }

    private static ResultState readFlagResult(Bundle source, String key) {
        Bundle bundle = source.getBundle(key);
        // The cast throws ClassCastException if a Parcelable of another type sits under the key.
        ResultState result = (ResultState) readParcelable(bundle, ResultState.class.getClassLoader());
        if (result == null) {
            // A missing or empty entry becomes a ResultState with a null value, NOT_AVAILABLE
            // status and an error description, so getIdentityInfo never returns null after reading
            // a Bundle.
            result = new ResultState(null, Settings2.NOT_AVAILABLE, decrypt_string.decrypt(new int[]{63081,11,28,7,13,5,12,73,26,12,27,0,8,5,0,19,8,29,0,6,7,73,12,27,27,6,27}));
        }
        return result;
    }

    // Conversion

    private static ResultState buildFlagResult(Boolean flag) {
        boolean isFlagKnown = flag != null;
        // A null flag gives NOT_AVAILABLE with an error description, while both true and false
        // count as known. For example, Boolean.FALSE gives a ResultState holding false with
        // AVAILABLE status and no description.
        Settings2 flagStatus = isFlagKnown ? Settings2.AVAILABLE : Settings2.NOT_AVAILABLE;
        String errorDescription = isFlagKnown
                ? null
                : decrypt_string.decrypt(new int[]{40765,83,82,29,84,89,88,83,73,84,91,84,88,79,29,84,83,29,78,73,92,79,73,72,77,29,78,73,92,73,88});
        return new ResultState(flag, flagStatus, errorDescription);
    }

    private static DeviceInfo wrapString(String value) {
        // TextUtils.isEmpty is true for both null and "". So null or "" gives NOT_AVAILABLE with a
        // description, and "abc" gives AVAILABLE with a null description.
        boolean isValueAbsent = TextUtils.isEmpty(value);
        Settings2 resultStatus = isValueAbsent ? Settings2.NOT_AVAILABLE : Settings2.AVAILABLE;
        String errorDescription = isValueAbsent
                ? decrypt_string.decrypt(new int[]{32188,210,211,156,213,216,217,210,200,213,218,213,217,206,156,213,210,156,207,200,221,206,200,201,204,156,207,200,221,200,217})
                : null;

        return new DeviceInfo(value, resultStatus, errorDescription);
    }

    private static TripleHolder readApplicationState(Bundle source) {
        Bundle bundle = source.getBundle(decrypt_string.decrypt(new int[]{43692,232,197,205,203,194,195,223,216,197,207,223,239,195,194,202,197,203,223,228,195,192,200,201,222}));
        // When no app-state bundle is present, the freshly built default TripleHolder is used, so
        // this path never yields a null appState.
        TripleHolder value = (TripleHolder) readParcelable(bundle, TripleHolder.class.getClassLoader());
        TripleHolder defaultValue = new TripleHolder();
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }

    private static ReportSettings readClientConfig(Bundle source) {
        Bundle bundle = source.getBundle(decrypt_string.decrypt(new int[]{2239,234,214,254,220,220,218,204,204,252,208,209,217,214,216}));
        // There is no fallback here: a missing entry leaves clientConfig null, matching its
        // @Nullable contract.
        return (ReportSettings) readParcelable(bundle, ReportSettings.class.getClassLoader());
    }

    /**
     * Reading from bundle
     */
    private static DeviceInfo readStateValue(Bundle source, String key) {
        Bundle bundle = source.getBundle(key);
        // A missing outer key makes getBundle return null, which readParcelable turns into null,
        // which then produces the NOT_AVAILABLE placeholder below.
        DeviceInfo value = (DeviceInfo) readParcelable(bundle, DeviceInfo.class.getClassLoader());
        if (value == null) {
            value = new DeviceInfo(null, Settings2.NOT_AVAILABLE, decrypt_string.decrypt(new int[]{54312,74,93,70,76,68,77,8,91,77,90,65,73,68,65,82,73,92,65,71,70,8,77,90,90,71,90}));
        }
        return value;
    }

    /**
     * @return Additional data.
     * @see DeviceInfo
     */
    @NonNull
    public DeviceInfo getDeviceInfo() {
        // Returns extraParams, which the ReportConfig constructor fills from the pendingInit map.
        // The deviceInfo field itself is returned by getDeviceInfoValue.
        return extraParams;
    }

    /**
     * @return Permissions info.
     * @see DeviceInfo
     */
    @NonNull
    public DeviceInfo getPermissions() {
        // Filled from the header digest when the object is built from a ReportConfig.
        return permissions;
    }

    public DeviceInfo getLocationInfo() {
        // Filled from the API key string when the object is built from a ReportConfig.
        return locationInfo;
    }

    public void writeToBundle(Bundle target) {
        // Each value is wrapped in its own nested Bundle before it is put under its outer key. A
        // round trip through StartupState(Bundle) works only where the key written here names the
        // same entry that the reading constructor asks for.
        Bundle bundle = wrapParcelable(deviceInfo);
        target.putBundle(decrypt_string.decrypt(new int[]{11777,84,116,104,101}), bundle);

        bundle = wrapParcelable(locationInfo);
        target.putBundle(decrypt_string.decrypt(new int[]{50418,182,151,132,155,145,151,187,150}), bundle);

        bundle = wrapParcelable(networkInfo);
        target.putBundle(decrypt_string.decrypt(new int[]{31824,20,53,38,57,51,53,25,52,24,49,35,56}), bundle);

        bundle = wrapParcelable(buildInfo);
        target.putBundle(decrypt_string.decrypt(new int[]{17018,59,30,47,8,22,40,31,10,21,8,14}), bundle);

        bundle = wrapParcelable(ipInfo);
        target.putBundle(decrypt_string.decrypt(new int[]{17569,224,197,244,211,205,230,196,213}), bundle);

        bundle = wrapParcelable(cellInfo);
        target.putBundle(decrypt_string.decrypt(new int[]{59724,15,32,37,40,63}), bundle);

        bundle = wrapParcelable(extraParams);
        target.putBundle(decrypt_string.decrypt(new int[]{28952,74,125,105,109,125,107,108,91,116,113,124,107}), bundle);

        bundle = wrapParcelable(startupUpdate);
        target.putBundle(decrypt_string.decrypt(new int[]{54173,218,220,212,217}), bundle);

        bundle = wrapParcelable(startupProvider);
        target.putBundle(decrypt_string.decrypt(new int[]{12870,14,9,7,15,2}), bundle);

        bundle = wrapParcelable(clidInfo);
        target.putBundle(decrypt_string.decrypt(new int[]{6342,159,135,136,130,131,158,153,135,130,144,153,143,130}), bundle);

        bundle = wrapParcelable(permissions);
        target.putBundle(decrypt_string.decrypt(new int[]{18133,150,128,134,129,154,152,138,134,145,158,138,157,154,134,129,134}), bundle);

        // A null clientConfig is stored as a nested bundle holding null and is read back as null
        // by readClientConfig.
        bundle = wrapParcelable(clientConfig);
        target.putBundle(decrypt_string.decrypt(new int[]{57254,243,207,231,197,197,195,213,213,229,201,200,192,207,193}), bundle);

        bundle = wrapParcelable(appState);
        target.putBundle(decrypt_string.decrypt(new int[]{12081,117,88,80,86,95,94,66,69,88,82,66,114,94,95,87,88,86,66,121,94,93,85,84,67}), bundle);

        // The two timing values are written as plain longs rather than wrapped, and the
        // constructor reads them with getLong.
        long firstStartupTimeValue = firstStartupTime;
        target.putLong(decrypt_string.decrypt(new int[]{38845,238,216,207,203,216,207,233,212,208,216,242,219,219,206,216,201}), firstStartupTimeValue);

        long serverTimeOffsetValue = serverTimeOffset;
        target.putLong(decrypt_string.decrypt(new int[]{61956,74,97,124,112,87,112,101,118,112,113,116,80,109,105,97}), serverTimeOffsetValue);

        bundle = wrapParcelable(identityInfo);
        // identityInfo is written last, but entries are looked up by key, so the order of the puts
        // does not affect reading.
        target.putBundle(decrypt_string.decrypt(new int[]{36652,74,73,77,88,89,94,73,95}), bundle);
    }

    /**
     * @return Info about network.
     * @see DeviceInfo
     */
    @NonNull
    public DeviceInfo getNetworkInfo() {
        // Filled from the token string when the object is built from a ReportConfig.
        return networkInfo;
    }

    @Nullable
    public TripleHolder getAppState() {
        // Never null after construction from a Bundle. From a ReportConfig it is whatever getFlags
        // returned.
        return appState;
    }

    @NonNull
    public ResultState getIdentityInfo() {
        return identityInfo;
    }

    /**
     * @return Update info.
     * @see DeviceInfo
     */
    @NonNull
    public DeviceInfo getStartupUpdate() {
        // Filled from the primary fetch result's session value, settings and apiKey.
        return startupUpdate;
    }

    /**
     * @return IP info
     * @see DeviceInfo
     */
    @NonNull
    public DeviceInfo getIpInfo() {
        // Filled from the session-id string when the object is built from a ReportConfig.
        return ipInfo;
    }

    /**
     * Provider info
     *
     * @return Info about provider.
     * @see DeviceInfo
     */
    @NonNull
    public DeviceInfo getStartupProvider() {
        // Filled from the secondary fetch result.
        return startupProvider;
    }

    public long getServerTimeOffset() {
        return serverTimeOffset;
    }

    /**
     * @return Build info.
     * @see DeviceInfo
     */
    @NonNull
    public DeviceInfo getBuildInfo() {
        // Filled from the version string when the object is built from a ReportConfig.
        return buildInfo;
    }

    /**
     * @return Cell info
     * @see DeviceInfo
     */
    @NonNull
    public DeviceInfo getCellInfo() {
        // Filled from the user-agent value after its JSON conversion when the object is built from
        // a ReportConfig.
        return cellInfo;
    }

    public long getFirstStartupTime() {
        return firstStartupTime;
    }

    /**
     * @return Config settings of the client
     * @see ReportSettings
     */
    @Nullable
    public ReportSettings getClientConfig() {
        // Null when built from a Bundle that had no client-config entry.
        return clientConfig;
    }


    /**
     * @return Device information
     * @see DeviceInfo
     */
    @NonNull
    public DeviceInfo getDeviceInfoValue() {
        // Filled from the package name string when the object is built from a ReportConfig.
        return deviceInfo;
    }

    /**
     * @return Clid info.
     * @see DeviceInfo
     */
    @NonNull
    public DeviceInfo getClidInfo() {
        // Filled from the tertiary fetch result.
        return clidInfo;
    }

    @Override
    public String toString() {
        // Joins a label string from decrypt_string.decrypt with each field's value in turn,
        // relying on each field's own toString and closing with a brace.
        return decrypt_string.decrypt(new int[]{5962,9,38,35,47,36,62,3,46,47,36,62,35,44,35,47,56,57,2,37,38,46,47,56,49,39,31,63,35,46,14,43,62,43,119}) + deviceInfo +
                decrypt_string.decrypt(new int[]{60411,215,219,150,191,158,141,146,152,158,178,159,191,154,143,154,198}) + locationInfo +
                decrypt_string.decrypt(new int[]{27664,60,48,125,84,117,102,121,115,117,89,116,88,113,99,120,84,113,100,113,45}) + networkInfo +
                decrypt_string.decrypt(new int[]{55086,2,14,67,124,75,94,65,92,90,111,74,123,92,66,106,79,90,79,19}) + buildInfo +
                decrypt_string.decrypt(new int[]{29560,84,88,21,63,29,12,57,28,45,10,20,60,25,12,25,69}) + ipInfo +
                decrypt_string.decrypt(new int[]{37897,37,41,100,91,108,122,121,102,103,122,108,74,101,96,109,122,77,104,125,104,52}) + cellInfo +
                decrypt_string.decrypt(new int[]{32369,93,81,28,50,29,24,20,31,5,50,29,24,21,2,55,30,3,35,20,0,4,20,2,5,53,16,5,16,76}) + extraParams +
                decrypt_string.decrypt(new int[]{25483,167,171,230,204,234,226,239,207,234,255,234,182}) + startupUpdate +
                decrypt_string.decrypt(new int[]{17459,31,19,94,123,92,82,90,87,119,82,71,82,14}) + startupProvider +
                decrypt_string.decrypt(new int[]{1485,225,237,180,172,163,169,168,181,140,169,187,132,169,137,172,185,172,240}) + clidInfo +
                decrypt_string.decrypt(new int[]{10834,126,114,49,39,33,38,61,63,1,54,57,26,61,33,38,33,22,51,38,51,111}) + permissions +
                decrypt_string.decrypt(new int[]{56861,49,61,126,104,110,105,114,112,78,121,118,85,114,110,105,110,32}) + permissions +
                decrypt_string.decrypt(new int[]{24918,122,118,59,5,51,36,32,51,36,2,63,59,51,25,48,48,37,51,34,107}) + firstStartupTime +
                decrypt_string.decrypt(new int[]{1536,44,32,109,85,105,65,99,99,101,115,115,67,111,110,102,105,103,61}) + clientConfig +
                decrypt_string.decrypt(new int[]{16750,66,78,10,7,15,9,0,1,29,26,7,13,29,45,1,0,8,7,9,29,38,1,2,10,11,28,83}) + appState +
                decrypt_string.decrypt(new int[]{49065,133,137,199,204,209,221,250,221,200,219,221,220,217,253,192,196,204,148}) + serverTimeOffset +
                decrypt_string.decrypt(new int[]{31943,235,231,161,162,166,179,178,181,162,180,250}) + identityInfo +
                '}';
    }

    /**
     * The package entries of a startup answer with the names (package ids) they were asked for,
     * as StartupStateConverter stores them. Names keep their given order.
     */
    public static class EntryFields {
        /**
         * Held by reference, so later changes made through the caller's list show through
         * getEntries.
         */
        private final java.util.List<Entry> entries;
        private final java.util.Set<String> names;

        public EntryFields(java.util.List<Entry> entries, java.util.Collection<String> names) {
            this.entries = entries;
            // The names are copied into a LinkedHashSet, which drops duplicates while keeping
            // first-seen order. For example, [a, b, a] becomes [a, b]. A null collection throws
            // NullPointerException here.
            this.names = new java.util.LinkedHashSet<String>(names);
        }

        public java.util.List<Entry> getEntries() {
            return entries;
        }

        public java.util.Set<String> getNames() {
            return names;
        }

        public static class Entry {
            /**
             * Every field is final but assigned by reference, so the attributes map and the
             * reasons list stay shared with whoever built the entry.
             */
            public final String packageName;
            public final String label;
            public final String description;
            public final MultiValueMap<String, String> attributes;
            public final long timestamp;
            public final java.util.List<StartupUpdate.Reason> reasons;

            public Entry(String packageName, String label, String description,
                         MultiValueMap<String, String> attributes, long timestamp,
                         java.util.List<StartupUpdate.Reason> reasons) {
                this.packageName = packageName;
                this.label = label;
                this.description = description;
                this.attributes = attributes;
                this.timestamp = timestamp;
                this.reasons = reasons;
            }
        }
    }
}
