/*
 * Reports an event with its sequence number. The index is stored first, then fillEvent adds the
 * EventData. Unlike its sibling classes, it declares itself not retryable and uses priority 1.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.EventHolder.Callback2;
import com.hihonor.adsdk.base.request.params.EventHolder.EventData;

/**
 * 次序事件
 */
public class IndexedEvent extends BaseEventRequest {
    public IndexedEvent(int index, EventData eventData, String path,
                        @NonNull Callback2 callback) {
        super(path, callback);
        // The index is stored as a decimal string before fillEvent runs.
        params.put(decrypt_string.decrypt(new int[]{10744, 157, 138, 138, 151, 138, 167, 155, 151, 156, 157}), String.valueOf(index));
        fillEvent(eventData);
    }


    /**
     * Returns false, which overrides isRetryable from the base class for this event type.
     */
    @Override
    public boolean isRetryable() {
        return false;
    }

    /**
     * Priority 1, while every other event class here returns 0.
     */
    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{43134, 70, 70, 79, 73, 78, 78, 78, 78, 77, 76});
    }
}
