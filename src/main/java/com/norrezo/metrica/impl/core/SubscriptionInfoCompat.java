package com.norrezo.metrica.impl.core;

import android.annotation.TargetApi;
import android.telephony.SubscriptionInfo;

/**
 * A subscription's country and network codes from API 29, where they are strings: null when
 * absent or not a number.
 */
@TargetApi(29)
public class SubscriptionInfoCompat {

    public static Integer getMcc(SubscriptionInfo info) {
        return parse(info.getMccString());
    }

    public static Integer getMnc(SubscriptionInfo info) {
        return parse(info.getMncString());
    }

    private static Integer parse(String code) {
        try {
            return code == null ? null : Integer.valueOf(code);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
