/*
 * Loads a device value under a file lock. When the settings store holds nothing, it falls back to
 * a label source and may persist that label. The outcome is wrapped in a DeviceInfo that carries
 * an availability flag.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;

import com.common.decrypt_string;

public class ResultLoader {
    private final Labeled labeled;
    private final Condition condition;
    private final FileLocker2 lockedStore;
    private final SettingsFileStore settingsStore;

    ResultLoader(Labeled labeled, Condition condition, FileLocker2 lockedStore, SettingsFileStore settingsFileStore) {
        this.labeled = labeled;
        this.condition = condition;
        this.lockedStore = lockedStore;
        this.settingsStore = settingsFileStore;
    }

    public DeviceInfo load() {
        String value = null;
        try {
            // The lock covers both the read and the possible save, so another holder of this lock
            // cannot interleave with them.
            this.lockedStore.lock();
            value = this.settingsStore.loadValue();
            if (TextUtils.isEmpty(value)) {
                value = this.labeled.getLabel();
                // An empty label is saved only when condition.check() is true. After a save, value
                // becomes whatever saveValue returns.
                if (!TextUtils.isEmpty(value) || this.condition.check()) {
                    value = this.settingsStore.saveValue(value);
                }
            }
        } catch (Throwable th) {
        }
        // Runs even after a failure, because the catch above swallows every Throwable. In that
        // case value keeps whatever was last assigned.
        this.lockedStore.unlock();
        // Only null counts as unavailable. An empty string from the store or from saveValue is
        // still returned as available, and the unavailable case carries a fixed message.
        return value == null ? new DeviceInfo(null, Settings2.UNAVAILABLE, decrypt_string.decrypt(new int[]{22438, 243, 211, 207, 194, 134, 203, 211, 213, 210, 134, 196, 195, 134, 201, 196, 210, 199, 207, 200, 195, 194, 134, 208, 207, 199, 134, 199, 213, 223, 200, 197, 134, 231, 246, 239, 134, 255, 199, 200, 194, 195, 222, 235, 195, 210, 212, 207, 197, 199, 239, 200, 210, 195, 212, 200, 199, 202, 133, 212, 195, 215, 211, 195, 213, 210, 245, 210, 199, 212, 210, 211, 214, 239, 194, 195, 200, 210, 207, 192, 207, 195, 212, 213, 142, 230, 232, 201, 200, 232, 211, 202, 202, 134, 229, 201, 200, 210, 195, 222, 210, 134, 197, 201, 200, 210, 195, 222, 210, 138, 134, 230, 232, 201, 200, 232, 211, 202, 202, 134, 239, 239, 194, 195, 200, 210, 207, 192, 207, 195, 212, 229, 199, 202, 202, 196, 199, 197, 205, 134, 197, 199, 202, 202, 196, 199, 197, 205, 138, 230, 232, 201, 200, 232, 211, 202, 202, 134, 245, 210, 212, 207, 200, 193, 136, 136, 136, 134, 207, 194, 195, 200, 210, 207, 192, 207, 195, 212, 213, 143})) : new DeviceInfo(value, Settings2.AVAILABLE, null);
    }
}
