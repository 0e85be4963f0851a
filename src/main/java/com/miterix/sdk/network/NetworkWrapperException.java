/*
 * Checked exception whose only constructor wraps another throwable as its cause.
 */
package com.miterix.sdk.network;

public class NetworkWrapperException extends Exception {
    public NetworkWrapperException(Throwable throwable) {
        super(throwable);
    }
}
