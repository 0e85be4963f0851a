package com.hihonor.adsdk.base.net.request.params.callback;

/**
 * The callback of the ad requests; it is told as a Callback2 is.
 */
public interface RequestCallback extends Callback2 {
}
