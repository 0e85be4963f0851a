package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class ResizeEvent extends BaseRequest {

    /**
     * type and value are sent as decimal strings; info is stored as given.
     */
    public ResizeEvent(String uniqueId, @NonNull Callback2 callback, int type, int value, String info) {
        super(uniqueId, callback);
        this.params.put(decrypt_string.decrypt(new int[]{44722, 198, 203, 194, 215}), String.valueOf(type));
        this.params.put(decrypt_string.decrypt(new int[]{29700, 97, 118, 118, 107, 118, 91, 103, 107, 96, 97}), String.valueOf(value));
        this.params.put(decrypt_string.decrypt(new int[]{49037, 232, 255, 255, 226, 255, 210, 224, 254, 234}), info);
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{13274, 226, 226, 235, 237, 234, 234, 234, 234, 239, 227});
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getCacheType() {
        return 0;
    }

    /**
     * Caching is turned off for this request, as in AddressEvent.
     */
    @Override
    public boolean isCacheable() {
        return false;
    }
}
