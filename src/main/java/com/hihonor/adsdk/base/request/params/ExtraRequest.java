/*
 * Reports three caller strings on top of the base entries and uses priority 1, so ReportManager
 * posts the body with the API headers.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.tracking.report.params.model.AdReportInfo;

public class ExtraRequest extends BaseRequest {
    public ExtraRequest(String action, @NonNull AdReportInfo info, String firstValue, String secondValue, String thirdValue) {
        super(action, info);
        // The three values are put directly after super() returns, so nulls are stored as null
        // values, and a key equal to a base key would replace the base value.
        this.params.put(decrypt_string.decrypt(new int[]{50610, 215, 202, 209, 215, 194, 198, 219, 221, 220, 237, 223, 215, 193, 193, 211, 213, 215}), firstValue);
        this.params.put(decrypt_string.decrypt(new int[]{48125, 152, 133, 158, 152, 141, 137, 148, 146, 147, 162, 158, 145, 156, 142, 142, 162, 147, 156, 144, 152}), secondValue);
        this.params.put(decrypt_string.decrypt(new int[]{63133, 240, 238, 250}), thirdValue);
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public String getPath() {
        return decrypt_string.decrypt(new int[]{20303, 119, 119, 126, 120, 127, 127, 127, 127, 121, 123});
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
