/*
 * Callback that receives a StartupState through onResult.
 */
package com.norrezo.metrica.impl.core;

public interface ResultListener {
    void onResult(StartupState state);
}
