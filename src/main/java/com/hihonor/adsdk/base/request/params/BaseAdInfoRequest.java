/*
 * Builds a request from a BaseAdInfo plus six caller strings. The ad unit id and the result of
 * AdInfoHelper.resolve go to the superclass, then each string is stored in argument order under
 * its own key in params. The overrides report mode 1, method 0 and a fixed path, the same mode and
 * method as most sibling requests.
 */
package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.net.request.helper.AdInfoHelper;

public class BaseAdInfoRequest extends BaseRequest {
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";

    public BaseAdInfoRequest(BaseAdInfo baseAdInfo, String str, String str2, String str3, String str4, String str5, String str6) {
        // baseAdInfo may be null here. In that case the id falls back to the string from
        // decrypt_string.decrypt(new int[]{34895}), and baseAdInfo is still passed to
        // AdInfoHelper.resolve, whose result is the superclass's second argument.
        super(baseAdInfo != null ? baseAdInfo.getAdUnitId() : decrypt_string.decrypt(new int[]{34895}), AdInfoHelper.resolve(baseAdInfo));
        this.params.put(decrypt_string.decrypt(new int[]{49823, 253, 246, 251, 251, 246, 241, 248, 192, 235, 230, 239, 250}), str);
        this.params.put(decrypt_string.decrypt(new int[]{30293, 34, 60, 59, 10, 37, 39, 60, 54, 48}), str2);
        this.params.put(decrypt_string.decrypt(new int[]{55113, 33, 32, 46, 33, 44, 58, 61, 22, 37, 38, 58, 58, 22, 57, 59, 32, 42, 44}), str3);
        this.params.put(decrypt_string.decrypt(new int[]{52147, 193, 214, 210, 192, 220, 221}), str4);
        this.params.put(decrypt_string.decrypt(new int[]{64424, 219, 218, 203}), str5);
        this.params.put(decrypt_string.decrypt(new int[]{35034, 173, 179, 180, 133, 170, 177, 189}), str6);
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{30227, 43, 43, 34, 36, 35, 35, 35, 35, 37, 38});
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
