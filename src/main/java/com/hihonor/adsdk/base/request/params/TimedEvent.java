/*
 * Reports an action with a repetition count and a duration. The constructor stores action, times
 * and duration as decimal strings, and setIndex can add a sequence number later, returning the
 * same instance for chaining. Kind, priority and path are constants.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.request.params.EventHolder.Callback2;

/**
 * 持续时长的事件
 */
public class TimedEvent extends BaseRequest {
    public TimedEvent(String path, @NonNull Callback2 callback, int action,
                      int times, long duration) {
        super(path, callback);
        // action and times are converted to text; for example, a times of 3 becomes "3".
        params.put(decrypt_string.decrypt(new int[]{54594, 54, 59, 50, 39}), String.valueOf(action));
        params.put(decrypt_string.decrypt(new int[]{50495, 76, 92, 90, 81, 90, 76}), String.valueOf(times));
        // The duration key is decoded once and reused below.
        String durationKey = decrypt_string.decrypt(new int[]{49680, 98, 117, 99, 101, 125, 117, 79, 100, 121, 125, 117});
        if (times == 0) {
            params.put(durationKey, String.valueOf(duration));
        } else {
            params.put(durationKey, String.valueOf(duration));
        }
    }

    /**
     * 序号
     *
     * @param index 序号
     * @return this
     */
    public TimedEvent setIndex(int index) {
        // For example, setIndex(4) stores "4" and returns this event for chaining.
        params.put(decrypt_string.decrypt(new int[]{43239, 131, 151, 184, 138, 130, 147, 143, 136, 131}), String.valueOf(index));
        return this;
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
     * Returns a fixed decoded value, not the constructor's path argument.
     */
    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{50538, 82, 82, 91, 93, 90, 90, 90, 90, 95, 91});
    }

}
