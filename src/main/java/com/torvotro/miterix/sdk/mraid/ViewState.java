package com.torvotro.miterix.sdk.mraid;

/**
 * The MRAID view states of an ad.
 */
public enum ViewState {
    DEFAULT, RESIZED, HIDDEN
}
