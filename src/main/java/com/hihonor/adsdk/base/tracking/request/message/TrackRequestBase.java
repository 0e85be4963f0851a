/*
 * Base of the track messages. Each holds one TrackReqBase with its scene, its request id and the
 * TrackAdRequest it is about, and a subclass names the report type.
 */
package com.hihonor.adsdk.base.tracking.request.message;

import com.hihonor.adsdk.base.net.request.TrackAdRequest;

/**
 * A track message: its scene and request id, the request it is about, and its report type.
 */
public abstract class TrackRequestBase {
    protected final TrackReqBase trackReqBase = new TrackReqBase();

    /**
     * TrackReqBase has no setter for its request, so from outside this is the only way to set it.
     */
    public void setTrackRequest(TrackAdRequest trackRequest) {
        trackReqBase.trackRequest = trackRequest;
    }

    public TrackReqBase getTrackReqBase() {
        return trackReqBase;
    }

    public abstract int getReportType();

    /** The message's own fields. */
    public static class TrackReqBase {
        private String scene;
        private String requestId;
        private TrackAdRequest trackRequest;

        public void setScene(String scene) {
            this.scene = scene;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getScene() {
            return scene;
        }

        public String getRequestId() {
            return requestId;
        }

        public TrackAdRequest getTrackRequest() {
            return trackRequest;
        }
    }
}
