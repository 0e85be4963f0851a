/*
 * The constructor stores one int in params, and each of the three chained setters adds one more
 * entry and returns this. A caller can therefore write new ChainableRequest(3, id,
 * cb).setDuration(10).setCount(2). Int values are converted with String.valueOf before they are
 * stored.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class ChainableRequest extends BaseRequest {
    public ChainableRequest(int i, String str, @NonNull Callback2 callback2) {
        super(str, callback2);
        this.params.put(decrypt_string.decrypt(new int[]{28979, 90, 71, 86, 94, 108, 67, 92, 64}), String.valueOf(i));
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{64540, 36, 36, 45, 43, 44, 44, 44, 44, 42, 46});
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public ChainableRequest setDuration(int i) {
        this.params.put(decrypt_string.decrypt(new int[]{13780, 176, 164, 139, 185, 177, 160, 188, 187, 176}), String.valueOf(i));
        return this;
    }

    public ChainableRequest setCount(int i) {
        this.params.put(decrypt_string.decrypt(new int[]{39093, 193, 204, 197, 208}), String.valueOf(i));
        return this;
    }

    /**
     * The title string is stored unchanged, unlike the int setters. Repeating any setter replaces
     * the previous value, because map keys are unique.
     */
    public ChainableRequest setTitle(String str) {
        this.params.put(decrypt_string.decrypt(new int[]{53902, 226, 225, 239, 234, 209, 251, 252, 226}), str);
        return this;
    }
}
