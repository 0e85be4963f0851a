package com.norrezo.metrica;

/**
 * Answers a request for identifiers.
 */
public interface IIdentifierCallback {

    enum Reason {
        UNKNOWN
    }

    void onRequestError(Reason reason);
}
