/*
 * Base of the track senders. send looks up the API service for the track's own URL and hands both
 * to the subclass's sendTrack, which makes the call. A subclass ends through handleResponse or
 * handleFailure. These store the outcome on the track and pass it to notifyResult, which logs it
 * under the subclass's tag and gives the track to the listener.
 */
package com.hihonor.adsdk.base.tracking;

import com.hihonor.adsdk.base.api.AdApiService;
import com.hihonor.adsdk.base.bean.TrackResponseListener;
import com.hihonor.adsdk.base.dp.entity.AdTrack;
import com.hihonor.adsdk.base.net.NetClientProvider;
import com.hihonor.adsdk.common.log.AdLogger;

/**
 * Sends one track in its own way and tells the listener how it ended.
 */
public abstract class TrackSenderBase {
    /** Sends the track through the API service of its URL. */
    public void send(AdTrack track, TrackResponseListener<AdTrack> listener) {
        sendTrack(track, NetClientProvider.getInstance().getApiService(track.getTrackUrl()), listener);
    }

    protected abstract void sendTrack(AdTrack track, AdApiService apiService, TrackResponseListener<AdTrack> listener);

    protected abstract String getLogTag();

    protected void handleResponse(AdTrack track, boolean success, String code, String message,
                                  TrackResponseListener<AdTrack> listener) {
        track.setResult(success, code, message);
        notifyResult(track, listener);
    }

    protected void handleFailure(AdTrack track, String code, String message, TrackResponseListener<AdTrack> listener) {
        track.setResult(false, code, message);
        notifyResult(track, listener);
    }

    /**
     * This only stores the error on the track. The caller must still call notifyResult, or the
     * listener never hears of it.
     */
    protected void setTrackError(AdTrack track, int code, String message) {
        track.setResult(false, String.valueOf(code), message);
    }

    protected void notifyResult(AdTrack track, TrackResponseListener<AdTrack> listener) {
        AdLogger.debug(getLogTag(), "track " + track.isSuccess() + " " + track.getCode());
        // A null listener is allowed; the result is then only logged.
        if (listener != null) {
            listener.onResult(track);
        }
    }
}
