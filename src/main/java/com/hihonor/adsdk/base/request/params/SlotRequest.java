/*
 * Stores two ints and two strings in params under fixed keys and passes str3 and the callback to
 * the superclass. It reports mode 1, method 0 and a fixed path.
 */
package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class SlotRequest extends BaseRequest {
    public SlotRequest(int i, int i2, String str, String str2, String str3, Callback2 callback2) {
        super(str3, callback2);
        this.params.put(decrypt_string.decrypt(new int[]{52272, 81, 84, 111, 83, 95, 69, 94, 68}), String.valueOf(i));
        this.params.put(decrypt_string.decrypt(new int[]{42868, 16, 21, 0, 21, 43, 23, 27, 1, 26, 0}), String.valueOf(i2));
        this.params.put(decrypt_string.decrypt(new int[]{64949, 198, 218, 199, 193}), str);
        this.params.put(decrypt_string.decrypt(new int[]{58567, 181, 162, 180, 178, 171, 179}), str2);
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{985, 225, 225, 232, 238, 233, 233, 233, 233, 236, 237});
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
