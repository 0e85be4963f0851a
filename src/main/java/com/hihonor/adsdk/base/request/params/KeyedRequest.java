/*
 * Stores two strings and one int in params. The callback is the constructor's second argument
 * rather than its last, as in most siblings, and unlike most of them this request reports mode 0
 * and method 1.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class KeyedRequest extends BaseRequest {
    public KeyedRequest(String str, @NonNull Callback2 callback2, String str2, int i, String str3) {
        super(str, callback2);
        this.params.put(decrypt_string.decrypt(new int[]{8378, 206, 195, 202, 223}), str2);
        // i is joined with the string from decrypt_string.decrypt(new int[]{47331}), so the int
        // becomes the String value the map requires.
        this.params.put(decrypt_string.decrypt(new int[]{6340, 161, 182, 182, 171, 182, 155, 167, 171, 160, 161}), i + decrypt_string.decrypt(new int[]{47331}));
        this.params.put(decrypt_string.decrypt(new int[]{12751, 170, 189, 189, 160, 189, 144, 162, 188, 168}), str3);
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{41698, 218, 218, 211, 213, 210, 210, 210, 210, 211, 214});
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
