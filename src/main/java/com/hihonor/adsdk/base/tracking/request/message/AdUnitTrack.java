/*
 * Builds a report of type 8 for an ad unit event. A fixed scene string and the request id go on
 * the base request. A TrackAdRequest carries the ids, the ad unit id, the numeric code and data
 * type turned into strings, the message and the key terms.
 */
package com.hihonor.adsdk.base.tracking.request.message;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.TrackAdRequest;

public class AdUnitTrack extends TrackRequestBase {
	
	public AdUnitTrack(String adUnitId, String requestId, String mediaRequestId, int code, String msg, int dataType,
	                   String keyTerms) {
		this.trackReqBase.setScene(decrypt_string.decrypt(new int[] { 64850, 19, 22, 7, 28, 27, 6, 127, 27, 31, 2, 127, 20, 19, 27, 30, 23, 22 }));
		// A null requestId is replaced by a fixed fallback string, on both the base request and
		// the TrackAdRequest, so neither stores null.
		this.trackReqBase.setRequestId(requestId == null ? decrypt_string.decrypt(new int[] { 44187 }) : requestId);
		TrackAdRequest btrackRequest = new TrackAdRequest();
		btrackRequest.setRequestId(requestId == null ? decrypt_string.decrypt(new int[] { 44187 }) : requestId);
		btrackRequest.setMediaRequestId(mediaRequestId == null ? decrypt_string.decrypt(new int[] { 44187 }) : mediaRequestId);
		btrackRequest.setAdUnitId(adUnitId);
		// Numbers are stored as strings, e.g. code 0 becomes "0".
		btrackRequest.setCode(String.valueOf(code));
		btrackRequest.setMsg(msg);
		btrackRequest.setDataType(String.valueOf(dataType));
		btrackRequest.setKeyTerms(keyTerms);
		setTrackRequest(btrackRequest);
	}
	
	@Override
	public int getReportType() {
		return 8;
	}
}
