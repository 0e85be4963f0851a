/*
 * Wraps the EventData of a click into a request: the constructor passes path and callback to
 * BaseEventRequest, and fillEvent copies the data into the parameters. Kind, priority and path are
 * constants.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.EventHolder.Callback2;
import com.hihonor.adsdk.base.request.params.EventHolder.EventData;

/**
 * 点击事件
 */
public class ClickEvent2 extends BaseEventRequest {
    public ClickEvent2(EventData eventData, String path, @NonNull Callback2 callback) {
        super(path, callback);
        fillEvent(eventData);
    }
    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    /**
     * Returns a fixed decoded value; the constructor's path argument does not affect it.
     */
    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{2005, 237, 237, 228, 226, 229, 229, 229, 229, 224, 224});
    }
}
