/*
 * Checked exception carrying either a message or a wrapped cause.
 */
package com.miterix.sdk.network;

public class NetworkException2 extends Exception {
    public NetworkException2(String str) {
        super(str);
    }

    public NetworkException2(Throwable th) {
        super(th);
    }
}
