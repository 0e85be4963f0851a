/*
 * Collects app and device values for one request. The dpi argument goes to the BaseRequest
 * constructor with the callback and is also added as an entry, next to orient, imei, model and the
 * app id.
 */
package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class AppInfoParams extends BaseRequest {

    public AppInfoParams(String dpi, Callback2 callBack, int orient, String imei, String model) {
        super(dpi, callBack);
        this.params.put(decrypt_string.decrypt(new int[]{9921, 162, 174, 165, 164}), String.valueOf(orient));
        this.params.put(decrypt_string.decrypt(new int[]{45096, 77, 90, 90, 71, 90, 119, 69, 91, 79}), imei);
        this.params.put(decrypt_string.decrypt(new int[]{11803, 122, 127, 110, 117, 114, 111, 68, 114, 127}), dpi);
        // The app id is read through HnAds.get().getCfg() while this object is being built, so
        // that configuration has to be reachable at construction time.
        this.params.put(decrypt_string.decrypt(new int[]{48207, 34, 42, 43, 38, 46, 16, 38, 43}), HnAds.get().getCfg().getAppId());
        this.params.put(decrypt_string.decrypt(new int[]{63156, 223, 209, 205, 235, 192, 209, 198, 217, 199}), model);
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
        return decrypt_string.decrypt(new int[]{62728, 48, 48, 57, 63, 56, 56, 56, 56, 60, 49});
    }
}
