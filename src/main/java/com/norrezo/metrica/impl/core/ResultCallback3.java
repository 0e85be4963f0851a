package com.norrezo.metrica.impl.core;

/**
 * Receives either the AppInfo result or the error that prevented it.
 */
public interface ResultCallback3 {
    
    void onResult(AppInfo result);
    
    void onError(Throwable error);
}
