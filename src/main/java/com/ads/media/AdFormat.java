package com.ads.media;

/**
 * The kind of content an asset carries.
 */
public enum AdFormat {
    HTML, IMAGE, GIF, VIDEO
}
