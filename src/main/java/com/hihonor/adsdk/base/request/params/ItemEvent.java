package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class ItemEvent extends BaseRequest {

    /**
     * Each constructor fills a different parameter set; the first argument to super is clickUrl,
     * downloadId or uniqueId respectively.
     */
    public ItemEvent(@NonNull BaseAd ad, String clickUrl, @NonNull Callback2 callback) {
        super(clickUrl, callback);
        // A fixed 1, then the ad's item position as decimal text.
        this.params.put(decrypt_string.decrypt(new int[]{50204, 127, 112, 117, 127, 119, 67, 104, 101, 108, 121}), String.valueOf(1));
        this.params.put(decrypt_string.decrypt(new int[]{38350, 167, 160, 170, 171, 182}), String.valueOf(ad.getItemPosition()));
    }

    public ItemEvent(@NonNull BaseAd ad, String downloadId, @NonNull Callback2 callback, String instanceId,
        String eventId) {
        super(downloadId, callback);
        // String.valueOf on a String turns a null instanceId into the text "null" instead of a
        // null value.
        this.params.put(decrypt_string.decrypt(new int[]{27748, 7, 8, 13, 7, 15, 59, 16, 29, 20, 1}), String.valueOf(instanceId));
        this.params.put(decrypt_string.decrypt(new int[]{47370, 103, 121, 109}), eventId);
        this.params.put(decrypt_string.decrypt(new int[]{58723, 10, 13, 7, 6, 27}), String.valueOf(ad.getItemPosition()));
    }

    /**
     * Request id and slot id come from eventQueue, which must not be null.
     */
    public ItemEvent(@NonNull EventQueue eventQueue, String uniqueId, @NonNull Callback2 callback) {
        super(uniqueId, callback);
        this.params.put(decrypt_string.decrypt(new int[]{19405, 174, 161, 164, 174, 166, 146, 185, 180, 189, 168}), eventQueue.getRequestId());
        this.params.put(decrypt_string.decrypt(new int[]{11055, 66, 92, 72}), eventQueue.getSlotId());
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{59464, 112, 112, 121, 127, 120, 120, 120, 120, 122, 123});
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
