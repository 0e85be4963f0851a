/*
 * Checked exception wrapping a cause, thrown by the dispatcher when no retry is scheduled.
 */
package com.miterix.sdk.network;

public class RequestException2 extends Exception {
    public RequestException2(Throwable throwable) {
        super(throwable);
    }
}
