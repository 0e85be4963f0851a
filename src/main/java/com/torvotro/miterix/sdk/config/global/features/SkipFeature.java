package com.torvotro.miterix.sdk.config.global.features;

/**
 * The skip and call-to-action settings of video ads: how the end card's button appears, its
 * delay, the countdown and whether labels are in capitals.
 */
public class SkipFeature extends Feature {
    public static final ButtonMode DEFAULT_MODE = ButtonMode.FADE_IN;

    /**
     * How the end card's button appears, by its key in the settings.
     */
    public enum ButtonMode {
        NONE("none"), FADE_IN("fade_in"), SLIDE_IN("slide_in");

        public final String mKey;

        ButtonMode(String key) {
            this.mKey = key;
        }
    }

    public SkipFeature() {
        super("skip");
    }

    public boolean useAllCaps() {
        return getBoolean("allCaps", false);
    }
}
