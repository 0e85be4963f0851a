/*
 * Offers two ways to build one request type. The longer constructor copies a caller's map and adds
 * requestSource and packageName, while the shorter one adds only packageName. Both pass dpi and
 * the callback to BaseRequest and share the same path, category 0 and priority 1.
 */
package com.hihonor.adsdk.base.request.params.extra;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.BaseRequest;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

import java.util.LinkedHashMap;

public class MapParams extends BaseRequest {

    public MapParams(LinkedHashMap<String, String> param, int requestSource, String packageName,
        String dpi, @NonNull Callback2 callBack) {
        super(dpi, callBack);
        this.params.putAll(param);
        // requestSource is added after the copied map, so it is written after every caller entry,
        // followed by packageName.
        this.params.put(decrypt_string.decrypt(new int[]{15360, 99, 108, 105, 99, 107, 95, 116, 121, 112, 101}), String.valueOf(requestSource));
        this.params.put(decrypt_string.decrypt(new int[]{28866, 182, 187, 178, 167}), packageName);
    }

    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{38524, 68, 68, 77, 75, 76, 76, 76, 76, 78, 69});
    }

    /**
     * Unlike the longer constructor, this one adds no caller map and no request source. Its
     * packageName key also comes from a different int array.
     */
    public MapParams(String packageName, String dpi, @NonNull Callback2 callBack) {
        super(dpi, callBack);
        this.params.put(decrypt_string.decrypt(new int[]{41681, 165, 168, 161, 180}), packageName);
    }

}
