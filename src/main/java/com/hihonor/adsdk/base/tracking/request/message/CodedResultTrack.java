/*
 * Builds a report of type 14 from a code and message given by the caller as strings. The scene is
 * fixed, and the request id falls back to a fixed string when null.
 */
package com.hihonor.adsdk.base.tracking.request.message;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.TrackAdRequest;

public class CodedResultTrack extends TrackRequestBase {

    public CodedResultTrack(String code, String msg, String mediaRequestId, int reqInir, String requestId, String keyTerms) {
        this.trackReqBase.setScene(decrypt_string.decrypt(new int[] { 33632, 33, 36, 51, 77, 49, 50, 57, 77, 50, 37, 51, 53, 44, 52 }));
        this.trackReqBase.setRequestId(requestId != null ? requestId : decrypt_string.decrypt(new int[] { 20248 }));
        TrackAdRequest btrackRequest = new TrackAdRequest();
        btrackRequest.setRequestId(requestId != null ? requestId : decrypt_string.decrypt(new int[] { 20248 }));
        // mediaRequestId is stored as given, with no null fallback, so it may stay null.
        btrackRequest.setMediaRequestId(mediaRequestId);
        btrackRequest.setCode(code);
        btrackRequest.setMsg(msg);
        // reqInir is stored as the data type string, e.g. 3 becomes "3".
        btrackRequest.setDataType(String.valueOf(reqInir));
        btrackRequest.setKeyTerms(keyTerms);
        setTrackRequest(btrackRequest);
    }

    @Override
    public int getReportType() {
        return 14;
    }
}
