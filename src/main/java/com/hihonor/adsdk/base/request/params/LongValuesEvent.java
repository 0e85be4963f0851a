package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

/**
 * Request carrying twelve long values, each sent as a string parameter.
 */
public class LongValuesEvent extends BaseRequest {

    /**
     * Every value goes through String.valueOf, so it is sent as decimal text; for example 1500
     * becomes "1500" and -1 stays "-1". No value is scaled or checked.
     */
    public LongValuesEvent(String uniqueId, Callback2 callback, long before, long more, long free, long mobileNet,
        long wifi, long cache, long selector, long load, long transfer, long show, long click, long complete) {
        super(uniqueId, callback);
        // Each key is paired with one argument; swapping two put lines swaps what is sent under
        // those keys without any compile error.
        params.put(decrypt_string.decrypt(new int[]{25053, 169, 236}), String.valueOf(before));
        params.put(decrypt_string.decrypt(new int[]{43032, 108, 42}), String.valueOf(more));
        params.put(decrypt_string.decrypt(new int[]{62665, 189, 250}), String.valueOf(free));
        params.put(decrypt_string.decrypt(new int[]{63278, 90, 26}), String.valueOf(mobileNet));
        params.put(decrypt_string.decrypt(new int[]{18035, 7, 70}), String.valueOf(wifi));
        params.put(decrypt_string.decrypt(new int[]{17676, 120, 58}), String.valueOf(cache));
        params.put(decrypt_string.decrypt(new int[]{39408, 132, 199}), String.valueOf(selector));
        params.put(decrypt_string.decrypt(new int[]{16738, 22, 90}), String.valueOf(load));
        params.put(decrypt_string.decrypt(new int[]{28591, 219, 150}), String.valueOf(transfer));
        params.put(decrypt_string.decrypt(new int[]{49456, 68, 1, 0}), String.valueOf(show));
        params.put(decrypt_string.decrypt(new int[]{32029, 105, 44, 44}), String.valueOf(click));
        params.put(decrypt_string.decrypt(new int[]{39364, 176, 245, 246}), String.valueOf(complete));
    }

    @Override
    public String getSource() {
        return decrypt_string.decrypt(new int[]{9922, 251, 242, 242, 242, 242, 242, 245, 242, 242});
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{34354, 10, 10, 3, 5, 2, 2, 2, 2, 7, 2});
    }

    /**
     * Method and cache type are the same as SlotEvent's.
     */
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getCacheType() {
        return 1;
    }
}
