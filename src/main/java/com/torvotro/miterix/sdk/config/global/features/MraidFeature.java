package com.torvotro.miterix.sdk.config.global.features;

/**
 * The MRAID settings of the features config; when it is on, MRAID ads are measured.
 */
public class MraidFeature extends Feature {
    public MraidFeature() {
        super("mraid");
    }
}
