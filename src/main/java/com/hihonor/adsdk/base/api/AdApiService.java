package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.net.ApiCall;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * Posts tracks to the URL the service was made for.
 */
public interface AdApiService {
    ApiCall postTrack(RequestBody body);

    ApiCall postTrackWithHeaders(Map<String, String> headers, RequestBody body);
}
