/*
 * Turns the EventData of a close action into a request. The path and callback go to
 * BaseEventRequest, and fillEvent copies the data in. Kind 1, priority 0 and the reported path are
 * fixed.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.EventHolder.Callback2;
import com.hihonor.adsdk.base.request.params.EventHolder.EventData;

/**
 * 关闭事件builder
 */
public class CloseEvent extends BaseEventRequest {

    /**
     * constructor
     *
     * @param config 配置
     * @param path 事件
     * @param callback 回调
     */
    public CloseEvent(EventData config, String path, @NonNull Callback2 callback) {
        super(path, callback);
        fillEvent(config);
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
     * The returned value is decoded on each call from a constant array and ignores the path given
     * to the constructor.
     */
    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{23884, 116, 116, 125, 123, 124, 124, 124, 124, 120, 121});
    }
}
