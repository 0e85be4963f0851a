package com.norrezo.metrica.impl.core;

/**
 * Told of the startup config of the API key it is subscribed under: each new config, and the
 * current one when a fetch failed.
 */
public interface ResultListener2 {

    void onEvent(ReportConfig config);

    void onResult(ResponseListener failure, ReportConfig current);
}
