package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.RequestCallback;

import java.util.LinkedHashMap;

/**
 * request params
 */
public class ClickEventRequest extends BaseRequest {
    private final String typeValue = decrypt_string.decrypt(
            new int[]{21415, 147});

    public ClickEventRequest(LinkedHashMap<String, String> exposureParams, int eventStage,
                             int eventType, int eventValue, String failType, @NonNull RequestCallback callback) {
        super(failType, callback);
        // The exposure entries go in first, so the event entries added afterwards take precedence
        // over any matching keys.
        params.putAll(exposureParams);
        params.put(decrypt_string.decrypt(
                new int[]{38827, 194, 223, 206, 198, 244, 219, 196, 216}), String.valueOf(eventStage));
        params.put(decrypt_string.decrypt(
                new int[]{16693, 86, 89, 92, 86, 94, 106, 65, 76, 69, 80}), String.valueOf(eventType));
        params.put(decrypt_string.decrypt(
                new int[]{11847, 36, 43, 46, 36, 44, 24, 52, 50, 37, 24, 51, 62, 55, 34}), String.valueOf(eventValue));
        params.put(decrypt_string.decrypt(
                new int[]{24088, 122, 109, 108, 108, 119, 118}), typeValue);
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{8805, 93, 93, 84, 82, 85, 85, 85, 85, 85, 82});
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
