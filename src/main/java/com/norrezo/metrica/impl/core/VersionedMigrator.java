package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.util.SparseArray;

/**
 * Upgrades stored data step by step: each step is keyed by the version it brings the data to. A
 * run takes the steps above the stored version up to the target, in ascending order, and then
 * stores the target as the new version.
 */
public abstract class VersionedMigrator {

    public interface Migration {
        void run(Context context);
    }

    protected abstract int readVersion(LegacyServicePreferences preferences);

    abstract SparseArray<Migration> createUpgradeSteps();

    protected abstract void commitVersion(LegacyServicePreferences preferences, int version);

    /**
     * Does nothing when the stored version is already the target or above it.
     */
    public void migrate(Context context, LegacyServicePreferences preferences, int targetVersion) {
        int storedVersion = readVersion(preferences);
        if (storedVersion >= targetVersion) {
            return;
        }
        SparseArray<Migration> steps = createUpgradeSteps();
        for (int i = 0; i < steps.size(); i++) {
            int version = steps.keyAt(i);
            if (version > storedVersion && version <= targetVersion) {
                steps.valueAt(i).run(context);
            }
        }
        commitVersion(preferences, targetVersion);
    }
}
