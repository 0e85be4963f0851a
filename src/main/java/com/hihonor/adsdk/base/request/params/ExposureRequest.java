package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.RequestCallback;

import java.util.LinkedHashMap;

/**
 * request params
 */
public class ExposureRequest extends BaseRequest {

    public ExposureRequest(LinkedHashMap<String, String> exposureParams, int adType,
                           int adStyle, String slotId, String failType, @NonNull RequestCallback callback) {
        super(failType, callback);
        // The caller's entries are copied first, so the four puts below replace any same-named
        // keys.
        params.putAll(exposureParams);
        params.put(decrypt_string.decrypt(
                new int[]{44679, 226, 245, 245, 232, 245, 216, 228, 232, 227, 226}), String.valueOf(adStyle));
        // The value is fixed at "5" whatever arguments are passed.
        params.put(decrypt_string.decrypt(new int[]{54060, 88, 85, 92, 73}),
                String.valueOf(5));
        params.put(decrypt_string.decrypt(
                new int[]{15289, 203, 220, 206, 216, 203, 221, 230, 220, 207, 220, 215, 205}),
                String.valueOf(adType));
        params.put(decrypt_string.decrypt(new int[]{64208, 189, 163, 183}), slotId);
    }

    /**
     * Supplies a fixed source string in place of whatever BaseRequest returns by default.
     */
    @Override
    public String getSource() {
        return decrypt_string.decrypt(
                new int[]{35117, 20, 29, 29, 29, 29, 29, 26, 29, 29});
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{13592, 32, 32, 41, 47, 40, 40, 40, 40, 42, 47});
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
