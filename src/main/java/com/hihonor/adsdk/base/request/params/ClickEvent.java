package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class ClickEvent extends BaseRequest {

    /**
     * Sets four parameters; params here is the constructor's String, so the map is reached through
     * this.params. Values are stored as given.
     */
    public ClickEvent(String clickId, String slotId, String clickUrl, String params, String uniqueId,
        @NonNull Callback2 callback) {
        super(uniqueId, callback);
        this.params.put(decrypt_string.decrypt(new int[]{41110, 251, 243, 242, 255, 247, 201, 228, 243, 231, 227, 243, 229, 226, 201, 255, 242}), clickId);
        this.params.put(decrypt_string.decrypt(new int[]{15162, 95, 72, 72, 85, 72, 101, 89, 85, 94, 95}), slotId);
        this.params.put(decrypt_string.decrypt(new int[]{6599, 170, 180, 160}), params);
        this.params.put(decrypt_string.decrypt(new int[]{30967, 146, 143, 168, 131, 158, 154, 146}), clickUrl);
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{18519, 111, 111, 102, 96, 103, 103, 103, 103, 99, 101});
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getCacheType() {
        return 0;
    }
}
