package com.hihonor.gamecenter.fallback.core.interfaces;

/**
 * Hears a yes or no.
 */
public interface BooleanCallback {
    void onResult(boolean result);
}
