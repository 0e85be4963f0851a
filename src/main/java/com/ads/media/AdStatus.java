package com.ads.media;

/**
 * The states a rendered ad goes through.
 */
public enum AdStatus {
    LOADING, LOADED, SHOWN, CLICKED, DISMISSED, FAILED
}
