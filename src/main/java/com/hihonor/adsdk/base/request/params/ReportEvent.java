/*
 * Reports a slot-level event. The constructor passes path and callback to BaseRequest and then
 * stores five values: slotType and slotCount as decimal strings, and reason, slotId and opStatus
 * exactly as passed. Kind, priority and path are constants.
 */
package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.EventHolder.Callback2;

/**
 * 上报事件
 */
public class ReportEvent extends BaseRequest {
    public ReportEvent(String path, Callback2 callback, int slotType, int slotCount,
                       String reason, String slotId, String opStatus) {
        super(path, callback);
        // For example, a slotType of 2 and a slotCount of 3 are stored as "2" and "3".
        params.put(decrypt_string.decrypt(new int[]{24496, 196, 201, 192, 213}), String.valueOf(slotType));
        params.put(decrypt_string.decrypt(new int[]{1796, 118, 97, 119, 113, 104, 112}), String.valueOf(slotCount));
        // These three strings are stored without any conversion.
        params.put(decrypt_string.decrypt(new int[]{25042, 183, 160, 160, 189, 160, 141, 177, 189, 182, 183}), reason);
        params.put(decrypt_string.decrypt(new int[]{17121, 132, 147, 147, 142, 147, 190, 140, 146, 134}), slotId);
        params.put(decrypt_string.decrypt(new int[]{971, 191, 185, 170, 168, 160, 190, 185, 167}), opStatus);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getKind() {
        return 1;
    }
    /**
     * Returns a fixed decoded value, independent of the constructor's path argument.
     */
    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{3477, 173, 173, 164, 162, 165, 165, 165, 165, 163, 164});
    }

}
