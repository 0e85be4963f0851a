/*
 * Reports a single count: the constructor passes path and callback to BaseRequest and stores the
 * count as text, while kind, priority and path are constants.
 */
package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.EventHolder.Callback2;

/**
 * 计数事件
 */
public class CountEvent extends BaseRequest {
    public CountEvent(String path, Callback2 callback, int count) {
        super(path, callback);
        // The count is written as a decimal string; for example, 0 becomes "0".
        params.put(decrypt_string.decrypt(new int[]{52090, 14, 3, 10, 31}), String.valueOf(count));
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public int getPriority() {
        return 0;
    }
    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{54315, 19, 19, 26, 28, 27, 27, 27, 27, 29, 27});
    }

}
