package com.torvotro.miterix.sdk.config.global.features;

/**
 * The settings of a video ad's default end card (its option and the button's scale).
 */
public class EndCardFeature extends Feature {
    public EndCardFeature() {
        super("endCard");
    }
}
