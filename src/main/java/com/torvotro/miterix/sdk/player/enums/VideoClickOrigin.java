package com.torvotro.miterix.sdk.player.enums;

/**
 * Where on a video ad a tracked action came from.
 */
public enum VideoClickOrigin {
    InvalidOrigin, VIDEO, CTA, COMPANION, APP_INFO, MUTE
}
