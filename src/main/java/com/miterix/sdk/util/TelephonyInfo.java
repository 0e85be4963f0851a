package com.miterix.sdk.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The mobile network the device is on.
 */
public class TelephonyInfo {
    /**
     * The operator's MCC and MNC ("310260"), or null without one.
     */
    public static String getNetworkOperator() {
        try {
            TelephonyManager tm = (TelephonyManager) AndroidUtils.application.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = tm.getNetworkOperator();
            return operator == null || operator.isEmpty() ? null : operator;
        } catch (Throwable t) {
            return null;
        }
    }
}
