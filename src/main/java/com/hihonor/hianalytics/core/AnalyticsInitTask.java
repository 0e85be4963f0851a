/*
 * Loads two boolean flags from the shared config store into IdStorage once, logs the session-store
 * and collector state, and refreshes the collector. The base class's runCheck decides whether the
 * loading and logging run. The collector refresh happens either way, and the base result is
 * returned unchanged. release hands the constructor's tag back to ModuleManager and then asks the
 * policy manager to update.
 */
package com.hihonor.hianalytics.core;

import com.common.decrypt_string;
import com.hihonor.hianalytics.module.ModuleManager;
import com.hihonor.hianalytics.util.ConfigStore;
import com.hihonor.hianalytics.util.ConfigUtils;

public class AnalyticsInitTask extends BaseTask {
    private final String tag;

    public AnalyticsInitTask(String tag) {
        this.tag = tag;
    }

    @Override
    protected boolean runCheck() {
        // The base check gates only the flag loading and the log message; its value is what this
        // method returns.
        boolean runCheck = super.runCheck();
        if (runCheck) {
            boolean initialized = IdStorage.isInitialized();
            boolean enabledFlag = false;
            boolean overrideFlag = false;
            // The flags are read only once, because setInitialized(true) below skips this block on
            // later runs; on those runs both flags keep their false defaults and are logged as
            // false.
            if (!initialized) {
                ConfigStore store = ConfigUtils.getStore();
                // A missing key defaults to true, so the enabled flag is on unless the store
                // explicitly holds false.
                enabledFlag = store.getBoolean(decrypt_string.decrypt(new int[]{29224, 65, 91, 109, 70, 73, 74, 68, 77, 122, 77, 88, 71, 90, 92, 108, 73, 92, 73}), true);
                IdStorage.setEnabledFlag(enabledFlag);
                String overrideKey = decrypt_string.decrypt(new int[]{7774, 55, 45, 27, 48, 63, 60, 50, 59, 17, 41, 48, 26, 63, 42, 63, 12, 59, 46, 49, 44, 42});
                // The override flag is written only when its key exists; otherwise IdStorage keeps
                // whatever override value it already had.
                if (store.contains(overrideKey)) {
                    overrideFlag = store.getBoolean(overrideKey);
                    IdStorage.setOverrideFlag(overrideFlag);
                }
                IdStorage.setInitialized(true);
            }
            int size = ServiceLocator.getSessionStore().getCount();
            boolean storeReady = ServiceLocator.getSessionStore().isReady();
            boolean collectorActive = ComponentManager.getCollector().isActive();
            String message = decrypt_string.decrypt(new int[]{28381, 190, 181, 184, 190,
                    182, 148, 179, 180, 169, 154, 177, 178, 191, 188, 177, 141, 188, 175, 188,
                    176, 253, 168, 173, 185, 188, 169, 184, 144, 188, 175, 182, 147, 168, 176, 224}) + size
                    + decrypt_string.decrypt(new int[]{8541, 113, 52, 46, 26, 49, 50, 63, 60, 49, 16, 52, 58, 47, 60, 41, 56, 24, 51, 57, 96})
                    + initialized + decrypt_string.decrypt(new int[]{26720, 76, 9, 19, 33, 21, 20, 15, 37, 22, 5, 14, 20, 50, 5, 16, 15, 18, 20, 93})
                    + collectorActive + decrypt_string.decrypt(new int[]{48891, 215, 146, 136, 190, 149, 154, 153, 151, 158, 169, 158, 139, 148, 137, 143, 198})
                    + enabledFlag + decrypt_string.decrypt(new int[]{45946, 86, 19, 9, 53, 13, 20, 40, 31, 10, 21, 8, 14, 71})
                    + overrideFlag + decrypt_string.decrypt(new int[]{17732, 104, 45, 55, 23, 48, 37, 48, 23, 49, 39, 39, 33, 55, 55, 121}) + storeReady;
            Logger2.debug(decrypt_string.decrypt(new int[]{45724, 210, 249, 235, 213, 242, 245, 232, 213, 242, 250, 243, 202, 174, 239, 233, 236, 236, 243, 238, 232}), message);
        }
        // Runs even when the base check returned false.
        ComponentManager.getCollector().refresh();
        return runCheck;
    }

    @Override
    protected void release() {
        ModuleManager.release(this.tag);
        ComponentManager.getPolicyManager().update();
    }
}
