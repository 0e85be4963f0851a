package com.raltarix.media;

/**
 * Why a request ended without its answer, with its code (-1 where no HTTP code applies): d the
 * network was unreachable, e an unknown error, k the request timed out (retried like a 5xx).
 */
public enum w3 {
    d(-1),
    e(-1),
    k(-1);

    public final int a;

    w3(int code) {
        this.a = code;
    }
}
