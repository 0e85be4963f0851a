/*
 * Sends a tracking event as a GET request to the track's own URL on the shared OkHttp client from
 * NetClientProvider, without going through the AdApiService it is handed. The call is enqueued, so
 * its outcome arrives later on an OkHttp callback and goes to the inherited handleFailure or
 * handleResponse. Only an exception thrown while building or enqueuing the request is handled at
 * once, in the catch block.
 */
package com.hihonor.adsdk.base.tracking.request.dispatch;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.api.AdApiService;
import com.hihonor.adsdk.base.bean.TrackResponseListener;
import com.hihonor.adsdk.base.dp.entity.AdTrack;
import com.hihonor.adsdk.base.net.NetClientProvider;
import com.hihonor.adsdk.base.tracking.TrackSenderBase;
import com.hihonor.adsdk.common.log.AdLogger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 运用Okhttp 直接发送
 *
 */
public class OkHttpTrackSender extends TrackSenderBase {
	@Override
	protected void sendTrack(final AdTrack track, AdApiService apiService,
	                         final TrackResponseListener<AdTrack> listener) {
		try {
			// A URL that OkHttp cannot parse makes url() throw, and that exception lands in the
			// catch block below rather than in either callback.
			Request request = new Request.Builder().url(track.getTrackUrl()).build();
			NetClientProvider.getInstance().getClient().newCall(request).enqueue(new Callback() {
				@Override
				public void onFailure(@NonNull Call call, @NonNull IOException e) {
					// Network-level failures always carry the fixed code 30006 as a string, with
					// the IOException message as the detail.
					handleFailure(track, String.valueOf(30006), e.getMessage(), listener);
				}
				
				@Override
				public void onResponse(@NonNull Call pCall, @NonNull Response pResponse) {
					// Every HTTP response arrives here, including 4xx and 5xx ones; isSuccessful()
					// (status 200 to 299) tells handleResponse whether it counts as a success.
					handleResponse(track, pResponse.isSuccessful(), String.valueOf(pResponse.code()),
							pResponse.message(), listener);
				}
			});
		} catch (Exception e) {
			// On this synchronous path no callback will ever run, so the track is marked with
			// error 100002 and the listener is notified directly.
			AdLogger.error(getLogTag(), decrypt_string.decrypt(new int[] { 43712, 178, 165, 176, 175, 178, 180, 148, 178,
					161, 163, 171, 165, 178, 149, 178, 172, 236, 224, 179, 180, 161, 178, 180, 224, 178, 165, 176, 175, 178,
					180, 224, 180, 178, 161, 163, 171, 224, 181, 178, 172, 224, 165, 178, 178, 175, 178, 224 }) + e.getMessage());
			setTrackError(track, 100002, decrypt_string.decrypt(new int[] { 25183, 45, 58, 47, 48, 45, 43, 127, 61, 58, 57, 48, 45, 58, 127, 57, 62, 54, 51, 113, 127 })
					+ e.getMessage());
			notifyResult(track, listener);
		}
	}
	
	@Override
	protected String getLogTag() {
		return decrypt_string.decrypt(new int[] { 39031, 54, 19, 35, 5, 22, 20, 28, 30, 25, 16, 37, 18, 7, 24, 5, 3 });
	}
}
