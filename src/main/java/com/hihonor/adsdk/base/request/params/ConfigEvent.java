/*
 * Records a config event together with its outcome. The constructor gives BaseRequest a fixed
 * decoded first argument and the callback from AdInfoHelper.getCallback(), so callers supply
 * neither a path nor a callback. It then stores six values: eventId and retryTimes as decimal
 * strings, and netType, status, apiRequestId and errorMessage as passed. Kind, priority and path
 * are constants.
 */
package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.helper.AdInfoHelper;

public class ConfigEvent extends BaseRequest {
    /**
     * constructor
     *
     * @param eventId 事件ID
     * @param netType 网络
     * @param status 状态
     * @param apiRequestId apiRequestId
     * @param retryTimes retryTimes
     * @param errorMessage errorMessage
     */
    public ConfigEvent(int eventId, String netType, String status,
                       String apiRequestId, int retryTimes, String errorMessage) {
        // The callback is whatever AdInfoHelper.getCallback() returns at construction time, not
        // one chosen by the caller.
        super(decrypt_string.decrypt(new int[]{14647}), AdInfoHelper.getCallback());
        params.put(decrypt_string.decrypt(new int[]{59973, 52, 48, 44, 38, 46, 26, 36, 33, 33, 26, 55, 32, 54, 48, 41,
                49, 26, 38, 42, 33, 32}), String.valueOf(eventId));
        params.put(decrypt_string.decrypt(new int[]{2190, 237, 254, 209, 254, 229, 233, 209, 224, 239, 227, 235}), netType);
        params.put(decrypt_string.decrypt(new int[]{32624, 19, 24, 17, 30, 30, 21, 28, 47, 25, 30, 22, 31}), status);
        params.put(decrypt_string.decrypt(new int[]{54926, 235, 246, 250, 252, 239, 209, 228, 253, 225, 224}), apiRequestId);
        // For example, a retryTimes of 2 is stored as "2".
        params.put(decrypt_string.decrypt(new int[]{49802, 239, 248, 248, 229, 248, 213, 233, 229, 238, 239}), String.valueOf(retryTimes));
        params.put(decrypt_string.decrypt(new int[]{23958, 243, 228, 228, 249, 228, 201, 251, 229, 241}), errorMessage);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getKind() {
        return 1;
    }
    /**
     * Returns a fixed decoded value, so every ConfigEvent reports the same path.
     */
    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{5657, 33, 33, 40, 46, 41, 41, 41, 41, 47, 46});
    }

}
