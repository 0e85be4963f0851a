/*
 * Sends one caller-supplied int and two constant entries, 1 and 3, all as strings in params. The
 * overrides report mode 1, method 0 and a fixed path.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class FixedParamRequest extends BaseRequest {
    public FixedParamRequest(int i, String str, @NonNull Callback2 callback2) {
        super(str, callback2);
        this.params.put(decrypt_string.decrypt(new int[]{5796, 199, 200, 205, 199, 207, 251, 208, 221, 212, 193}), String.valueOf(i));
        // Because of these constants, instances differ only by i and by the id passed to the
        // superclass.
        this.params.put(decrypt_string.decrypt(new int[]{6860, 184, 181, 188, 169}), String.valueOf(1));
        this.params.put(decrypt_string.decrypt(new int[]{19475, 113, 102, 103, 103, 124, 125}), String.valueOf(3));
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{38230, 110, 110, 103, 97, 102, 102, 102, 102, 101, 102});
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
