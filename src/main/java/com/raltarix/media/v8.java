/*
 * Callback interface with two a overloads, one taking x8, plus typed onSuccess.
 */
package com.raltarix.media;

public interface v8<T> {
    void a();

    void a(x8 cacheKey);

    void onSuccess(T t);
}
