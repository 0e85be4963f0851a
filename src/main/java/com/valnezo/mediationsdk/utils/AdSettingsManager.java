package com.valnezo.mediationsdk.utils;

import android.content.Context;

/**
 * The ad settings made from the init answer's values, and whether they came from the server now
 * or from the answer kept from before.
 */
public class AdSettingsManager {
    private final Context context;
    private final String primaryValue;
    private final String optionalValue;
    private final String secondaryValue;
    private Mode mode;

    public AdSettingsManager(Context context, String primaryValue, String optionalValue, String secondaryValue) {
        this.context = context;
        this.primaryValue = primaryValue;
        this.optionalValue = optionalValue;
        this.secondaryValue = secondaryValue;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public enum Mode {
        CACHED
    }
}
