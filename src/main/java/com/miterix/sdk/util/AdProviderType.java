package com.miterix.sdk.util;

/**
 * The kinds of ad content the content checkers are registered for.
 */
public enum AdProviderType {
    Mraid, Video
}
