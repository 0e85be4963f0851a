/*
 * Routes a reply to the bridge listener: reportResult sends false with the callback id, and
 * reportFinalResult sends true with the instance id.
 */
package com.valnezo.sdk.controller;

import org.json.JSONObject;

public class ResponseDispatcher {

    private bridge.callback.ResultListener callback;

    public ResponseDispatcher(bridge.callback.ResultListener cb) {
        this.callback = cb;
    }

    public void reportResult(ActionRequest req, JSONObject result) {
        callback.onResult(false, req.getCallbackId(), result);
    }

    public void reportFinalResult(ActionRequest req, JSONObject result) {
        callback.onResult(true, req.getInstanceId(), result);
    }
}
