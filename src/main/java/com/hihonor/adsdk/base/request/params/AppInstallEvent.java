package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class AppInstallEvent extends BaseRequest {

    /**
     * Builds a request with four parameters; slotId, adId and pkgName are stored as given, without
     * conversion.
     */
    public AppInstallEvent(String slotId, String adId, String pkgName, String uniqueId, int status,
        @NonNull Callback2 callback) {
        super(uniqueId, callback);
        params.put(decrypt_string.decrypt(new int[]{50667, 142, 153, 153, 132, 153, 180, 136, 132, 143, 142}), slotId);
        params.put(decrypt_string.decrypt(new int[]{50615, 195, 206, 199, 210}), adId);
        params.put(decrypt_string.decrypt(new int[]{53003, 102, 120, 108}), pkgName);
        // status is sent as decimal text, so the map holds only strings; for example 3 becomes
        // "3".
        params.put(decrypt_string.decrypt(new int[]{59331, 175, 172, 162, 167, 156, 183, 186, 179, 166}), String.valueOf(status));
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{782, 54, 54, 63, 57, 62, 62, 62, 62, 58, 61});
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getCacheType() {
        return 0;
    }
}
