package com.miterix.sdk.web;

/**
 * Hears what an MRAID ad asks of its container.
 */
public interface MraidListener {
}
