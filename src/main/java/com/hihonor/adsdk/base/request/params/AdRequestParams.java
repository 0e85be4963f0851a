/*
 * Builds the parameters for one request endpoint. The string argument and the callback go to the
 * BaseRequest constructor, and each constructor then adds its own entries to the inherited params
 * collection, under keys returned by decrypt_string.decrypt. One constructor sends a platform type
 * and a token. The other flattens the counters and identifiers of an AdInfo2. getCategory,
 * getPriority and getPath give the same values for every instance.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class AdRequestParams extends BaseRequest {

    public AdRequestParams(int platformType, String sdkToken, String requestMap,
        @NonNull Callback2 callBack) {
        super(requestMap, callBack);
        // platformType is sent as its decimal text, so 3 becomes "3". sdkToken on the next line is
        // added as given, with no check here.
        this.params.put(decrypt_string.decrypt(new int[]{17649, 148, 131, 131, 158, 131, 174, 146, 158, 149, 148}), String.valueOf(platformType));
        this.params.put(decrypt_string.decrypt(new int[]{2758, 171, 181, 161}), sdkToken);
    }

    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 1;
    }

    /**
     * adInfo must not be null, because each of its getters is called here. The values from
     * getResultDesc and getRequestId go in unchanged, while every other value passes through
     * String.valueOf first.
     */
    public AdRequestParams(AdInfo2 adInfo, String requestMap, @NonNull Callback2 callBack) {
        super(requestMap, callBack);
        this.params.put(decrypt_string.decrypt(new int[]{5694, 91, 76, 76, 81, 76, 97, 93, 81, 90, 91}), String.valueOf(adInfo.getResultCode()));

        this.params.put(decrypt_string.decrypt(new int[]{48389, 96, 119, 119, 106, 119, 90, 104, 118, 98}), adInfo.getResultDesc());
        this.params.put(decrypt_string.decrypt(new int[]{41924, 133, 128, 155, 139, 145, 144, 155, 144, 141, 137, 129, 155, 137, 129, 128, 141, 133}), String.valueOf(adInfo.getRequestCount()));
        this.params.put(decrypt_string.decrypt(new int[]{37983, 30, 27, 0, 16, 10, 11, 0, 11, 22, 18, 26, 0, 28, 19, 16, 10, 27}), String.valueOf(adInfo.getResponseCount()));
        this.params.put(decrypt_string.decrypt(new int[]{23158, 55, 50, 41, 57, 35, 34, 41, 34, 63, 59, 51, 41, 50, 51, 53, 63, 37, 63, 57, 56}), adInfo.getRequestId());
        this.params.put(decrypt_string.decrypt(new int[]{19879, 230, 227, 248, 232, 242, 243, 248, 243, 238, 234, 226, 248, 228, 232, 233, 244, 242, 234, 226, 248, 228, 235, 232, 242, 227}), String.valueOf(adInfo.getExposureCount()));
        this.params.put(decrypt_string.decrypt(new int[]{9973, 180, 177, 170, 186, 160, 161, 170, 161, 188, 184, 176, 170, 182, 186, 187, 166, 160, 184, 176, 170, 182, 185, 188, 176, 187, 161}), String.valueOf(adInfo.getClickCount()));
        this.params.put(decrypt_string.decrypt(new int[]{34082, 99, 102, 125, 109, 119, 118, 125, 118, 107, 111, 103, 125, 112, 103, 115, 125, 118, 107, 111, 103}), String.valueOf(adInfo.getRetryCount()));
        this.params.put(decrypt_string.decrypt(new int[]{57377, 96, 101, 126, 110, 116, 117, 126, 117, 104, 108, 100, 126, 115, 100, 114, 126, 117, 104, 108, 100}), String.valueOf(adInfo.getErrorCount()));
        this.params.put(decrypt_string.decrypt(new int[]{62171, 154, 159, 132, 148, 142, 143, 132, 143, 146, 150, 158, 132, 148, 142, 143, 132, 152, 142, 137, 137, 158, 149, 143, 132, 143, 146, 150, 158}), String.valueOf(adInfo.getTotalTime()));
    }

    @Override
    public String getPath() {
        // The path is decrypted again on each call rather than stored in a field.
        return decrypt_string.decrypt(new int[]{4721, 73, 73, 64, 70, 65, 65, 65, 65, 65, 69});
    }
}
