package com.hihonor.adsdk.base.request.params;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.bean.Address;
import com.hihonor.adsdk.base.bean.Geo;
import com.hihonor.adsdk.base.net.request.helper.AdInfoHelper;
import com.hihonor.adsdk.base.util.AdReportBuilder;

/**
 * Request carrying an address and a geo location, both as JSON.
 */
public class AddressEvent extends BaseRequest {

    /**
     * Takes no uniqueId or callback: every instance uses the same fixed id and the shared default
     * callback from AdInfoHelper.
     */
    public AddressEvent(String requestId, Address address, Geo geo) {
        super(decrypt_string.decrypt(new int[]{25618}), AdInfoHelper.getDefaultCallback());
        this.params.put(decrypt_string.decrypt(new int[]{54446, 222, 220, 193, 216, 199, 202, 203, 220}), requestId);
        // Address and geo are each sent as one JSON string.
        this.params.put(decrypt_string.decrypt(new int[]{31269, 68, 65, 65, 87, 64, 86, 86}), AdReportBuilder.toJson(address));
        this.params.put(decrypt_string.decrypt(new int[]{23030, 145, 147, 153}), AdReportBuilder.toJson(geo));
    }

    @Override
    public String getPath() {
        return decrypt_string.decrypt(new int[]{62207, 199, 199, 206, 200, 207, 207, 207, 207, 202, 204});
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public int getCacheType() {
        return 0;
    }

    /**
     * Unlike most requests here, this one opts out of caching.
     */
    @Override
    public boolean isCacheable() {
        return false;
    }
}
