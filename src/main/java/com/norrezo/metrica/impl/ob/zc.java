/*
 * Callback with a single method taking no arguments and returning nothing.
 */
package com.norrezo.metrica.impl.ob;

public interface zc {
    void a();
}
