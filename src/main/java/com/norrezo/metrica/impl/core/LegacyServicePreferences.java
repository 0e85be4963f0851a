/*
 * Reads and maintains a fixed set of legacy service values in a preferences store. Each value sits
 * under a key built from a decrypted prefix plus a suffix supplied by the base storage.
 * Construction converts three stored values from int to long before any getter can read them.
 * Getters return the stored value or the caller's default, and readInstallation and
 * saveInstallation handle a two-key installation record under this object's lock. hasAnyKey tells
 * whether legacy data exists, and clear and removeObsoleteEntry delete it.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;

@Deprecated
public class LegacyServicePreferences extends BasePreferenceStorage {

    /**
     * These are prefix templates built with a null suffix. In this class they are used only for
     * their prefix: the instance keys below pair that prefix with this storage's suffix.
     */
    private static final KeyPrefix COLLECT_INTERVAL = new KeyPrefix(decrypt_string.decrypt(new int[]{22678, 197, 211, 197, 197, 223, 217, 216, 201, 197, 218, 211, 211, 198, 201, 197, 194, 215, 196, 194, 201}), null);
    private static final KeyPrefix LAST_CHECK_TIME = new KeyPrefix(decrypt_string.decrypt(new int[]{2196, 199, 209, 199, 199, 221, 219, 218, 203, 221, 208, 203}), null);
    private static final KeyPrefix LOCATION_TRACK_INTERVAL = new KeyPrefix(decrypt_string.decrypt(new int[]{52616, 219, 205, 219, 219, 193, 199, 198, 215, 203, 199, 221, 198, 220, 205, 218, 215, 193, 204, 215}), null);
    private static final KeyPrefix LAST_SEND_TIME = new KeyPrefix(decrypt_string.decrypt(new int[]{17967, 124, 106, 124, 124, 102, 96, 97, 112, 102, 97, 102, 123, 112, 123, 102, 98, 106, 112}), null);
    private static final KeyPrefix START_DELAY = new KeyPrefix(decrypt_string.decrypt(new int[]{55880, 27, 13, 27, 27, 1, 7, 6, 23, 9, 4, 1, 30, 13, 23, 28, 1, 5, 13, 23}), null);
    private static final KeyPrefix FEATURE_ENABLED = new KeyPrefix(decrypt_string.decrypt(new int[]{46176, 51, 37, 51, 51, 41, 47, 46, 63, 41, 51, 63, 33, 44, 41, 54, 37, 63, 50, 37, 48, 47, 50, 52, 63, 46, 37, 37, 36, 37, 36, 63}), null);
    private static final KeyPrefix LAST_REQUEST_TIME = new KeyPrefix(decrypt_string.decrypt(new int[]{26187, 9, 12, 20, 24, 14, 24, 24, 2, 4, 5, 20, 2, 15, 20}), null);
    private static final KeyPrefix LAST_REPORT_TIME = new KeyPrefix(decrypt_string.decrypt(new int[]{54738, 144, 149, 141, 129, 151, 129, 129, 155, 157, 156, 141, 129, 158, 151, 151, 130, 141, 129, 134, 147, 128, 134, 141}), null);
    private static final KeyPrefix LAST_SESSION_TIME = new KeyPrefix(decrypt_string.decrypt(new int[]{33941, 215, 210, 202, 198, 208, 198, 198, 220, 218, 219, 202, 214, 218, 192, 219, 193, 208, 199, 202, 220, 209, 202}), null);
    private static final KeyPrefix LAST_UPDATE_TIME = new KeyPrefix(decrypt_string.decrypt(new int[]{43378, 48, 53, 45, 33, 55, 33, 33, 59, 61, 60, 45, 59, 60, 59, 38, 45, 38, 59, 63, 55, 45}), null);
    private static final KeyPrefix LAST_SYNC_TIME = new KeyPrefix(decrypt_string.decrypt(new int[]{40890, 243, 254, 255, 244, 238, 243, 238, 227, 229, 233, 255, 244, 254, 229, 238, 243, 247, 255, 229}), null);
    private static final KeyPrefix TEXT_VALUE = new KeyPrefix(decrypt_string.decrypt(new int[]{36732, 41, 47, 57, 46, 35, 53, 50, 58, 51, 35}), null);
    private static final KeyPrefix OBSOLETE_ENTRY = new KeyPrefix(decrypt_string.decrypt(new int[]{2341, 119, 96, 99, 96, 119, 119, 96, 119, 122}), null);
    /**
     * Unlike the private templates, these two are public and have no per-instance key here.
     * hasAnyKey and clear do not cover them.
     */
    @Deprecated
    public static final KeyPrefix PUBLIC_LEGACY_ID = new KeyPrefix(decrypt_string.decrypt(new int[]{35718, 199, 214, 214, 217, 195, 200, 208, 207, 212, 201, 200, 203, 195, 200, 210}), null);
    @Deprecated
    public static final KeyPrefix PUBLIC_LEGACY_TIME = new KeyPrefix(decrypt_string.decrypt(new int[]{21179, 250, 235, 235, 228, 254, 245, 237, 242, 233, 244, 245, 246, 254, 245, 239, 228, 233, 254, 237, 242, 232, 242, 244, 245}), null);
    private static final KeyPrefix INSTALLATION_PACKAGE_ID = new KeyPrefix(decrypt_string.decrypt(new int[]{4066, 163, 178, 178, 189, 167, 172, 180, 171, 176, 173, 172, 175, 167, 172, 182, 189}), null);
    private static final KeyPrefix INSTALLATION_VALID_TIME = new KeyPrefix(decrypt_string.decrypt(new int[]{23256, 153, 136, 136, 135, 157, 150, 142, 145, 138, 151, 150, 149, 157, 150, 140, 135, 138, 157, 142, 145, 139, 145, 151, 150, 135}), null);

    /**
     * These field initializers run after the base constructor returns and before the constructor
     * body. So getKeySuffix is called once super(context, apiKey) has finished, and the migration
     * calls below already see complete keys.
     */
    private KeyPrefix collectIntervalKey = new KeyPrefix(COLLECT_INTERVAL.getPrefix(), getKeySuffix());
    private KeyPrefix lastCheckTimeKey = new KeyPrefix(LAST_CHECK_TIME.getPrefix(), getKeySuffix());
    private KeyPrefix locationTrackIntervalKey = new KeyPrefix(LOCATION_TRACK_INTERVAL.getPrefix(), getKeySuffix());
    private KeyPrefix lastSendTimeKey = new KeyPrefix(LAST_SEND_TIME.getPrefix(), getKeySuffix());
    private KeyPrefix startDelayKey = new KeyPrefix(START_DELAY.getPrefix(), getKeySuffix());
    private KeyPrefix featureEnabledKey = new KeyPrefix(FEATURE_ENABLED.getPrefix(), getKeySuffix());
    private KeyPrefix lastRequestTimeKey = new KeyPrefix(LAST_REQUEST_TIME.getPrefix(), getKeySuffix());
    private KeyPrefix lastReportTimeKey = new KeyPrefix(LAST_REPORT_TIME.getPrefix(), getKeySuffix());
    private KeyPrefix lastSessionTimeKey = new KeyPrefix(LAST_SESSION_TIME.getPrefix(), getKeySuffix());
    private KeyPrefix lastUpdateTimeKey = new KeyPrefix(LAST_UPDATE_TIME.getPrefix(), getKeySuffix());
    private KeyPrefix lastSyncTimeKey = new KeyPrefix(LAST_SYNC_TIME.getPrefix(), getKeySuffix());
    private KeyPrefix textValueKey = new KeyPrefix(TEXT_VALUE.getPrefix(), getKeySuffix());
    private KeyPrefix obsoleteEntryKey = new KeyPrefix(OBSOLETE_ENTRY.getPrefix(), getKeySuffix());
    private KeyPrefix installationPackageIdKey = new KeyPrefix(INSTALLATION_PACKAGE_ID.getPrefix(), getKeySuffix());
    private KeyPrefix installationValidTimeKey = new KeyPrefix(INSTALLATION_VALID_TIME.getPrefix(), getKeySuffix());

    /**
     * The collect and location track intervals are read with getLong. Their int-to-long conversion
     * therefore has to finish here, before any getter can run.
     */
    public LegacyServicePreferences(Context context, String apiKey) {
        super(context, apiKey);

        // stored int values are converted to long values
        migrateStartDelay(-1);
        migrateCollectInterval(0);
        migrateLocationTrackInterval(0);
    }

    /**
     * The int argument goes unchanged to StorageUtils.migrateIntToLong together with the key. The
     * three migrate methods differ only in the key they pass.
     */
    private void migrateStartDelay(int newValue) {
        StorageUtils.migrateIntToLong(preferences, startDelayKey.getPrefixedValue(), newValue);
    }

    private void migrateLocationTrackInterval(int newValue) {
        StorageUtils.migrateIntToLong(preferences, locationTrackIntervalKey.getPrefixedValue(), newValue);
    }

    private void migrateCollectInterval(int newValue) {
        StorageUtils.migrateIntToLong(preferences, collectIntervalKey.getPrefixedValue(), newValue);
    }

    /**
     * Each long getter returns the caller's default when its key is absent. The only conversion
     * step is the one the constructor runs.
     */
    public long getLastUpdateTime(long defaultValue) {
        return preferences.getLong(lastUpdateTimeKey.getPrefixedValue(), defaultValue);
    }

    /**
     * Both keys are written while holding the same lock that readInstallation takes, so the two
     * methods do not interleave on this object. The time is boxed with Long.valueOf before
     * putValue, and the method returns this for chaining.
     */
    public LegacyServicePreferences saveInstallation(InstallationRegistry.AppInstallation appInstallation) {
        synchronized (this) {
            putValue(installationPackageIdKey.getPrefixedValue(), appInstallation.packageId);
            putValue(installationValidTimeKey.getPrefixedValue(), Long.valueOf(appInstallation.validTime));
        }
        return this;
    }

    public Boolean isFeatureEnabled(boolean defaultValue) {
        return preferences.getBoolean(featureEnabledKey.getPrefixedValue(), defaultValue);
    }

    public long getLastSessionTime(long defaultValue) {
        return preferences.getLong(lastSessionTimeKey.getPrefixedValue(), defaultValue);
    }

    public String getTextValue(String defaultValue) {
        return preferences.getString(textValueKey.getPrefixedValue(), null);
    }

    public long getLastRequestTime(long defaultValue) {
        return preferences.getLong(lastRequestTimeKey.getPrefixedValue(), defaultValue);
    }

    public long getLastReportTime(long defaultValue) {
        return preferences.getLong(lastReportTimeKey.getPrefixedValue(), defaultValue);
    }

    /**
     * The file name is a fixed decrypted literal that is the same for every instance. Any
     * difference between instances therefore comes from the key suffix.
     */
    @Override
    protected String getPreferencesName() {
        return decrypt_string.decrypt(new int[]{3241, 246, 203, 198, 220, 199, 205, 204, 199, 221, 219, 208, 217, 219, 204, 207, 204, 219, 204, 199, 202, 204, 218});
    }

    public long getLastSendTime(long defaultValue) {
        return preferences.getLong(lastSendTimeKey.getPrefixedValue(), defaultValue);
    }

    public long getLocationTrackInterval(long defaultValue) {
        return preferences.getLong(locationTrackIntervalKey.getPrefixedValue(), defaultValue);
    }

    /**
     * Returns null unless both installation keys are present. A record with only one of them is
     * treated as absent rather than filled in with defaults.
     */
    public InstallationRegistry.AppInstallation readInstallation() {
        synchronized (this) {
            if (!preferences.contains(installationPackageIdKey.getPrefixedValue())
                    || !preferences.contains(installationValidTimeKey.getPrefixedValue()))
                return null;

            // Both keys were checked just above, so the fallback values here matter only if a key
            // disappears between the check and the read.
            String packageId = preferences.getString(installationPackageIdKey.getPrefixedValue(),
                    decrypt_string.decrypt(new int[]{9964, 151, 145}));
            long validTime = preferences.getLong(installationValidTimeKey.getPrefixedValue(), 0);
            return new InstallationRegistry.AppInstallation(packageId, validTime);
        }
    }

    public long getLastCheckTime(long defaultValue) {
        return preferences.getLong(lastCheckTimeKey.getPrefixedValue(), defaultValue);
    }

    /**
     * Checks fourteen of the fifteen instance keys; installationValidTimeKey is not among them. A
     * store holding only that key reports false, although clear still removes it.
     */
    public boolean hasAnyKey() {
        return preferences.contains(lastSendTimeKey.getPrefixedValue())
                || preferences.contains(startDelayKey.getPrefixedValue())
                || preferences.contains(featureEnabledKey.getPrefixedValue())
                || preferences.contains(collectIntervalKey.getPrefixedValue())
                || preferences.contains(lastCheckTimeKey.getPrefixedValue())
                || preferences.contains(locationTrackIntervalKey.getPrefixedValue())
                || preferences.contains(lastUpdateTimeKey.getPrefixedValue())
                || preferences.contains(lastReportTimeKey.getPrefixedValue())
                || preferences.contains(lastRequestTimeKey.getPrefixedValue())
                || preferences.contains(lastSessionTimeKey.getPrefixedValue())
                || preferences.contains(installationPackageIdKey.getPrefixedValue())
                || preferences.contains(textValueKey.getPrefixedValue())
                || preferences.contains(obsoleteEntryKey.getPrefixedValue())
                || preferences.contains(lastSyncTimeKey.getPrefixedValue());
    }

    public long getCollectInterval(long defaultValue) {
        return preferences.getLong(collectIntervalKey.getPrefixedValue(), defaultValue);
    }

    /**
     * All fifteen instance keys are removed in one edit batch that ends with apply. Keys built
     * from the two public templates are not touched.
     */
    public void clear() {
        preferences.edit().remove(lastUpdateTimeKey.getPrefixedValue())
                .remove(lastSessionTimeKey.getPrefixedValue())
                .remove(lastRequestTimeKey.getPrefixedValue())
                .remove(lastReportTimeKey.getPrefixedValue())
                .remove(lastSendTimeKey.getPrefixedValue())
                .remove(locationTrackIntervalKey.getPrefixedValue())
                .remove(lastCheckTimeKey.getPrefixedValue())
                .remove(collectIntervalKey.getPrefixedValue())
                .remove(featureEnabledKey.getPrefixedValue())
                .remove(startDelayKey.getPrefixedValue())
                .remove(textValueKey.getPrefixedValue())
                .remove(installationPackageIdKey.getPrefixedValue())
                .remove(installationValidTimeKey.getPrefixedValue())
                .remove(obsoleteEntryKey.getPrefixedValue())
                .remove(lastSyncTimeKey.getPrefixedValue())
                .apply();
    }

    public long getLastSyncTime(long defaultValue) {
        return preferences.getLong(lastSyncTimeKey.getPrefixedValue(), defaultValue);
    }

    /**
     * The cast requires removeKey to return this same storage object. Returning it lets callers
     * chain further calls.
     */
    public LegacyServicePreferences removeObsoleteEntry() {
        return (LegacyServicePreferences) removeKey(obsoleteEntryKey.getPrefixedValue());
    }

}
