package com.ads.media;

/**
 * Callback delivering either a value of type T or an exception.
 * The onResult overloads deliver a request's response; the second also carries whether the request
 * succeeded.
 */
public interface ResultCallback<T> {
  default void onResult(Response response) {}
  default void onResult(Response response, boolean success) {}

    void onSuccess(T value);

    void onError(Exception exception);
}
