/*
 * Fallback controller, reported as FALLBACK by getType, that fulfils no ad or offerwall request.
 * Each request gets a failure callback or an echo of an id together with the session id set at
 * construction, and the lifecycle, message and event methods do nothing. Almost every callback
 * runs as a task on the TaskRunner; requestBanner is the exception and calls its sender directly
 * on the caller's thread. A null sender or listener means nothing is sent, and a null runner means
 * queued replies are dropped silently.
 */
package com.valnezo.sdk.controller;

import android.app.Activity;
import android.content.Context;

import com.common.decrypt_string;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ThreadedController implements ControllerApi {

    private final com.valnezo.environment.thread.TaskRunner executor;
    private final String sessionId;

    ThreadedController(String idTok, com.valnezo.environment.thread.TaskRunner exec) {
        this.executor = exec;
        this.sessionId = idTok;
    }

    @Override
    public void onActivityResume(Activity act) {
    }

    @Override
    public void onContextAttach(Context ctx) {
    }

    /**
     * Replies with a Result that carries the request's key plus an object holding a false flag and
     * the session id, each under an encoded key. The null check on cb runs inside the task, after
     * the task has been queued.
     */
    @Override
    public void fetchCredits(ItemsRegistry.Request req, final ControllerApi.ResultCallback cb) {
        final ThreadedController ctrl = this;
        runOnExecutor(new Runnable() {

            @Override
            public void run() {
                try {
                    if (cb == null) {
                        return;
                    }
                    JSONObject js = new JSONObject();
                    js.put(decrypt_string.decrypt(new int[]{12601, 74, 76, 90, 90, 92, 74, 74}), false);
                    js.put(decrypt_string.decrypt(new int[]{35118, 92, 75, 79, 93, 65, 64}), ctrl.sessionId);
                    ItemsRegistry.Result result = new ItemsRegistry.Result(req.getKey(), js);
                    cb.onResult(result);
                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }
        });
    }

    @Override
    public void loadAdUnit(com.valnezo.sdk.data.AdUnit bridge) {
    }

    @Override
    public void showInterstitial(final com.valnezo.sdk.data.AdUnit bridge, final Map<String, String> config, final RequestSenders.ExtendedRequestSender disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    // Echoes a value read from the config map under an encoded key, not the ad
                    // unit's id.
                    disp.sendWithPayload(config.get(decrypt_string.decrypt(new int[]{5942, 82, 83, 91, 87, 88, 82, 101, 89, 67, 68, 85, 83, 120, 87, 91, 83})), ctrl.sessionId);
                }
            });
        }
    }

    @Override
    public void showRewardedVideo(final com.valnezo.sdk.data.AdUnit token, final Map<String, String> cfg, final RequestSenders.RequestSender disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    disp.sendResult(token.getId(), ctrl.sessionId);
                }
            });
        }
    }

    /**
     * With no executor the task is dropped silently, and no error or callback follows.
     */
    void runOnExecutor(Runnable task) {
        if (executor != null) {
            executor.execute(task);
        }
    }

    @Override
    public void requestBanner(String addr, String token, final com.valnezo.sdk.data.AdUnit info, final RequestSenders.ExtendedRequestSender disp) {
        if (disp != null) {
            disp.sendFailure(com.valnezo.sdk.data.SdkTypes.ProductType.BANNER, info.getId(), sessionId);
        }
    }

    /**
     * Rewarded video and offerwall requests are always answered with a failure for their product
     * type and the ad unit's id.
     */
    @Override
    public void requestRewardedVideo(String label, String token, final com.valnezo.sdk.data.AdUnit type, final RequestSenders.RequestSender disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    disp.sendFailure(com.valnezo.sdk.data.SdkTypes.ProductType.REWARDED_VIDEO, type.getId(), ctrl.sessionId);
                }
            });
        }
    }

    @Override
    public void requestOfferwall(String args, String token, final com.valnezo.sdk.data.AdUnit tag, final RequestSenders.EventSender disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    disp.sendFailure(com.valnezo.sdk.data.SdkTypes.ProductType.OFFERWALL, tag.getId(), ctrl.sessionId);
                }
            });
        }
    }

    /**
     * Offerwall init and credit queries always report failure with only the session id; the tag,
     * token and config arguments are not read.
     */
    @Override
    public void initOfferwall(String tag, String args, Map<String, String> resolve, final OfferwallCallbacks.Listener disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    disp.onOfferwallInitFail(ctrl.sessionId);
                }
            });
        }
    }

    @Override
    public void getOfferwallCredits(String token, String idTok, final OfferwallCallbacks.Listener disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    disp.onGetOWCreditsFailed(ctrl.sessionId);
                }
            });
        }
    }

    @Override
    public void getAdInfo(final String id, final RequestSenders.RequestSender disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    disp.sendStatus(id, ctrl.sessionId);
                }
            });
        }
    }

    /**
     * Sends two callbacks in order: a show failure and then an init failure.
     */
    @Override
    public void showOfferwall(Map<String, String> args, final OfferwallCallbacks.Listener dispatcher) {
        if (dispatcher != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    dispatcher.onOWShowFail(ctrl.sessionId);
                    dispatcher.onOfferwallInitFail(ctrl.sessionId);
                }
            });
        }
    }

    @Override
    public void handleMessage(JSONObject info) {
    }

    @Override
    public void notifyAdOpened(final JSONObject json, final RequestSenders.ExtendedRequestSender disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    // The three notify methods each echo one string read from the event JSON under
                    // an encoded key; optString yields an empty string when that key is missing.
                    disp.sendWithPayload(json.optString(decrypt_string.decrypt(new int[]{17095, 163, 162, 170, 166, 169, 163, 148, 168, 178, 181, 164, 162, 137, 166, 170, 162})), ctrl.sessionId);
                }
            });
        }
    }

    @Override
    public void notifyAdClosed(final JSONObject args, final RequestSenders.RequestSender disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    disp.sendResult(args.optString(decrypt_string.decrypt(new int[]{10515, 119, 118, 126, 114, 125, 119, 64, 124, 102, 97, 112, 118, 93, 114, 126, 118})), ctrl.sessionId);
                }
            });
        }
    }

    @Override
    public void notifyAdFailed(final JSONObject ev, final RequestSenders.EventSender disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    disp.sendMessage(ev.optString(decrypt_string.decrypt(new int[]{28149, 145, 144, 152, 148, 155, 145, 166, 154, 128, 135, 150, 144, 187, 148, 152, 144})), ctrl.sessionId);
                }
            });
        }
    }

    /**
     * Returns false for every tag.
     */
    @Override
    public boolean isSupported(String idx) {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void detachContext(Context scope) {
    }

    /**
     * Replies through sendStatus with the ad unit's id and session id; the show arguments are not
     * read.
     */
    @Override
    public void hideAd(final com.valnezo.sdk.data.AdUnit query, Map<String, String> showArgs, final RequestSenders.RequestSender disp) {
        if (disp != null) {
            final ThreadedController ctrl = this;
            runOnExecutor(new Runnable() {

                @Override
                public void run() {
                    disp.sendStatus(query.getId(), ctrl.sessionId);
                }
            });
        }
    }

    @Override
    public void sendEvent(JSONObject event) {
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void init() {
    }

    @Override
    public com.valnezo.sdk.data.SdkTypes.ControllerType getType() {
        return com.valnezo.sdk.data.SdkTypes.ControllerType.FALLBACK;
    }
}
