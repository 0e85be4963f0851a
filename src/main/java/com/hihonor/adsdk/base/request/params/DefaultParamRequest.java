/*
 * Sends one caller-supplied int and two fixed entries, the values 2 and 1, all stored as strings
 * in params. The overrides give mode 1, method 0 and this class's own fixed path.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class DefaultParamRequest extends BaseRequest {
    public DefaultParamRequest(int i, String str, @NonNull Callback2 callback2) {
        super(str, callback2);
        this.params.put(decrypt_string.decrypt(new int[]{40710, 101, 106, 111, 101, 109, 89, 114, 127, 118, 99}), String.valueOf(i));
        // These two values are constants, so every instance sends the same pair whatever its
        // arguments.
        this.params.put(decrypt_string.decrypt(new int[]{52606, 28, 11, 10, 10, 17, 16}), String.valueOf(2));
        this.params.put(decrypt_string.decrypt(new int[]{50014, 42, 39, 46, 59}), String.valueOf(1));
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{5665, 25, 25, 16, 22, 17, 17, 17, 17, 18, 17});
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
