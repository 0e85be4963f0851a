package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.net.request.helper.AdInfoHelper;
import com.hihonor.adsdk.base.util.HostConfig;

/**
 * request params
 */
public class ConfigRequest extends BaseRequest {

    public ConfigRequest(String scene) {
        super(decrypt_string.decrypt(
                new int[]{32223}), AdInfoHelper.getCallback());
        params.put(decrypt_string.decrypt(new int[]{26430, 83, 77, 89}), scene);
        // The value joins the current host from HostConfig with the same string passed to super.
        // It is read at construction, so a later host change does not affect a request that
        // already exists.
        params.put(decrypt_string.decrypt(new int[]{59264, 240, 232, 239, 238, 229, 223, 237, 229, 237, 239, 242, 249, 223,
                243, 233, 250, 229}), HostConfig.getInstance().getHost() + decrypt_string.decrypt(
                new int[]{32223}));
    }

    /**
     * Overrides BaseRequest so that these params are sent unencrypted.
     */
    @Override
    public boolean isEncrypted() {
        return false;
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(
                new int[]{20843, 83, 83, 90, 92, 91, 91, 91, 91, 88, 83});
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 0;
    }
}
