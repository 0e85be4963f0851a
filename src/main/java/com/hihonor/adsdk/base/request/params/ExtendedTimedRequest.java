/*
 * Copies a caller map into params, then adds five ints and one string under fixed keys. The added
 * entries therefore win over any same-named keys from the copied map. Only str2 and the callback
 * reach the superclass.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

import java.util.LinkedHashMap;

public class ExtendedTimedRequest extends BaseRequest {
    public ExtendedTimedRequest(LinkedHashMap<String, String> linkedHashMap, int i, int i2, String str, int i3, int i4, int i5, String str2, @NonNull Callback2 callback2) {
        super(str2, callback2);
        // putAll runs first. A null linkedHashMap throws NullPointerException here, before any
        // other entry is added.
        this.params.putAll(linkedHashMap);
        this.params.put(decrypt_string.decrypt(new int[]{23972, 205, 208, 193, 201, 251, 212, 203, 215}), String.valueOf(i));
        this.params.put(decrypt_string.decrypt(new int[]{59220, 49, 38, 38, 59, 38, 11, 55, 59, 48, 49}), String.valueOf(i2));
        this.params.put(decrypt_string.decrypt(new int[]{52254, 115, 109, 121}), str);
        this.params.put(decrypt_string.decrypt(new int[]{50803, 16, 31, 26, 16, 24, 44, 7, 10, 3, 22}), String.valueOf(i3));
        // i5 is stored before i4, so the map's insertion order does not follow the parameter
        // order.
        this.params.put(decrypt_string.decrypt(new int[]{53688, 204, 193, 200, 221}), String.valueOf(i5));
        this.params.put(decrypt_string.decrypt(new int[]{36350, 157, 146, 151, 157, 149, 161, 141, 139, 156, 161, 138, 135, 142, 155}), String.valueOf(i4));
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{56680, 80, 80, 89, 95, 88, 88, 88, 88, 89, 90});
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
