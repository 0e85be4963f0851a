package com.norrezo.metrica.appsetid;

/**
 * Receives the outcome of one app set id request.
 */
public interface AppSetIdListener {
    void onAppSetIdRetrieved(String id, AppSetIdType type);

    void onAppSetIdRetrievalFailed(Throwable error);
}
