/*
 * Reports an EventData plus a number and a text, with two further keys preset to the text 0.
 * setCount, setTimestamp and setName add keys after construction and return this, so they can be
 * chained before report(). Priority 0 and channel 1 restate the base defaults.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.tracking.report.params.model.AdReportInfo;
import com.hihonor.adsdk.base.tracking.report.params.model.EventData;

public class ChainRequest extends BaseEventRequest {
    public ChainRequest(String action, @NonNull AdReportInfo info, EventData eventData, int number, String text) {
        super(action, info);
        fillEvent(eventData);
        // The int is always written as decimal text, for example 12 becomes "12". text is put
        // directly, so a null text is stored as a null value rather than skipped as addParam would
        // do.
        String numberText = String.valueOf(number);
        this.params.put(decrypt_string.decrypt(new int[]{1143, 18, 5, 5, 24, 5, 40, 20, 24, 19, 18}), numberText);
        this.params.put(decrypt_string.decrypt(new int[]{37874, 151, 128, 128, 157, 128, 173, 159, 129, 149}), text);
        String firstDefault = String.valueOf(0);
        this.params.put(decrypt_string.decrypt(new int[]{24907, 47, 59, 20, 38, 46, 63, 35, 36, 47}), firstDefault);
        String secondDefault = String.valueOf(0);
        this.params.put(decrypt_string.decrypt(new int[]{64801, 66, 78, 82, 85, 126, 85, 72, 76, 68}), secondDefault);
    }

    /**
     * Each setter puts its key again on every call, so the last call wins, and a key that already
     * exists keeps its original position in the map.
     */
    public ChainRequest setCount(int count) {
        String countText = String.valueOf(count);
        this.params.put(decrypt_string.decrypt(new int[]{60658, 150, 130, 173, 159, 151, 134, 154, 157, 150}), countText);
        return this;
    }

    public ChainRequest setTimestamp(long timestamp) {
        String timestampText = String.valueOf(timestamp);
        this.params.put(decrypt_string.decrypt(new int[]{47499, 232, 228, 248, 255, 212, 255, 226, 230, 238}), timestampText);
        return this;
    }

    public ChainRequest setName(String name) {
        this.params.put(decrypt_string.decrypt(new int[]{22135, 27, 24, 22, 19, 40, 2, 5, 27}), name);
        return this;
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public String getPath() {
        return decrypt_string.decrypt(new int[]{20594, 74, 74, 67, 69, 66, 66, 66, 66, 64, 64});
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public int getPriority() {
        return 0;
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public int getChannelType() {
        return 1;
    }
}
