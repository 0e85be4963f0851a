package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.common.decrypt_string;

/**
 * Runs versioned upgrade steps. The stored version and each step's data both go through the same
 * PrefsStorage.
 */
public class Migrations extends VersionedMigrator {

    private final PrefsStorage					store;

    public Migrations(Context context) {
        this(new PrefsStorage(MetricaStorageProvider.getInstance(context).getEventStorage()));
    }

    Migrations(PrefsStorage store) {
        this.store = store;
    }

    @Override
    protected int readVersion(ServicePreferences context) {
        // A missing stored version reads as -1, which is below every step key.
        return (int) store.getLongValue(-1L);
    }

    @Override
    SparseArray<VersionedMigrator.Migration> createUpgradeSteps() {
        // Migration steps keyed by version
        return new SparseArray<VersionedMigrator.Migration>() {{
            // Keys must stay distinct, because SparseArray.put replaces an earlier step that has
            // the same key. SparseArray keeps its keys in ascending order.
            put(47, new StateMigrator(store));
            put(66, new FirstRunEventSender(store));
            put(89, new StateRestorer(store));
            put(99, new SecondRunEventSender(store));
            put(105, new ThirdRunEventSender(store));
        }};
    }

    @Override
    protected void commitVersion(ServicePreferences context, int version) {
        // The version is written first, and only then is the editor from the ServicePreferences
        // committed.
        store.setTimeLong(version);
        context.getEditor().commit();
    }

    /**
     * Wraps each stored identifier in an IdentifierResult, so later reads get a status as well as
     * the value.
     */
    static class StateRestorer implements VersionedMigrator.Migration {

        private final PrefsStorage storage;

        StateRestorer(PrefsStorage storage) {
            this.storage = storage;
        }

        // An empty value is stored with an error status and an explanation
        private IdentifierResult toResult(String value) {
            // TextUtils.isEmpty treats null and "" alike. The value itself is passed on unchanged.
            boolean empty = TextUtils.isEmpty(value);
            IdentifierStatus status = empty ? IdentifierStatus.NO_VALUE : IdentifierStatus.OK;
            String explanation = empty
                    ? decrypt_string.decrypt(new int[]{51452, 146, 147, 220, 149, 152, 153, 146, 136, 149, 154, 149,
                    153, 142, 220, 143, 157, 138, 153, 152, 220, 149, 146, 220, 140, 142, 153, 138, 149, 147, 137, 143,
                    220, 138, 153, 142, 143, 149, 147, 146}) : null;
            return new IdentifierResult(value, status, explanation);
        }

        @Override
        public void run(Context context) {
            // A null default means an absent key becomes NO_VALUE below.
            String deviceId = storage.getDeviceId(null);
            String uuid = storage.getUuid(null);
            String secondaryId = storage.getSecondaryId(null);
            String apiKey = storage.getApiKey((String) null);
            String appId = storage.getAppId((String) null);
            String versionName = storage.getVersionName((String) null);
            storage.setDeviceIdResult(toResult(deviceId));
            storage.setUuidResult(toResult(uuid));
            storage.setSecondaryIdResult(toResult(secondaryId));
            storage.setApiKeyResult(toResult(apiKey));
            storage.setAppIdResult(toResult(appId));
            storage.setVersionNameResult(toResult(versionName));
        }
    }

    /**
     * Copies identifiers and the counter from LegacyPreferences into current storage. A non-empty
     * current value is never replaced.
     */
    static class StateMigrator implements VersionedMigrator.Migration {

        private PrefsStorage storage;

        public StateMigrator(PrefsStorage storage) {
            this.storage = storage;
        }

        // Copy a legacy value only where the current storage has none
        private boolean shouldOverwrite(String source, String dest) {
            return !TextUtils.isEmpty(source) && TextUtils.isEmpty(dest);
        }

        @Override
        public void run(Context context) {
            LegacyPreferences store = new LegacyPreferences(context);
            // Runs only when legacy entries exist and either the uuid or the device id is still
            // null. Otherwise nothing is written, marked or committed.
            if (!CommonUtils.isEmptyCollection(store.getEntries()) &&
                    (storage.getUuid(null) == null || storage.getDeviceId(null) == null)) {
                String deviceId = store.getDeviceId(null);
                if (shouldOverwrite(deviceId, storage.getDeviceId(null))) {
                    storage.setDeviceId(deviceId);
                }
                String uuid = store.getUuid(null);
                if (shouldOverwrite(uuid, storage.getUuid(null))) {
                    storage.setUuid(uuid);
                }
                String apiKey = store.getApiKey(null);
                if (shouldOverwrite(apiKey, storage.getApiKey((String)null))) {
                    storage.setApiKey(apiKey);
                }
                String appId = store.getAppId(null);
                if (shouldOverwrite(appId, storage.getAppId((String)null))) {
                    storage.setAppId(appId);
                }
                String versionName = store.getVersionName(null);
                if (shouldOverwrite(versionName, storage.getVersionName((String)null))) {
                    storage.setVersionName(versionName);
                }
                // -1 marks an absent counter. The legacy counter is copied only when the current
                // one is absent: legacy 7 with current -1 gives 7, and a current 3 stays 3.
                long counter = store.getCounter(-1L);
                long storedCounter = storage.getCounter(-1L);
                boolean isCounterOverwrite = counter != -1L && storedCounter == -1L;
                if (isCounterOverwrite) {
                    storage.setCounter(counter);
                }
                // Marks storage as migrated, then commits the legacy editor.
                storage.markMigrated();
                store.getEditor().commit();
            }
        }
    }

    /**
     * Unlike the other steps this class is not static, so it holds a reference to the enclosing
     * Migrations. It reads two prefixed sections, discards the results, and deletes two files.
     */
    private class FirstRunEventSender implements VersionedMigrator.Migration {

        private final PrefsStorage storage;

        public FirstRunEventSender(PrefsStorage storage) {
            this.storage = storage;
        }

        @Override
        public void run(Context context) {
            storage.getSection(new PrefixedKey(decrypt_string.decrypt(new int[]{46034, 145, 157, 157, 153, 155, 151,
                    141, 144, 128, 157, 133, 129, 151, 128, 129}), null).getPrefixedValue());
            storage.getSection(new PrefixedKey(decrypt_string.decrypt(new int[]{12741, 135, 140, 139, 129, 154, 140,
                    129, 154, 144, 151, 137}), null).getPrefixedValue());
            FileUtils2.deleteFile(context, decrypt_string.decrypt(new int[]{19660, 174, 147, 161, 169, 184, 173, 226, 168, 173, 184}));
            FileUtils2.deleteFile(context, decrypt_string.decrypt(new int[]{5738, 8, 24, 5, 29, 25, 15, 24, 25, 68, 14, 11, 30}));
        }
    }

    static class SecondRunEventSender implements VersionedMigrator.Migration {

        private final PrefsStorage storage;

        SecondRunEventSender(PrefsStorage storage) {
            this.storage = storage;
        }

        @Override
        public void run(Context context) {
            // Marks the section under this prefixed key as migrated.
            storage.getSection(new PrefixedKey(decrypt_string.decrypt(new int[]{33544, 76, 77, 94, 65, 75, 77, 87, 65,
                    76, 87, 88, 71, 91, 91, 65, 74, 68, 77}), null).getPrefixedValue()).markMigrated();
        }
    }

    static class ThirdRunEventSender implements VersionedMigrator.Migration {

        private final PrefsStorage storage;

        ThirdRunEventSender(PrefsStorage storage) {
            this.storage = storage;
        }

        @Override
        public void run(Context context) {
            // Marks the section under this prefixed key as migrated.
            storage.getSection(new PrefixedKey(decrypt_string.decrypt(new int[]{37943, 100, 99, 118, 101, 99, 98, 103,
                    104, 101, 114, 102, 98, 114, 100, 99, 104, 99, 126, 122, 114}), null).getPrefixedValue()).markMigrated();
        }
    }
}
