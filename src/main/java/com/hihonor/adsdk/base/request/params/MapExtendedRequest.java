/*
 * Copies a caller map into params and adds four ints under fixed keys. It reports mode 0 and
 * method 1, the same pair as KeyedRequest and MapSimpleRequest.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

import java.util.LinkedHashMap;

public class MapExtendedRequest extends BaseRequest {
    public MapExtendedRequest(LinkedHashMap<String, String> linkedHashMap, int i, int i2, int i3, int i4, String str, @NonNull Callback2 callback2) {
        super(str, callback2);
        // The copy happens first, so the four added keys override matching ones from the caller's
        // map. A null map throws NullPointerException.
        this.params.putAll(linkedHashMap);
        // i4 is stored first, so the map's order is i4, i, i2, i3 rather than argument order.
        this.params.put(decrypt_string.decrypt(new int[]{55627, 46, 57, 57, 36, 57, 20, 40, 36, 47, 46}), String.valueOf(i4));
        this.params.put(decrypt_string.decrypt(new int[]{41759, 118, 107, 122, 114, 64, 111, 112, 108}), String.valueOf(i));
        this.params.put(decrypt_string.decrypt(new int[]{33039, 108, 99, 102, 108, 100, 80, 123, 118, 127, 106}), String.valueOf(i2));
        this.params.put(decrypt_string.decrypt(new int[]{47774, 253, 242, 247, 253, 245, 193, 237, 235, 252, 193, 234, 231, 238, 251}), String.valueOf(i3));
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{63615, 71, 71, 78, 72, 79, 79, 79, 79, 76, 72});
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
