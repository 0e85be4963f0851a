package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.RequestCallback;

import java.util.LinkedHashMap;

/**
 * request params
 */
public class ImpressionRequest extends BaseRequest {

    /**
     * adType is stored as its decimal string, for example 2 becomes "2".
     */
    public ImpressionRequest(LinkedHashMap<String, String> baseParams, int errorCode, int eventType,
                             int eventValue, int adType, String failType, @NonNull RequestCallback callback) {
        super(failType, callback);
        // The base entries are copied before the four numeric entries, so those numeric entries
        // win when keys collide.
        params.putAll(baseParams);
        params.put(decrypt_string.decrypt(
                new int[]{60394, 143, 152, 152, 133, 152, 181, 137, 133, 142, 143}),
                String.valueOf(adType));
        params.put(decrypt_string.decrypt(new int[]{49380, 141, 144, 129, 137, 187, 148, 139, 151}),
                String.valueOf(errorCode));
        params.put(decrypt_string.decrypt(
                new int[]{27733, 54, 57, 60, 54, 62, 10, 33, 44, 37, 48}),
                String.valueOf(eventType));
        params.put(decrypt_string.decrypt(
                new int[]{593, 50, 61, 56, 50, 58, 14, 34, 36, 51, 14, 37, 40, 33, 52}),
                String.valueOf(eventValue));
    }

    /**
     * No base entries are copied here. adInfo must be non-null, because each put calls one of its
     * getters.
     */
    public ImpressionRequest(AdInfo adInfo, String failType, @NonNull RequestCallback callback) {
        super(failType, callback);
        params.put(decrypt_string.decrypt(
                        new int[]{46007, 210, 197, 197, 216, 197, 232, 212, 216, 211, 210}),
                adInfo.getSlotId());
        params.put(decrypt_string.decrypt(
                        new int[]{22887, 14, 19, 2, 10, 56, 23, 8, 20}), adInfo.getId());
        params.put(decrypt_string.decrypt(
                        new int[]{63639, 244, 251, 254, 244, 252, 200, 227, 238, 231, 242}), adInfo.getAppId());
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{16887, 207, 207, 198, 192, 199, 199, 199, 199, 196, 196});
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getPriority() {
        return 0;
    }

}
