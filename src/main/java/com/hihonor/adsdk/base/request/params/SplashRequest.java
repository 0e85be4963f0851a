package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.RequestCallback;

import java.util.LinkedHashMap;

/**
 * request params
 */
public class SplashRequest extends BaseRequest {

    public SplashRequest(LinkedHashMap<String, String> adSlotParams, int width, int height,
                         int adStyle, String slotId, @NonNull RequestCallback callback) {
        super(slotId, callback);
        // The slot entries are copied first, so width, height and style replace any same-named
        // keys. For example, a width of 720 is stored as "720".
        params.putAll(adSlotParams);
        params.put(decrypt_string.decrypt(new int[]{32530, 123, 102, 119, 127, 77, 98, 125, 97}),
                String.valueOf(width));
        params.put(decrypt_string.decrypt(
                new int[]{63297, 34, 45, 40, 34, 42, 30, 53, 56, 49, 36}), String.valueOf(height));
        params.put(decrypt_string.decrypt(
                new int[]{45928, 11, 4, 1, 11, 3, 55, 27, 29, 10, 55, 28, 17, 24, 13}),
                String.valueOf(adStyle));
    }

    /**
     * Only two AdInfo values are stored, and no caller entries are merged. adInfo must be
     * non-null, or getId throws NullPointerException.
     */
    public SplashRequest(AdInfo adInfo, String slotId, @NonNull RequestCallback callback) {
        super(slotId, callback);
        params.put(decrypt_string.decrypt(
                new int[]{63608, 17, 12, 29, 21, 39, 8, 23, 11}), adInfo.getId());
        params.put(decrypt_string.decrypt(
                new int[]{24643, 32, 47, 42, 32, 40, 28, 55, 58, 51, 38}), adInfo.getAppId());
    }


    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{54781, 197, 197, 204, 202, 205, 205, 205, 205, 205, 197});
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
