package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class ExtendedSlotEvent extends SlotEvent {

    public ExtendedSlotEvent(String uniqueId, Callback2 callback, String slotId, int slotType, int getCount,
        String getInfo, String param, int reportType) {
        super(uniqueId, callback, slotId, slotType, param, reportType);
        // getCount plus the decrypted string is concatenation, so the int is sent as text followed
        // by that string.
        this.params.put(decrypt_string.decrypt(new int[]{35428, 1, 22, 22, 11, 22, 59, 7, 11, 0, 1}), getCount + decrypt_string.decrypt(new int[]{6732}));
        this.params.put(decrypt_string.decrypt(new int[]{30807, 50, 37, 37, 56, 37, 8, 58, 36, 48}), getInfo);
        // Fixed value 2, added after the SlotEvent parameters.
        this.params.put(decrypt_string.decrypt(new int[]{59287, 227, 229, 246, 244, 252, 200, 242, 225, 242, 249, 227}), String.valueOf(2));
    }
}
