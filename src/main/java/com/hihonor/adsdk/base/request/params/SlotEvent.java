package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

/**
 * Slot report request; subclasses add further parameters.
 */
public class SlotEvent extends BaseRequest {

    /**
     * The constructor argument params shadows the field, hence this.params; subclasses add further
     * entries after this constructor has run.
     */
    public SlotEvent(String uniqueId, Callback2 callback, String slotId, int slotType, String params, int reportType) {
        super(uniqueId, callback);
        this.params.put(decrypt_string.decrypt(new int[]{28922, 142, 136, 155, 153, 145, 143, 136, 150}), slotId);
        // slotType and reportType are sent as decimal strings.
        this.params.put(decrypt_string.decrypt(new int[]{5639, 115, 126, 119, 98}), String.valueOf(slotType));
        this.params.put(decrypt_string.decrypt(new int[]{60417, 117, 115, 96, 98, 106, 94, 115, 100, 98, 110, 115, 101, 94, 104, 101}), params);
        this.params.put(decrypt_string.decrypt(new int[]{49277, 8, 15, 17, 34, 9, 4, 13, 24}), String.valueOf(reportType));
    }

    /**
     * Subclasses that do not override them inherit this source, path, method and cache type.
     */
    @Override
    public String getSource() {
        return decrypt_string.decrypt(new int[]{53814, 15, 6, 6, 6, 6, 6, 0, 15, 15});
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{59357, 229, 229, 236, 234, 237, 237, 237, 237, 236, 238});
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getCacheType() {
        return 1;
    }
}
