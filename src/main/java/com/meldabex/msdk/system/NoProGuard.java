package com.meldabex.msdk.system;

/**
 * Marks a class whose names must stay as they are when the app is shrunk, because they are
 * looked up by name.
 */
public interface NoProGuard {
}
