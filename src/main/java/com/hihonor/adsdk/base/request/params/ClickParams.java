/*
 * Builds the parameters for a click report. The caller's param map is copied in first, and then
 * requestSource, platformType and adtype are added as decimal text, followed by the fixed type
 * value. The requestMap string and the callback go to BaseRequest.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

import java.util.LinkedHashMap;

public class ClickParams extends BaseRequest {

    /**
     * Field initializers run after super(...) returns and before the rest of the constructor body.
     * That is why this value is already set when the constructor adds it near the end.
     */
    private final String type = decrypt_string.decrypt(new int[]{46772, 131});

    public ClickParams(LinkedHashMap<String, String> param, int requestSource, int platformType,
        int adtype, String requestMap, @NonNull Callback2 callBack) {
        super(requestMap, callBack);
        // The caller's entries are copied before the fixed ones, so the four entries added below
        // are always written last.
        this.params.putAll(param);
        this.params.put(decrypt_string.decrypt(new int[]{39760, 57, 36, 53, 61, 15, 32, 63, 35}), String.valueOf(requestSource));
        this.params.put(decrypt_string.decrypt(new int[]{59788, 239, 224, 229, 239, 231, 211, 248, 245, 252, 233}), String.valueOf(platformType));
        this.params.put(decrypt_string.decrypt(new int[]{50583, 244, 251, 254, 244, 252, 200, 228, 226, 245, 200, 227, 238, 231, 242}), String.valueOf(adtype));
        this.params.put(decrypt_string.decrypt(new int[]{64276, 118, 97, 96, 96, 123, 122}), type);
    }

    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{29776, 104, 104, 97, 103, 96, 96, 96, 96, 96, 103});
    }
}
