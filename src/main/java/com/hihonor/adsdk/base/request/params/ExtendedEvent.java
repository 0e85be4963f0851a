/*
 * Builds an event request in one of two ways: from a caller-supplied ordered map plus three
 * numbers, or from the request id of an AdInfo2. Both constructors pass url and callback to
 * BaseRequest. Kind, priority and path are constants.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.EventHolder.Callback2;

import java.util.LinkedHashMap;

/**
 * 扩展事件
 */
public class ExtendedEvent extends BaseRequest {
    public ExtendedEvent(LinkedHashMap<String, String> extendParams,
                         int reqType, int pos, int slotCount, String url, @NonNull Callback2 callback) {
        super(url, callback);
        // The caller's entries are copied first, so the three puts below take the place of any
        // extendParams entry under the same key.
        params.putAll(extendParams);
        // reqType, pos and slotCount are stored as decimal strings; for example, a pos of 5
        // becomes "5".
        params.put(decrypt_string.decrypt(new int[]{7948, 101, 120, 105, 97, 83, 124, 99, 127}), String.valueOf(reqType));
        params.put(decrypt_string.decrypt(new int[]{34127, 44, 35, 38, 44, 36, 16, 59, 54, 63, 42}), String.valueOf(pos));
        params.put(decrypt_string.decrypt(new int[]{4916, 87, 88, 93, 87, 95, 107, 71, 65, 86, 107, 64, 77, 68, 81}), String.valueOf(slotCount));
    }

    public ExtendedEvent(AdInfo2 adInfo, String url, @NonNull Callback2 callback) {
        super(url, callback);
        // The same getRequestId() value is written under two different keys.
        params.put(decrypt_string.decrypt(new int[]{18118, 175, 178, 163, 171, 153, 182, 169, 181}), adInfo.getRequestId());
        params.put(decrypt_string.decrypt(new int[]{50405, 134, 137, 140, 134, 142, 186, 145, 156, 149, 128}), adInfo.getRequestId());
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
     * Returns a fixed decoded value, not the url given to a constructor.
     */
    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{60607, 135, 135, 142, 136, 143, 143, 143, 143, 143, 134});
    }

}
