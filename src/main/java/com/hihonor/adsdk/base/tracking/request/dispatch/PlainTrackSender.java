/*
 * Posts a tracking event's stored body through AdApiService.postTrack with no extra headers, and
 * routes the asynchronous ResultCallback outcome into the inherited handleResponse or
 * handleFailure. Unlike the URL-based sender, the target comes from the API service, and the
 * payload is the track's body string wrapped by RequestFactory.createBody. Exceptions thrown
 * before or during enqueueing are reported at once through setTrackError and notifyResult.
 */
package com.hihonor.adsdk.base.tracking.request.dispatch;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.api.AdApiService;
import com.hihonor.adsdk.base.bean.TrackResponseListener;
import com.hihonor.adsdk.base.dp.entity.AdTrack;
import com.hihonor.adsdk.base.net.ApiResult;
import com.hihonor.adsdk.base.net.ResultCallback;
import com.hihonor.adsdk.base.net.request.RequestFactory;
import com.hihonor.adsdk.base.tracking.TrackSenderBase;
import com.hihonor.adsdk.common.log.AdLogger;

import okhttp3.RequestBody;

/**
 * 直接发送埋点请求体
 *
 */
public class PlainTrackSender extends TrackSenderBase {
	@Override
	protected void sendTrack(final AdTrack track, AdApiService apiService,
	                         final TrackResponseListener<AdTrack> listener) {
		try {
			AdLogger.info(getLogTag(), decrypt_string.decrypt(new int[] { 10723, 145, 134, 147, 140, 145, 151, 182, 145, 143, 207, 195,
					178, 150, 138, 128, 136, 162, 147, 147, 162, 135, 135, 177, 134, 147, 140, 145, 151 }));
			// The body is built inside the try, so a failure while creating it reaches the catch
			// block instead of a callback.
			RequestBody body = RequestFactory.createBody(track.getBody());
			apiService.postTrack(body).enqueue(new ResultCallback<String>() {
				@Override
				public void onSuccess(ApiResult<String> pApiResult) {
					// Success is judged by the ApiResult, so a reply that parses as an error still
					// goes to handleResponse with its own errorCode and errorMessage.
					handleResponse(track, pApiResult.isSuccess(), pApiResult.errorCode, pApiResult.errorMessage, listener);
				}
				
				@Override
				public void onFailure(String pString, Throwable pThrowable) {
					// Transport failures pass the callback's string code through unchanged, paired
					// with the throwable's message.
					handleFailure(track, pString, pThrowable.getMessage(), listener);
				}
			});
		} catch (Exception e) {
			AdLogger.error(getLogTag(), decrypt_string.decrypt(new int[] { 51257, 75, 92, 73, 86, 75, 77, 109, 75, 88, 90, 82, 92,
					75, 108, 75, 85, 26, 74, 77, 88, 75, 77, 25, 75, 92, 73, 86, 75, 77, 25, 77, 75, 88, 90, 82, 25, 76, 75, 85, 25, 92,
					75, 75, 86, 75, 25 }) + e.getMessage());
			// This uses the same code 100002 as the other senders, so a setup failure reports the
			// same code whichever sender is used.
			setTrackError(track, 100002, decrypt_string.decrypt(new int[] { 62225, 99, 116, 97, 126, 99, 101, 49, 115, 116, 119, 126, 99,
					116, 49, 119, 112, 120, 125, 63, 49 }) + e.getMessage());
			notifyResult(track, listener);
		}
	}
	
	@Override
	protected String getLogTag() {
		return decrypt_string.decrypt(new int[] { 10220, 189, 153, 133, 143, 135, 173, 156, 156, 173, 136, 136, 190, 137, 156,
				131, 158, 152 });
	}
}
