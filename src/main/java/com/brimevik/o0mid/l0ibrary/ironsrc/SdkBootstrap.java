/*
 * Runs one-time setup of the library's monitors and utilities with an Android Context. initialize
 * checks the context, then, guarded by a flag, sets up each helper in a fixed order. release stops
 * the lifecycle monitor but leaves the flag set, so any later initialize call skips setup.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc;

import android.content.Context;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.ironsrc.internal.ContextHolder;
import com.brimevik.o0mid.l0ibrary.ironsrc.internal.ContextMonitor;
import com.brimevik.o0mid.l0ibrary.ironsrc.internal.LifecycleMonitor;
import com.brimevik.o0mid.l0ibrary.ironsrc.internal.SessionEnvironment;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.DeviceUtils;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.JsonUtils;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.OutputDeviceMonitor;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.Preconditions;

public class SdkBootstrap {
    private boolean initialized;

    /**
     * Only checks that context is non-null and fails with a fixed message otherwise.
     */
    private void printBanner(Context context) {
        Preconditions.checkNotNull(context, decrypt_string.decrypt(new int[]{50302,63,14,14,18,23,29,31,10,23,17,16,94,61,17,16,10,27,6,10,94,29,31,16,16,17,10,94,28,27,94,16,11,18,18}));
    }

    String getSdkKey() {
        // Returns a fixed string that is built at runtime.
        return decrypt_string.decrypt(new int[]{44885,100,123,97,123,103,120,28,39,58,59,38,39,54});
    }

    void initialize(Context context) {
        // The null check runs on every call, even after setup is done.
        printBanner(context);
        if (!isInitialized()) {
            // The flag is set before the helpers run. A call made while they are running, or after
            // one of them throws, therefore skips setup.
            setInitialized(true);

            SessionEnvironment.getInstance().initialize(context);
            ContextMonitor.getInstance().initialize(context);
            DeviceUtils.initialize(context);
            JsonUtils.initialize(context);
            OutputDeviceMonitor.initialize(context);
            ContextHolder.getInstance().setContext(context);
            LifecycleMonitor.getInstance().initialize(context);
        }
    }

    void setInitialized(boolean newState) {
        initialized = newState;
    }

    boolean isInitialized() {
        return initialized;
    }

    void release() {
        Preconditions.checkState();
        LifecycleMonitor.getInstance().stop();
    }
}
