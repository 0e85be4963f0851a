/*
 * Declares the operations a controller offers to the SDK: lifecycle hooks, ad loading and showing
 * for interstitial, rewarded video, banner and offerwall products, ad events, and credit queries.
 * Results go back through the sender and listener objects passed into each call rather than
 * through return values. ThreadedController is the shown implementation; it answers each request
 * with a failure or an echo of the session id.
 */
package com.valnezo.sdk.controller;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface ControllerApi {

    void onActivityResume(Activity act);

    void onContextAttach(Context ctx);

    void fetchCredits(ItemsRegistry.Request req, ResultCallback cb);

    void loadAdUnit(com.valnezo.sdk.data.AdUnit node);

    void showInterstitial(com.valnezo.sdk.data.AdUnit node, Map<String, String> cfg, RequestSenders.ExtendedRequestSender disp);

    void showRewardedVideo(com.valnezo.sdk.data.AdUnit node, Map<String, String> cfg, RequestSenders.RequestSender disp);

    void requestBanner(String tag, String tok, com.valnezo.sdk.data.AdUnit node, RequestSenders.ExtendedRequestSender eb);

    void requestRewardedVideo(String tag, String tok, com.valnezo.sdk.data.AdUnit node, RequestSenders.RequestSender disp);

    void requestOfferwall(String tag, String tok, com.valnezo.sdk.data.AdUnit node, RequestSenders.EventSender subs);

    void initOfferwall(String tag, String tok, Map<String, String> conf, OfferwallCallbacks.Listener evh);

    void getOfferwallCredits(String tag, String tok, OfferwallCallbacks.Listener evh);

    void getAdInfo(String tag, RequestSenders.RequestSender disp);

    void showOfferwall(Map<String, String> cfg, OfferwallCallbacks.Listener evh);

    void handleMessage(JSONObject msg);

    void notifyAdOpened(JSONObject vals, RequestSenders.ExtendedRequestSender disp);

    void notifyAdClosed(JSONObject vals, RequestSenders.RequestSender disp);

    void notifyAdFailed(JSONObject vals, RequestSenders.EventSender disp);

    boolean isSupported(String tag);

    void pause();

    void detachContext(Context ctx);

    void hideAd(com.valnezo.sdk.data.AdUnit node, Map<String, String> cfg, RequestSenders.RequestSender disp);

    void sendEvent(JSONObject data);

    /**
     * Kept only for compatibility; ThreadedController implements it as a no-op.
     */
    @Deprecated
    void clearCache();

    void resume();

    void destroy();

    void init();

    com.valnezo.sdk.data.SdkTypes.ControllerType getType();

    /**
     * onResult may throw JSONException, so whoever calls it must catch that exception;
     * ThreadedController.fetchCredits does so inside its executor task.
     */
    public interface ResultCallback {

        void onResult(ItemsRegistry.Result r) throws JSONException;
    }

    /**
     * Passes a ControllerHandle to the caller once one is available.
     */
    public interface InstanceCallback {

        void onInstance(ControllerHandle inst);
    }
}
