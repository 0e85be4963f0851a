/*
 * Sends an UploadRequest either through ModuleRegistry or as an HTTP POST through
 * HttpRequestHelper. The outcome and the elapsed time, measured with TimeUtils.now, are wrapped in
 * a RequestResult.
 */
package com.hihonor.hianalytics.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.hianalytics.util.SystemUtils;
import com.hihonor.hianalytics.util.TimeUtils;

public final class RequestDispatcher {
    @NonNull
    public RequestResult send(@NonNull UploadRequest uploadRequest) {
        long here = TimeUtils.now();
        try {
            String[] processorNames = AppInfo.getProcessorNames();
            // The ModuleRegistry route is taken only when the type is 2 and AppInfo reports at
            // least one processor name. Every other case, including type 2 with a null or empty
            // name array, needs a non-empty URL or returns -100.
            if (uploadRequest.type != 2 || processorNames == null || processorNames.length <= 0) {
                if (TextUtils.isEmpty(uploadRequest.url)) {
                    return new RequestResult(-100, TimeUtils.now() - here);
                }
                return new RequestResult(HttpRequestHelper.sendPostRequest(uploadRequest.url, uploadRequest.body, uploadRequest.headers), TimeUtils.now() - here);
            }
            // Passes the body and headers to the registry with a fixed route string. The URL is
            // not used on this path.
            return new RequestResult(ModuleRegistry.getInstance().route(uploadRequest.body, uploadRequest.headers, decrypt_string.decrypt(new int[]{16821, 197, 199, 208, 217, 218, 212, 209, 234, 192, 199, 217, 234, 193, 212, 210})), TimeUtils.now() - here);
        } catch (Throwable th) {
            String str = decrypt_string.decrypt(new int[]{24284, 172, 179, 175, 168, 152, 189, 168, 189, 252, 186, 189, 181, 176, 153, 225}) + SystemUtils.getDesensitizedException(th);
            String tag = decrypt_string.decrypt(new int[]{12892, 18, 57, 40, 17, 61, 50, 61, 59, 57, 46});
            Logger2.log(tag, str);
            return new RequestResult(th, TimeUtils.now() - here);
        }
    }
}
