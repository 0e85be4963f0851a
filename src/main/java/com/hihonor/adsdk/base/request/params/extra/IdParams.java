/*
 * Request holding a single entry, the id argument under one decrypted key. dpi and the callback go
 * to BaseRequest, and category 0, priority 1 and the path are constant.
 */
package com.hihonor.adsdk.base.request.params.extra;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.BaseRequest;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class IdParams extends BaseRequest {

    public IdParams(String id, String dpi, @NonNull Callback2 callBack) {
        super(dpi, callBack);
        // id is added as given, null included, because nothing checks it here.
        this.params.put(decrypt_string.decrypt(new int[]{19156, 160, 173, 164, 177}), id);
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
        return decrypt_string.decrypt(new int[]{40860, 164, 164, 173, 171, 172, 172, 172, 172, 169, 171});
    }

}
