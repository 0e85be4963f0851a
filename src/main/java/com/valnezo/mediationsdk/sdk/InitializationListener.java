/*
 * Single callback with no arguments, signalling that initialization has completed.
 */
package com.valnezo.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
