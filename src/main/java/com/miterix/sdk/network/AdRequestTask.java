/*
 * Builds the ad query from device parameters plus the spot and app ids. The answer's body becomes
 * an AdResponse2 through buildResponse, chosen by the JSON's adType.
 */
package com.miterix.sdk.network;

import android.net.Uri;
import com.miterix.sdk.config.IAConfigManager;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.util.StreamUtils;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.torvotro.miterix.sdk.response.ResponseAdType;
import com.torvotro.miterix.sdk.serverapi.DeviceInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Asks the ad server (the server setting) for an ad of the request's spot, with the app id and
 * the device parameters, and builds the response with the handler of the type the answer names.
 */
public class AdRequestTask extends BaseRequest<AdResponse2> {
    public final MiterixAdRequest request;

    public AdRequestTask(ResultCallback<AdResponse2> callback, MiterixAdRequest request, GlobalConfig config) {
        super(callback, NetworkFetcherProvider.getInstance().getFetcher(), config);
        this.request = request;
    }

    @Override
    public String getRequestUrl() {
        IAConfigManager manager = IAConfigManager.instance;
        DeviceInfo deviceInfo = new DeviceInfo(config);
        AdRequestParams adParams = new AdRequestParams(request, deviceInfo);
        adParams.params = new HashMap<>();
        deviceInfo.fillDeviceParams(adParams.params, request.getSpotId());
        adParams.putIfNotEmpty("spotId", request.getSpotId());
        adParams.putIfNotEmpty("appId", manager.appId);
        // "ad" is appended to serverUrl with no separator added, so serverUrl has to end in a
        // slash.
        Uri.Builder builder = Uri.parse(manager.serverUrl + "ad").buildUpon();
        // The params are a HashMap, so the query parameters come out in no fixed order.
        for (Map.Entry<String, String> entry : adParams.params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public TypedPayload<AdResponse2> execute(HttpResponse response, Map<String, List<String>> headers, int code) throws Exception {
        TypedPayload<AdResponse2> payload = new TypedPayload<>();
        // The whole body is read into memory as one string before parsing.
        String content = StreamUtils.readAll(response.body, false).toString();
        // Malformed JSON throws out of execute; a missing or non-numeric adType falls back to the
        // MRAID type.
        int adType = new JSONObject(content).optInt("adType", ResponseAdType.RETURNED_ADTYPE_MRAID.value);
        // Only adType is read here; the full text and headers are handed on so the built response
        // can use them.
        payload.data = buildResponse(adType, new HttpResponseData(content, headers), null, null);
        return payload;
    }

    @Override
    public Priority getResponseType() {
        // HIGH puts this request ahead of LOW ones in the queue.
        return Priority.HIGH;
    }

    @Override
    public boolean isSecure() {
        return false;
    }

    @Override
    public HttpMethod getHeaders() {
        return HttpMethod.GET;
    }

    @Override
    public int getStatusCode() {
        return 0;
    }
}
