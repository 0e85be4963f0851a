package com.meldabex.msdk.foundation.same.net;

import com.meldabex.msdk.foundation.same.net.error.NetError;

/**
 * A listener that only has to handle the result and the error; the stages do nothing.
 */
public abstract class NetRequest<T> implements Listener<T> {
    /** The unit and placement that the request is for; handlers read them. */
    protected String unitId;
    protected String placementId;

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onNetworking() {
    }

    @Override
    public void onProgressChange(long cur, long count) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public abstract void onSuccess(Response2<T> response);

    @Override
    public abstract void onError(NetError error);
}
