/*
 * Builds a report of type 37 around a TrackAdRequest built by the caller. It sets a fixed scene
 * and puts that request's id on the base request, with no null fallback.
 */
package com.hihonor.adsdk.base.tracking.request.message;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.TrackAdRequest;

public class ScenedRequestTrack extends TrackRequestBase {
    public ScenedRequestTrack(@NonNull TrackAdRequest pAdRequest) {
        this.trackReqBase.setScene(decrypt_string.decrypt(new int[] { 33597, 110, 121, 118, 16, 111, 120, 105, 111, 104, 115, 16, 126, 124, 126, 117, 120, 124, 121, 110 }));
        this.trackReqBase.setRequestId(pAdRequest.getRequestId());
        setTrackRequest(pAdRequest);
    }

    @Override
    public int getReportType() {
        return 37;
    }
}
