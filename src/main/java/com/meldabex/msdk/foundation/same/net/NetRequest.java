package com.meldabex.msdk.foundation.same.net;

import com.meldabex.msdk.foundation.same.net.error.NetError;

/**
 * A listener that only has to handle the result and the error; the stages do nothing.
 */
public abstract class NetRequest<T> implements Listener<T> {
    /** The unit and placement that the request is for; handlers read them. */
    protected String unitId;
    protected String placementId;
    /** The ad type the reply is for (the format's code: 296 banner, 279 interstitial). */
    protected int adType;
    /** When the request went out, and how long it took until its reply was read. */
    private long startTime;
    protected long requestTime;

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /** The time from the request's start to now (the reply's arrival). */
    public void calcRequestTime(long now) {
        this.requestTime = startTime > 0 ? now - startTime : 0;
    }

    /** Logs how long the unit's request took and how many ads or frames it gave. */
    public void saveRequestTime(int count) {
        com.meldabex.msdk.foundation.tools.Logger2.d("NetRequest", "unit " + unitId + " type " + adType + ": " + count + " in " + requestTime + " ms");
    }

    /** Logs the header-bidding state of the unit's bid reply (1: the bid was filled). */
    public void saveHbState(int state) {
        com.meldabex.msdk.foundation.tools.Logger2.d("NetRequest", "unit " + unitId + " bid state " + state);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void onPreExecute() {
        startTime = System.currentTimeMillis();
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

    /** Subclasses read the reply after calling this. */
    @Override
    public void onSuccess(Response2<T> response) {
    }

    @Override
    public abstract void onError(NetError error);
}
