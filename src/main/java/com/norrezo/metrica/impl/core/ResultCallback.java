/*
 * Single-method callback that is handed an AppInfo as its result.
 */
package com.norrezo.metrica.impl.core;

public interface ResultCallback {

    public abstract void onResult(AppInfo appinfo);
}
