/*
 * Reports one EventData: super writes the base device fields, then fillEvent appends the event
 * keys, so a null eventData yields a request with only the base entries. The path is fixed, and
 * priority 0 and channel 1 restate the BaseRequest defaults.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.tracking.report.params.model.AdReportInfo;
import com.hihonor.adsdk.base.tracking.report.params.model.EventData;

public class BeanRequest extends BaseEventRequest {
    public BeanRequest(EventData eventData, String action, @NonNull AdReportInfo info) {
        super(action, info);
        fillEvent(eventData);
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public String getPath() {
        return decrypt_string.decrypt(new int[]{23862, 14, 14, 7, 1, 6, 6, 6, 6, 2, 0});
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public int getPriority() {
        return 0;
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public int getChannelType() {
        return 1;
    }
}
