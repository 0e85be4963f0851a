package com.torvotro.miterix.sdk.model.vast;

/**
 * The kind of creative shown with or after a video: a companion's resource type, or one of the
 * end cards.
 */
public enum AdType {
    Static, Html, Other, Default_End_Card, FMP_End_Card
}
