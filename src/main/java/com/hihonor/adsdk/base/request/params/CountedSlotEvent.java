package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class CountedSlotEvent extends SlotEvent {

    public CountedSlotEvent(String uniqueId, Callback2 callback, String slotId, int slotType, String params,
        int reportType) {
        super(uniqueId, callback, slotId, slotType, params, reportType);
        // Two fixed values, 0 and 1, are put after the SlotEvent parameters.
        this.params.put(decrypt_string.decrypt(new int[]{2896, 53, 34, 34, 63, 34, 15, 51, 63, 52, 53}), String.valueOf(0));
        this.params.put(decrypt_string.decrypt(new int[]{65034, 126, 120, 107, 105, 97, 85, 111, 124, 111, 100, 126}), String.valueOf(1));
    }
}
