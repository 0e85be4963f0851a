/*
 * Starts the bridge's internal services once and stops them on release. init logs every call but
 * runs the setup chain only the first time. That chain passes the same context to the context
 * initializer, event registrar, device info, JSON utilities, device status provider, script bridge
 * and component manager, in that order. release clears the logger and stops the component manager.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge;

import android.content.Context;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.mmadbridge.internal.ComponentManager;
import com.brimevik.o0mid.l0ibrary.mmadbridge.internal.ContextInitializer;
import com.brimevik.o0mid.l0ibrary.mmadbridge.internal.EventRegistrar;
import com.brimevik.o0mid.l0ibrary.mmadbridge.internal.ScriptBridge;
import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.DeviceInfo;
import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.DeviceStatusProvider;
import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.Logger2;

public class AdBridge {
    private boolean initialized;

    private void logStart(Context context) {
        Logger2.log(context, decrypt_string.decrypt(new int[]{56770, 131, 178, 178, 174, 171, 161, 163, 182, 171, 173, 172, 226, 129, 173, 172, 182, 167, 186, 182, 226, 161, 163, 172, 172, 173, 182, 226, 160, 167, 226, 172, 183, 174, 174}));
    }

    String getLabel() {
        return decrypt_string.decrypt(new int[]{34947, 178, 173, 183, 173, 177, 174, 206, 238, 226, 231, 225, 241, 234, 231, 228, 230});
    }

    void init(Context context) {
        logStart(context);
        // The flag is set before the setup calls, so a repeated or re-entrant init skips them even
        // if one of them throws.
        if (!isInitialized()) {
            setInitialized(true);
            ContextInitializer.getInstance().init(context);
            EventRegistrar.getInstance().init(context);
            DeviceInfo.init(context);
            JsonUtils.init(context);
            DeviceStatusProvider.init(context);
            ScriptBridge.getInstance().init(context);
            ComponentManager.getInstance().init(context);
        }
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Leaves the initialized flag set, so a later init does not run the setup chain again.
     */
    void release() {
        Logger2.clear();
        ComponentManager.getInstance().stop();
    }
}
