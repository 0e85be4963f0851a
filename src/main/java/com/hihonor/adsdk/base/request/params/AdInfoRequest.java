/*
 * Builds a request whose parameters come from one AdInfo2. The constructor copies five of its
 * values into the inherited params map under keys returned by decrypt_string.decrypt, and the
 * three overrides report mode 1, method 0 and a fixed path.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

import java.util.LinkedHashMap;

public class AdInfoRequest extends BaseRequest {
    public AdInfoRequest(AdInfo2 adInfo, String str, @NonNull Callback2 callback2) {
        super(str, callback2);
        LinkedHashMap<String, String> linkedHashMap = this.params;
        // adInfo is dereferenced without a check, so a null argument throws NullPointerException.
        // The + here is string concatenation, which turns getIndex() into the String value the map
        // needs; getSource() below gets the same suffix.
        linkedHashMap.put(decrypt_string.decrypt(new int[]{9382, 213, 199, 203, 195, 249, 213, 206, 201, 209}), adInfo.getIndex() + decrypt_string.decrypt(new int[]{50035}));
        this.params.put(decrypt_string.decrypt(new int[]{1408, 243, 239, 242, 244, 223, 244, 249, 240, 229}), adInfo.getPosId());
        this.params.put(decrypt_string.decrypt(new int[]{16655, 124, 96, 125, 123, 80, 125, 106, 124, 122, 99, 123}), adInfo.getAppId());
        this.params.put(decrypt_string.decrypt(new int[]{28726, 87, 82, 105, 85, 89, 67, 88, 66}), adInfo.getSource() + decrypt_string.decrypt(new int[]{50035}));
        this.params.put(decrypt_string.decrypt(new int[]{64567, 84, 88, 83, 82}), adInfo.getTraceId());
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{5925, 29, 29, 20, 18, 21, 21, 21, 21, 17, 29});
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
