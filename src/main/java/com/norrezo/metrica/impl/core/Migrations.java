/*
 * Supplies VersionedMigrator with three things: the stored version, a version-keyed table of
 * upgrade steps, and a way to persist a new version. One PrefsStorage backs all of these and is
 * shared by every step. The steps copy legacy identifiers and a counter from ReportPrefs, wrap
 * stored identifiers in DeviceInfo results, drop values under prefixed keys and delete two files.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.common.decrypt_string;

public class Migrations extends VersionedMigrator {

    /**
     * Every step built in createUpgradeSteps gets this same instance, so their writes and the
     * version record land in one storage.
     */
    private final PrefsStorage					store;

    public Migrations(Context context) {
        // Builds the storage over the event storage of the MetricaStorageProvider singleton for
        // this context.
        this(new PrefsStorage(MetricaStorageProvider.getInstance(context).getEventStorage()));
    }

    Migrations(PrefsStorage store) {
        this.store = store;
    }

    @Override
    protected int readVersion(LegacyServicePreferences context) {
        // A missing version reads as the default -1.
        return (int) store.getLongValue(-1L);
    }

    @Override
    SparseArray<VersionedMigrator.Migration> createUpgradeSteps() {
        // Migration steps keyed by version
        return new SparseArray<VersionedMigrator.Migration>() {{
            // SparseArray keeps its keys sorted, so the steps are ordered 47, 66, 89, 99, 105.
            put(47, new StateMigrator(store));
            put(66, new FirstRunEventSender(store));
            // At 89 this runs after StateMigrator at 47, so it wraps the values that the copy step
            // may have filled in.
            put(89, new StateRestorer(store));
            put(99, new SecondRunEventSender(store));
            put(105, new ThirdRunEventSender(store));
        }};
    }

    @Override
    protected void commitVersion(LegacyServicePreferences context, int version) {
        // Persists the version with setTimeLong, then commits the editor of the passed preferences
        // rather than anything on PrefsStorage.
        store.setTimeLong(version);
        context.getEditor().commit();
    }

    /**
     * Wraps each stored identifier in a DeviceInfo result, so later reads get a status as well as
     * the value.
     */
    static class StateRestorer implements VersionedMigrator.Migration {

        private final PrefsStorage storage;

        StateRestorer(PrefsStorage storage) {
            this.storage = storage;
        }

        // An empty value is stored with an error status and an explanation
        private DeviceInfo toResult(String value) {
            boolean empty = TextUtils.isEmpty(value);
            Settings2 status = empty ? Settings2.UNAVAILABLE : Settings2.OK;
            String explanation = empty
                    ? decrypt_string.decrypt(new int[]{51452, 146, 147, 220, 149, 152, 153, 146, 136, 149, 154, 149,
                    153, 142, 220, 143, 157, 138, 153, 152, 220, 149, 146, 220, 140, 142, 153, 138, 149, 147, 137, 143,
                    220, 138, 153, 142, 143, 149, 147, 146}) : null;
            // For example, toResult(null) and toResult("") yield UNAVAILABLE with the explanation,
            // while "abc" yields OK with a null explanation.
            return new DeviceInfo(value, status, explanation);
        }

        @Override
        public void run(Context context) {
            // All six legacy values are read, with null passed as the default, before any wrapped
            // result is written.
            String deviceId = storage.getLegacyC(null);
            String uuid = storage.getLegacyE(null);
            String secondaryId = storage.getLegacyG(null);
            String apiKey = storage.getLegacyI((String) null);
            String appId = storage.getLegacyK((String) null);
            String versionName = storage.getLegacyO((String) null);
            storage.setSession(toResult(deviceId));
            storage.setSessionEnd(toResult(uuid));
            storage.setSessionStart(toResult(secondaryId));
            storage.setCurrentSession(toResult(apiKey));
            storage.setLastAppSession(toResult(appId));
            storage.setSessionEndSnapshot(toResult(versionName));
        }
    }

    /**
     * Copies identifiers and the counter from the legacy ReportPrefs into current storage. A non-empty
     * current value is never replaced.
     */
    static class StateMigrator implements VersionedMigrator.Migration {

        private PrefsStorage storage;

        public StateMigrator(PrefsStorage storage) {
            this.storage = storage;
        }

        // Copy a legacy value only where the current storage has none
        private boolean shouldOverwrite(String source, String dest) {
            // For example, ("id1", "") copies, ("id1", "id0") keeps id0, and (null, "") copies
            // nothing.
            return !TextUtils.isEmpty(source) && TextUtils.isEmpty(dest);
        }

        @Override
        public void run(Context context) {
            ReportPrefs store = new ReportPrefs(context);
            // Runs only when the legacy prefs hold entries and the E or C value is still null. An
            // empty string counts as present in this check, although shouldOverwrite treats it as
            // absent.
            if (!CommonUtils.isEmptyCollection(store.getEntries()) &&
                    (storage.getLegacyE(null) == null || storage.getLegacyC(null) == null)) {
                String deviceId = store.getDeviceId(null);
                if (shouldOverwrite(deviceId, storage.getLegacyC(null))) {
                    storage.setLegacyC(deviceId);
                }
                String uuid = store.getToken(null);
                if (shouldOverwrite(uuid, storage.getLegacyE(null))) {
                    storage.setLegacyE(uuid);
                }
                String apiKey = store.getSdkVersion(null);
                if (shouldOverwrite(apiKey, storage.getLegacyI((String)null))) {
                    storage.setLegacyI(apiKey);
                }
                String appId = store.getLanguage(null);
                if (shouldOverwrite(appId, storage.getLegacyK((String)null))) {
                    storage.setLegacyK(appId);
                }
                String versionName = store.getAppVersion(null);
                if (shouldOverwrite(versionName, storage.getLegacyO((String)null))) {
                    storage.setLegacyO(versionName);
                }
                // -1 marks a missing counter on both sides. A legacy 42 is copied only when the
                // current counter reads -1, never over an existing value.
                long counter = store.getStoredLong(-1L);
                long storedCounter = storage.getCounter(-1L);
                boolean isCounterOverwrite = counter != -1L && storedCounter == -1L;
                if (isCounterOverwrite) {
                    storage.setCounter(counter);
                }
                // Hands the writes to the store's writer, then commits the legacy editor.
                storage.markMigrated();
                // Inside the guard, this commit happens even when no value was copied.
                store.getEditor().commit();
            }
        }
    }

    /**
     * Unlike the other steps this class is not static, so it holds a reference to the enclosing
     * Migrations. It drops the values under two prefixed keys and deletes two files.
     */
    private class FirstRunEventSender implements VersionedMigrator.Migration {

        private final PrefsStorage storage;

        public FirstRunEventSender(PrefsStorage storage) {
            this.storage = storage;
        }

        @Override
        public void run(Context context) {
            // The results of both getSection calls are discarded. Unlike the steps at 99 and 105,
            // this step does not call markMigrated afterwards.
            storage.getSection(new KeyPrefix(decrypt_string.decrypt(new int[]{46034, 145, 157, 157, 153, 155, 151,
                    141, 144, 128, 157, 133, 129, 151, 128, 129}), null).getPrefixedValue());
            storage.getSection(new KeyPrefix(decrypt_string.decrypt(new int[]{12741, 135, 140, 139, 129, 154, 140,
                    129, 154, 144, 151, 137}), null).getPrefixedValue());
            // The two file deletions run after both key removals.
            FileUtils2.deleteFile(context, decrypt_string.decrypt(new int[]{19660, 174, 147, 161, 169, 184, 173, 226, 168, 173, 184}));
            FileUtils2.deleteFile(context, decrypt_string.decrypt(new int[]{5738, 8, 24, 5, 29, 25, 15, 24, 25, 68, 14, 11, 30}));
        }
    }

    /**
     * Step registered at version 99; it removes the value under one prefixed key.
     */
    static class SecondRunEventSender implements VersionedMigrator.Migration {

        private final PrefsStorage storage;

        SecondRunEventSender(PrefsStorage storage) {
            this.storage = storage;
        }

        @Override
        public void run(Context context) {
            // Drops the value under this prefixed key and hands the change to the store's writer.
            storage.getSection(new KeyPrefix(decrypt_string.decrypt(new int[]{33544, 76, 77, 94, 65, 75, 77, 87, 65,
                    76, 87, 88, 71, 91, 91, 65, 74, 68, 77}), null).getPrefixedValue()).markMigrated();
        }
    }

    /**
     * Step registered at version 105; it works like the step at 99, but on a different prefixed
     * key.
     */
    static class ThirdRunEventSender implements VersionedMigrator.Migration {

        private final PrefsStorage storage;

        ThirdRunEventSender(PrefsStorage storage) {
            this.storage = storage;
        }

        @Override
        public void run(Context context) {
            // Drops the value under this prefixed key and hands the change to the store's writer.
            storage.getSection(new KeyPrefix(decrypt_string.decrypt(new int[]{37943, 100, 99, 118, 101, 99, 98, 103,
                    104, 101, 114, 102, 98, 114, 100, 99, 104, 99, 126, 122, 114}), null).getPrefixedValue()).markMigrated();
        }
    }
}
