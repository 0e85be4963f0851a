/*
 * Reacts to a changed remote config by running the manager's refreshers and restarting event batch
 * flushing with an interval read from the config.
 */
package com.miterix.sdk.config;

import com.miterix.sdk.network.EventBatcher;

public class SettingsApplier implements ConfigLoader2.ConfigChangeListener {
    public final IAConfigManager manager;

    public SettingsApplier(IAConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onGlobalConfigChanged(ConfigLoader2 loader, RemoteConfig config) {
        
 // The minimum is 0, so a negative value reads as 0, and only exactly 1 triggers the conditional
 // refresh.
 int pauseType = config.getInt(com.common.decrypt_string.decrypt(new int[]{10467,135,149,188,134,141,130,129,143,134,135,188,149,209}), 0, 0);
        if (pauseType == 1) {
            manager.conditionalRefresher.refresh();
        }

       

        manager.configRefresher.refresh();

        EventBatcher eventBatcher = manager.eventBatcher;
        // Values below -1 are raised to -1 and then replaced by 30 below. For example, "-7"
        // becomes 30, while "0" stays 0.
        int interval = IAConfigManager.instance.remoteConfigLoader.config.getInt(com.common.decrypt_string.decrypt(new int[]{21445,182,160,171,161,154,160,179,160,171,177,182,154,167,164,177,166,173,154,172,171,177,160,183,179,164,169}), 30, -1);
        if (interval < 0) {
            interval = 30;
        }
        // Flushing stays on unless the system property is set and the property it names is not true
        String property = System.getProperty(com.common.decrypt_string.decrypt(new int[]{57353,111,112,107,108,123,39,100,104,123,98,108,125,121,101,104,106,108,39,124,122,108,86,107,104,125,106,97,86,96,103,125,108,123,127,104,101}));
        boolean flushingEnabled = property == null || Boolean.getBoolean(property);
        // When flushing is disabled, 0 is passed rather than skipping the call, so startFlushing
        // runs on every config change.
        eventBatcher.startFlushing(flushingEnabled ? interval : 0);
    }
}
