package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The context and its telephony service, for the collectors that read cell and call data.
 */
public class ContextProvider2 {
    private final Context context;

    public ContextProvider2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Null when the device has no telephony service or it can't be had.
     */
    public TelephonyManager getTelephonyManager() {
        try {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Throwable e) {
            return null;
        }
    }

    public boolean isAvailable() {
        return getTelephonyManager() != null;
    }
}
