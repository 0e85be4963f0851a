/*
 * Wraps the EventData of a result into a request. The constructor passes path and callback to
 * BaseEventRequest, and fillEvent copies the data in. Kind, priority and path are constants.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.EventHolder.Callback2;
import com.hihonor.adsdk.base.request.params.EventHolder.EventData;

/**
 * 结果事件
 */
public class ResultEvent extends BaseEventRequest {
    public ResultEvent(EventData eventData, String path, @NonNull Callback2 callback) {
        super(path, callback);
        fillEvent(eventData);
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
     * Returns a fixed decoded value; the path given to the constructor does not change it.
     */
    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{40540, 100, 100, 109, 107, 108, 108, 108, 108, 104, 104});
    }

}
