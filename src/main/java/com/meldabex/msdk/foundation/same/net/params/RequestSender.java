package com.meldabex.msdk.foundation.same.net.params;

import android.content.Context;

import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.Listener;
import com.meldabex.msdk.foundation.same.net.NetManager;
import com.meldabex.msdk.foundation.same.net.SenderRequest;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;

/**
 * Sends a request with the SDK's common parameters on the primary queue. The first argument of
 * get and post tells how the reply is read: 1 as a JSON object, otherwise as text. Subclasses add
 * their own parameters in addExtraParams and call this one.
 */
public class RequestSender {
    protected final Context mContext;

    public RequestSender() {
        this(SdkState.getInstance().getContext());
    }

    public RequestSender(Context context) {
        this.mContext = context;
    }

    public void addExtraParams(String url, RequestParams params) {
        if (params != null && mContext != null) {
            CommonParams.addCommonParams(params, mContext);
        }
    }

    public void get(int type, String url, RequestParams params, Listener listener) {
        send(0, type, url, params, listener);
    }

    public void post(int type, String url, RequestParams params, Listener listener) {
        send(1, type, url, params, listener);
    }

    /** A post that goes on the secondary queue, so it does not wait behind ad requests. */
    public void postFocusReport(int type, String url, RequestParams params, Listener listener) {
        if (params == null) {
            params = new RequestParams();
        }
        addExtraParams(url, params);
        NetManager.sendViaSecondary(new SenderRequest(1, type, url, params, listener));
    }

    /**
     * An ad request: with a bid token it goes to the bid host's secure URL that the token names,
     * otherwise to one of the two API URLs by the current host index (HostConfig.pickUrl).
     */
    public void choiceV3OrV5BySetting(int type, RequestParams params, Listener listener, String bidToken) {
        HostConfig hosts = HostConfig.getInstance();
        get(type, hosts.pickUrl(bidToken, hosts.getHostIndex()), params, listener);
    }

    private void send(int method, int type, String url, RequestParams params, Listener listener) {
        if (params == null) {
            params = new RequestParams();
        }
        addExtraParams(url, params);
        NetManager.sendViaPrimary(new SenderRequest(method, type, url, params, listener));
    }
}
