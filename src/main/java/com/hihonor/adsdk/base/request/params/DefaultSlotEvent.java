package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class DefaultSlotEvent extends SlotEvent {

    public DefaultSlotEvent(String uniqueId, Callback2 callback, String slotId, int slotType, String params,
        int reportType) {
        super(uniqueId, callback, slotId, slotType, params, reportType);
        // Adds a fixed 0 after the four SlotEvent parameters.
        this.params.put(decrypt_string.decrypt(new int[]{53869, 25, 31, 12, 14, 6, 50, 8, 27, 8, 3, 25}), String.valueOf(0));
    }
}
