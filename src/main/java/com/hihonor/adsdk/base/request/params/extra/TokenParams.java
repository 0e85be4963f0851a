/*
 * Request carrying only the sdkToken entry, with dpi and the callback handed to BaseRequest.
 * Category 0, priority 1 and its own path are fixed for every instance.
 */
package com.hihonor.adsdk.base.request.params.extra;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.BaseRequest;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class TokenParams extends BaseRequest {

    public TokenParams(String sdkToken, String dpi, @NonNull Callback2 callBack) {
        super(dpi, callBack);
        // The token is stored as passed, and a null token is not rejected here.
        this.params.put(decrypt_string.decrypt(new int[]{54548, 96, 109, 100, 113}), sdkToken);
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
        return decrypt_string.decrypt(new int[]{11469, 245, 245, 252, 250, 253, 253, 253, 253, 254, 253});
    }

}
