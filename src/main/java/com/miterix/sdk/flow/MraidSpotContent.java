package com.miterix.sdk.flow;

import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.response.AdResponse;
import com.torvotro.miterix.sdk.ui.IAmraidWebViewController;

/**
 * The content of a spot that shows an HTML or MRAID ad: its loaded web view controller.
 */
public class MraidSpotContent extends AdContent<AdResponse> {
    public IAmraidWebViewController webView;

    public MraidSpotContent(GlobalConfig globalConfig) {
        super(globalConfig);
    }
}
