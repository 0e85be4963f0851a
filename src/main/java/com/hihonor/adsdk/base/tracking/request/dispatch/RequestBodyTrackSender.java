/*
 * Posts a tracking event's body together with request headers, via
 * AdApiService.postTrackWithHeaders. The headers are taken from an API request that
 * RequestFactory.createApiRequest builds from the application context, the fixed string held in
 * adapi and the same body string. This ties the headers to the exact payload being sent. The call
 * is enqueued, and its result flows into the inherited handleResponse or handleFailure. Exceptions
 * during setup are handled in the catch block.
 */
package com.hihonor.adsdk.base.tracking.request.dispatch;

import android.content.Context;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.HnAds;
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
 * 携带请求头发送埋点
 *
 */
public class RequestBodyTrackSender extends TrackSenderBase {
	@Override
	protected void sendTrack(final AdTrack track, AdApiService apiSErvice,
	                         final TrackResponseListener<AdTrack> listener) {
		try {
			AdLogger.info(getLogTag(), decrypt_string.decrypt(new int[] { 56965, 247, 224, 245, 234, 247, 241, 199, 252, 210, 234,
					247, 238, 195, 233, 234, 242, 166, 230, 228, 233, 233, 165, 247, 224, 245, 234, 247, 241, 199, 252, 210, 234, 247,
					238, 195, 233, 234, 242, 165, 228, 225 }));
			// One string feeds both the request body and the header builder, so the headers are
			// derived from what is actually posted.
			String rqBodyStr = track.getBody();
			RequestBody rqBody = RequestFactory.createBody(rqBodyStr);
			// Reads the context from the HnAds singleton; any exception raised here is caught
			// below and reported as error 100002.
			Context context = HnAds.get().getContext();
			String adapi = decrypt_string.decrypt(new int[] { 8840, 167, 233, 248, 225, 167, 233, 236, 165, 234, 225, 242, 228, 231,
					239, 167, 254, 185, 167, 229, 237, 236, 225, 233, 167, 255, 231, 250, 227, 238, 228, 231, 255 });
			// Only the headers of the built API request are used; the POST payload is rqBody.
			apiSErvice.postTrackWithHeaders(RequestFactory.createApiRequest(context, adapi, rqBodyStr).getHeaders(), rqBody)
					.enqueue(new ResultCallback<String>() {
				@Override
				public void onSuccess(ApiResult<String> pApiResult) {
					handleResponse(track, pApiResult.isSuccess(), pApiResult.errorCode, pApiResult.errorMessage, listener);
				}
				
				@Override
				public void onFailure(String pString, Throwable pThrowable) {
					// Transport failures keep the callback's own code string and attach the
					// throwable's message.
					handleFailure(track, pString, pThrowable.getMessage(), listener);
				}
			});
		} catch (Exception e) {
			AdLogger.error(getLogTag(), decrypt_string.decrypt(new int[] { 20006, 84, 67, 86, 73, 84, 82, 114, 84, 71, 69, 77, 67,
					84, 115, 84, 74, 5, 85, 82, 71, 84, 82, 6, 84, 67, 86, 73, 84, 82, 6, 82, 84, 71, 69, 77, 6, 83, 84, 74, 6, 67, 84,
					84, 73, 84, 6 }) + e.getMessage());
			setTrackError(track, 100002, decrypt_string.decrypt(new int[] { 52693, 167, 176, 165, 186, 167, 161, 245, 183, 176, 179, 186,
					167, 176, 245, 179, 180, 188, 185, 251, 245 }) + e.getMessage());
			notifyResult(track, listener);
		}
	}
	
	@Override
	protected String getLogTag() {
		return decrypt_string.decrypt(new int[] { 51624, 233, 204, 255, 199, 218, 195, 238, 196, 199, 223, 250, 205, 216, 199, 218, 220 });
	}
}
