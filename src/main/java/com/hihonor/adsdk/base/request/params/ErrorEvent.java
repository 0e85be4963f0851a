/*
 * Reports an error code and message. The constructor takes its callback from
 * AdInfoHelper.getCallback() and a fixed decoded first argument, then stores both values. Kind,
 * priority and path are constants.
 */
package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.helper.AdInfoHelper;

/**
 * 错误事件builder
 */
public class ErrorEvent extends BaseRequest {

    /**
     * constructor
     *
     * @param code 错误码
     * @param message 消息
     */
    public ErrorEvent(int code, String message) {
        // Callers cannot supply a callback; the one returned by AdInfoHelper is used.
        super(decrypt_string.decrypt(new int[]{3337}), AdInfoHelper.getCallback());
        // Negative codes keep their sign; for example, -1 is stored as "-1".
        params.put(decrypt_string.decrypt(new int[]{17801, 253, 240, 249, 236}), String.valueOf(code));
        params.put(decrypt_string.decrypt(new int[]{56285, 185, 184, 171, 184, 177, 178, 173, 184, 175, 174, 130,
                184, 165, 169, 175, 188, 130, 183, 174, 178, 179}), message);
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public int getKind() {
        return 1;
    }
    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{50237, 5, 5, 12, 10, 13, 13, 13, 13, 11, 5});
    }

}
