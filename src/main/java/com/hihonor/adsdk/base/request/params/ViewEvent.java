package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class ViewEvent extends BaseRequest {

    /**
     * Here the first argument to super is adId, and uniqueId becomes a request parameter.
     */
    public ViewEvent(String adId, @NonNull Callback2 callback, String uniqueId) {
        super(adId, callback);
        params.put(decrypt_string.decrypt(new int[]{1504, 141, 147, 135}), uniqueId);
    }

    /**
     * Sends the event id and slot id read from eventQueue, so eventQueue must not be null.
     */
    public ViewEvent(EventQueue eventQueue, String uniqueId, @NonNull Callback2 callback) {
        super(uniqueId, callback);
        params.put(decrypt_string.decrypt(new int[]{20261, 81, 92, 85, 64}), eventQueue.getEventId());
        params.put(decrypt_string.decrypt(new int[]{42989, 128, 158, 138}), eventQueue.getSlotId());
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{51736, 32, 32, 41, 47, 40, 40, 40, 40, 42, 44});
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public int getCacheType() {
        return 1;
    }
}
