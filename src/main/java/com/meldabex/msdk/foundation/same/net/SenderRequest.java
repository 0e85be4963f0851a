package com.meldabex.msdk.foundation.same.net;

import com.meldabex.msdk.foundation.same.net.error.NetError;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.response.ResponseBody;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The request RequestSender sends: a GET carries the parameters in its query, a POST as a form
 * body. The reply is read as text, or as a JSON object for type 1 (bad JSON is error kind 5).
 */
public final class SenderRequest extends BaseRequest<Object> {
    private final int type;
    private final RequestParams params;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SenderRequest(int method, int type, String url, RequestParams params, Listener listener) {
        super(method, method == 0 ? withQuery(url, params) : url, listener);
        this.type = type;
        this.params = params;
    }

    private static String withQuery(String url, RequestParams params) {
        String query = params == null ? "" : params.encodeParams();
        if (query == null || query.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    @Override
    public byte[] getBody() {
        if (getMethod() == 0 || params == null) {
            return null;
        }
        String body = params.encodeParams();
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response2<Object> parseNetworkResponse(ResponseBody body) {
        String text = body.data == null ? "" : new String(body.data, StandardCharsets.UTF_8);
        if (type != 1) {
            return Response2.success(text, body);
        }
        try {
            return Response2.success(new JSONObject(text), body);
        } catch (Exception e) {
            return Response2.error(new NetError(5, body));
        }
    }
}
