package com.ads.media;

/**
 * The second overload also carries whether the request succeeded.
 */
public interface ResultCallback {
  void onResult(Response response);
  void onResult(Response response, boolean success);
}
