/*
 * Callback that receives either a success value or an error, both of type T.
 */
package com.norrezo.metrica.impl.core;

public interface ValueCallback2<T> {

    void onSuccess(T var);

    void onError(T error);
}
