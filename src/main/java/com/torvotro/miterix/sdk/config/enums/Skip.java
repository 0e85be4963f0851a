package com.torvotro.miterix.sdk.config.enums;

/**
 * Seconds after which a video may be skipped; _0 lets it be skipped at once.
 */
public enum Skip {
    _0(0), _5(5), _10(10), _15(15), _30(30), NEVER(-1);

    public final int seconds;

    Skip(int seconds) {
        this.seconds = seconds;
    }

    public static Skip fromValue(Integer seconds) {
        for (Skip s : values()) {
            if (seconds != null && s.seconds == seconds) {
                return s;
            }
        }
        return null;
    }
}
