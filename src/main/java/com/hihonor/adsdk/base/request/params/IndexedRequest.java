/*
 * Reports a string value and two ints on top of the base entries, and supplies its own source
 * value. Because BaseRequest calls getSource from its constructor, the override already takes
 * effect for the source entry written there, before this constructor's own puts run.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.tracking.report.params.model.AdReportInfo;

public class IndexedRequest extends BaseRequest {
    public IndexedRequest(String action, @NonNull AdReportInfo info, String value, int first, int second) {
        super(action, info);
        this.params.put(decrypt_string.decrypt(new int[]{16412, 113, 111, 123}), value);
        // Both ints are always written as decimal text, for example first = 3 becomes "3". value
        // is stored as given, null included.
        String firstText = String.valueOf(first);
        this.params.put(decrypt_string.decrypt(new int[]{65272, 157, 138, 138, 151, 138, 167, 155, 151, 156, 157}), firstText);
        String secondText = String.valueOf(second);
        this.params.put(decrypt_string.decrypt(new int[]{51557, 4, 6, 17, 12, 10, 11, 58, 17, 28, 21, 0}), secondText);
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public String getSource() {
        return decrypt_string.decrypt(new int[]{22366, 103, 110, 110, 110, 110, 111, 110, 107, 105});
    }

    @Override // com.hihonor.adsdk.base.request.params.BaseRequest
    public String getPath() {
        return decrypt_string.decrypt(new int[]{10818, 122, 122, 115, 117, 114, 114, 114, 114, 117, 114});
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
