package com.ads.media;

/**
 * Callback delivering either a value of type T or an exception.
 */
public interface ResultCallback<T> {
    void onSuccess(T value);

    void onError(Exception exception);
}
