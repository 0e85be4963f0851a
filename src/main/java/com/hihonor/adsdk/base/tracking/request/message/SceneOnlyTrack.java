/*
 * Builds a report of type 35 around a TrackAdRequest built by the caller. It sets only a fixed
 * scene on the base request, and unlike the other request tracks here it sets no base request id.
 */
package com.hihonor.adsdk.base.tracking.request.message;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.TrackAdRequest;

public class SceneOnlyTrack extends TrackRequestBase {

    public SceneOnlyTrack(@NonNull TrackAdRequest pTrackAd) {
        this.trackReqBase.setScene(decrypt_string.decrypt(new int[] { 42327, 26, 18, 19, 30, 22, 122, 22, 19, 4, 122, 17, 22, 30, 27, 18, 19 }));
        setTrackRequest(pTrackAd);
    }

    @Override
    public int getReportType() {
        return 35;
    }
}
