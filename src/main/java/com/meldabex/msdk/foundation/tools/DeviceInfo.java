package com.meldabex.msdk.foundation.tools;

import android.content.Context;

import com.meldabex.msdk.foundation.controller.SdkState;

/**
 * The device-info name that callers use for ContextUtils, whose members it inherits.
 */
public final class DeviceInfo extends ContextUtils {
    /** The time the H5 bridge hands its cached info to the page (msdk video). */
    public static long getRuntimeValue() {
        return System.currentTimeMillis();
    }

    private DeviceInfo() {
    }

    /** Loads the device values with the SDK's context, as ContextUtils.initialize does. */
    public static void loadConfig() {
        Context context = SdkState.getInstance().getContext();
        if (context != null) {
            initialize(context);
        }
    }

    /** The session's time-zone text. */
    public static String buildSessionData() {
        return getTimezone();
    }
}
