/*
 * Builds a report of type 13 whose code is always "0" and whose message is a fixed string. Only
 * the ids, the reqInir value (stored as the data type) and the key terms vary from call to call.
 */
package com.hihonor.adsdk.base.tracking.request.message;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.TrackAdRequest;

public class ErrorCodeTrack extends TrackRequestBase {

    public ErrorCodeTrack(String mediaRequestId, String requestId, int reqInir, String keyTerms) {
        // A null requestId falls back to a fixed string on both the base request and the
        // TrackAdRequest; mediaRequestId gets no such fallback.
        this.trackReqBase.setRequestId(requestId != null ? requestId : decrypt_string.decrypt(new int[] { 27672 }));
        this.trackReqBase.setScene(decrypt_string.decrypt(new int[] { 49545, 200, 205, 218, 164, 216, 219, 208, 164, 219, 204, 218, 220, 197, 221 }));
        TrackAdRequest btrackRequest = new TrackAdRequest();
        btrackRequest.setRequestId(requestId != null ? requestId : decrypt_string.decrypt(new int[] { 27672 }));
        btrackRequest.setMediaRequestId(mediaRequestId);
        btrackRequest.setCode(String.valueOf(0));
        btrackRequest.setMsg(decrypt_string.decrypt(new int[] { 1737, 186, 188, 170, 170, 172, 186, 186 }));
        // reqInir becomes the data type string, e.g. 2 gives "2".
        btrackRequest.setDataType(String.valueOf(reqInir));
        btrackRequest.setKeyTerms(keyTerms);
        setTrackRequest(btrackRequest);
    }

    @Override
    public int getReportType() {
        return 13;
    }
}
