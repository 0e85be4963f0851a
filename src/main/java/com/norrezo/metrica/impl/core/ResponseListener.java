/*
 * A callback interface notified with a ResponseEvent through its single onResponse method.
 */
package com.norrezo.metrica.impl.core;

public interface ResponseListener {
    void onResponse(ResponseEvent responseEvent);
}
