/*
 * Reports one int value. It is the only request here with channel type 0, so ReportManager sends
 * it by fetching the track URL instead of posting the body.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.tracking.report.params.model.AdReportInfo;

public class ValueRequest extends BaseRequest {
    public ValueRequest(int value, String action, @NonNull AdReportInfo info) {
        super(action, info);
        // Concatenation converts the int to decimal text and appends the string that
        // decrypt_string.decrypt returns, for example value 7 gives "7" followed by that string.
        String valueText = value + decrypt_string.decrypt(new int[]{755});
        this.params.put(decrypt_string.decrypt(new int[]{38857, 172, 187, 187, 166, 187, 150, 170, 166, 173, 172}), valueText);
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public String getPath() {
        return decrypt_string.decrypt(new int[]{53277, 37, 37, 44, 42, 45, 45, 45, 45, 47, 37});
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public int getPriority() {
        return 1;
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public int getChannelType() {
        return 0;
    }
}
