package com.miterix.sdk.util;

/**
 * What part of a video ad a click-through came from.
 */
public enum ClickSource {
    VIDEO_CLICK, VIDEO_CTA, VIDEO_APP_INFO
}
