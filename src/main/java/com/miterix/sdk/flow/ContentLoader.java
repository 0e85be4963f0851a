package com.miterix.sdk.flow;

import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;

/**
 * An ad type's loader: takes the response of a request and loads its content, telling the flow.
 */
public interface ContentLoader {
    void load(MiterixAdRequest request, AdResponse2 response, GlobalConfig config, AdRequestFlow flow, AdRequestFlow listener);
}
