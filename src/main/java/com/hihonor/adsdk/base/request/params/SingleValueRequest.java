/*
 * Sends exactly one parameter, the caller's int converted with String.valueOf, so 5 becomes "5".
 * The overrides report mode 1, method 0 and a fixed path.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class SingleValueRequest extends BaseRequest {
    public SingleValueRequest(int i, String str, @NonNull Callback2 callback2) {
        super(str, callback2);
        this.params.put(decrypt_string.decrypt(new int[]{32379, 15, 2, 11, 30}), String.valueOf(i));
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{37642, 50, 50, 59, 61, 58, 58, 58, 58, 63, 56});
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
