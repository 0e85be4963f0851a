/*
 * Builds a report without caller info: the action is a fixed string and the device fields come
 * from AdInfoHelper.getAdInfo(), then two caller strings are added. No callback is set, so
 * report() passes null, and priority 1 posts with the API headers.
 */
package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.helper.AdInfoHelper;

public class SimpleRequest extends BaseRequest {
    public SimpleRequest(String firstValue, String secondValue) {
        super(decrypt_string.decrypt(new int[]{5623}), AdInfoHelper.getAdInfo());
        this.params.put(decrypt_string.decrypt(new int[]{2090, 79, 88, 88, 69, 88, 117, 73, 69, 78, 79}), firstValue);
        this.params.put(decrypt_string.decrypt(new int[]{11920, 253, 227, 247}), secondValue);
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public String getPath() {
        return decrypt_string.decrypt(new int[]{56369, 9, 9, 0, 6, 1, 1, 1, 1, 7, 2});
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public int getPriority() {
        return 1;
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public int getChannelType() {
        return 1;
    }
}
