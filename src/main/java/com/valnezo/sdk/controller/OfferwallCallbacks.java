package com.valnezo.sdk.controller;

/**
 * How a controller answers offerwall requests.
 */
public class OfferwallCallbacks {

    public interface Listener {
        void onOfferwallInitFail(String sessionId);

        void onGetOWCreditsFailed(String sessionId);

        void onOWShowFail(String sessionId);
    }
}
