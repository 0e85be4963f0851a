/*
 * Builds the parameters for an exposure report in the same order as the click report. The caller's
 * map comes first, then requestSource, status and mainStatus as decimal text, then the fixed type
 * value. The path, category 0 and priority 1 are constant.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

import java.util.LinkedHashMap;

public class ExposureParams extends BaseRequest {

    private final String type = decrypt_string.decrypt(new int[]{12063, 46});

    public ExposureParams(LinkedHashMap<String, String> param, int requestSource,
        int status, int mainStatus, String requestMap, @NonNull Callback2 callBack) {
        super(requestMap, callBack);
        // The caller's entries are added first, so the fixed entries that follow are written after
        // them.
        this.params.putAll(param);
        this.params.put(decrypt_string.decrypt(new int[]{9421, 164, 185, 168, 160, 146, 189, 162, 190}), String.valueOf(requestSource));
        // status and mainStatus are sent as separate entries, each as its decimal text. For
        // example, status 2 with mainStatus 0 gives "2" and "0".
        this.params.put(decrypt_string.decrypt(new int[]{18578, 241, 254, 251, 241, 249, 205, 230, 235, 226, 247}), String.valueOf(status));
        this.params.put(decrypt_string.decrypt(new int[]{16245, 22, 25, 28, 22, 30, 42, 6, 0, 23, 42, 1, 12, 5, 16}), String.valueOf(mainStatus));
        this.params.put(decrypt_string.decrypt(new int[]{12996, 166, 177, 176, 176, 171, 170}), type);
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
        return decrypt_string.decrypt(new int[]{14668, 116, 116, 125, 123, 124, 124, 124, 124, 124, 123});
    }
}
