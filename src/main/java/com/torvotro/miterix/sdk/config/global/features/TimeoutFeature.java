package com.torvotro.miterix.sdk.config.global.features;

/**
 * The ad request timeouts and retries of the features config, per ad type.
 */
public class TimeoutFeature extends Feature {
    public TimeoutFeature() {
        super("timeouts");
    }

    /**
     * A value for one ad type ("banner_timeout"), else the value for all types, else the default.
     */
    public int getValue(String adType, String key, int defaultValue) {
        Integer value = getInteger(adType + "_" + key);
        if (value == null) {
            value = getInteger(key);
        }
        return value == null ? defaultValue : value;
    }
}
