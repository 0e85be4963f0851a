package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.helper.AdInfoHelper;

/**
 * request params
 */
public class LogRequest extends BaseRequest {

    public LogRequest(int posAdStyle, int adStyle, int logType) {
        // The first argument to super() is a fixed string rather than a caller value, and the
        // callback comes from AdInfoHelper, so results go through that shared callback.
        super(decrypt_string.decrypt(
                new int[]{32152}), AdInfoHelper.getCallback());
        params.put(decrypt_string.decrypt(
                new int[]{14394, 86, 85, 89, 91, 78, 83, 85, 84, 101, 74, 95, 72, 87, 83, 73,
                        73, 83, 85, 84}), String.valueOf(posAdStyle));
        params.put(decrypt_string.decrypt(
                new int[]{32095, 54, 49, 44, 43, 62, 51, 51, 0, 51, 54, 44, 43, 0, 47, 58, 45, 50,
                        54, 44, 44, 54, 48, 49}), String.valueOf(adStyle));
        params.put(decrypt_string.decrypt(
                new int[]{61044, 28, 26, 43, 27, 21, 29, 16, 43, 24, 29, 25, 29, 0}), String.valueOf(logType));
    }

    /**
     * Overrides BaseRequest so that these params are sent unencrypted.
     */
    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{10897, 169, 169, 160, 166, 161, 161, 161, 161, 162, 167});
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
