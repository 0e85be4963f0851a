/*
 * Turns the outcome of a JSON network request into a call to onFailure or onJsonSuccess, which
 * subclasses implement. Errors are turned into text by StatusFormatter. A successful response with
 * HTTP 204 yields an empty object. Any other response goes to handleResponse, which inspects a
 * status field in the body. Each path through onError and onSuccess ends in exactly one of the two
 * callbacks.
 */
package com.meldabex.msdk.foundation.same.net.params;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.net.NetRequest;
import com.meldabex.msdk.foundation.same.net.Response2;
import com.meldabex.msdk.foundation.same.net.error.NetError;
import com.meldabex.msdk.foundation.same.net.cache.StatusFormatter;
import com.meldabex.msdk.foundation.same.net.response.ResponseBody;

import org.json.JSONObject;

public abstract class JsonResponseHandler extends NetRequest<JSONObject> {

    private static final String TAG = "c";

    @Override
    public void onError(NetError error) {
        String errorMsg = StatusFormatter.format(error);
        onFailure(errorMsg);
    }

    @Override
    public void onSuccess(Response2<JSONObject> response) {
        if (null == response) {
            onFailure(decrypt_string.decrypt(new int[]{56548, 150, 129, 151, 148, 139, 138, 151, 129, 196, 141, 151, 196, 138, 145, 136, 136}));
            return;
        }
        ResponseBody networkResponse = response.networkResponse;
        // A 204 response has no body to parse, so callers get an empty JSONObject rather than a
        // failure.
        if (null != networkResponse && networkResponse.statusCode == 204) {
            onJsonSuccess(new JSONObject());
            return;
        }
        handleResponse(response);
    }

    private void handleResponse(Response2<JSONObject> response) {
        final String tag_status = decrypt_string.decrypt(new int[]{51626, 217, 222, 203, 222, 223, 217});

        if (response.result == null) {
            onFailure(decrypt_string.decrypt(new int[]{31261, 111, 120, 110, 109, 114, 115, 110, 120, 61, 111, 120, 110, 104, 113, 105, 61, 116, 110, 61, 115, 104, 113, 113}));
            return;
        }

        // -9999 is the default when the field is absent or not numeric, so a body whose status
        // really is -9999 is also treated as having no status.
        int status = response.result.optInt(tag_status, -9999);
        // No status field: the whole body is passed on as is
        if (status == -9999) {
            onJsonSuccess(response.result);
            return;
        }
        // Both 1 and 200 count as success. optJSONObject returns null when the nested key is
        // missing or not an object, so onJsonSuccess can receive null here.
        if (status == 1 || status == 200) {
            String dataKey = decrypt_string.decrypt(new int[]{18167, 147, 150, 131, 150});
            JSONObject jsonObject = response.result.optJSONObject(dataKey);
            onJsonSuccess(jsonObject);
            return;
        }

        // Any other status is a failure, and its message comes from the body. optString returns an
        // empty string for a missing key, which triggers the fixed fallback message below.
        final String tag_msg = decrypt_string.decrypt(new int[]{61517, 32, 62, 42});
        String errorMsg = response.result.optString(tag_msg);
        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = decrypt_string.decrypt(new int[]{33201, 212, 195, 195, 222, 195, 145, 220, 212, 194, 194, 208, 214, 212, 145, 216, 194, 145, 223, 196, 221, 221});
        }
        onFailure(errorMsg);
    }

    /**
     * Receives a failure message; it is never null on the paths above.
     */
    public abstract void onFailure(String error);

    public abstract void onJsonSuccess(JSONObject result);

}
