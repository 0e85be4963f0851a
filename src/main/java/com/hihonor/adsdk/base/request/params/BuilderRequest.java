/*
 * A request whose parameters are added after construction through fluent setters. Each setter puts
 * one value into params and returns this, so calls chain, for example new BuilderRequest(id,
 * cb).setSlotId(s).setIndex(2). The overrides give mode 1 and method 0.
 */
package com.hihonor.adsdk.base.request.params;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.params.callback.Callback2;

public class BuilderRequest extends BaseRequest {
    public BuilderRequest(String str, @NonNull Callback2 callback2) {
        super(str, callback2);
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{12503, 239, 239, 230, 224, 231, 231, 231, 231, 225, 225});
    }

    @Override
    public int getMethod() {
        return 0;
    }

    public BuilderRequest setSlotId(String str) {
        this.params.put(decrypt_string.decrypt(new int[]{32111, 28, 11, 4, 48, 25, 6, 28, 6, 27, 48, 28, 29, 12}), str);
        return this;
    }

    public BuilderRequest setTraceId(String str) {
        this.params.put(decrypt_string.decrypt(new int[]{61237, 67, 92, 70, 92, 65, 106, 70, 90, 64, 71, 86, 80}), str);
        return this;
    }

    /**
     * The int is stored as text, so setIndex(2) puts "2". Calling a setter twice overwrites the
     * earlier value for that key.
     */
    public BuilderRequest setIndex(int i) {
        this.params.put(decrypt_string.decrypt(new int[]{20819, 48, 50, 63, 63, 12, 39, 42, 35, 54}), String.valueOf(i));
        return this;
    }
}
