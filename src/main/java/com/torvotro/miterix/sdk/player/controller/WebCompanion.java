package com.torvotro.miterix.sdk.player.controller;

import com.miterix.sdk.web.CompanionWebView;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;

/**
 * An HTML companion of a video ad: the web view it loads into and the display type it shows in.
 */
public class WebCompanion {
    public CompanionWebView webView;
    public UnitDisplayType displayType;

    public WebCompanion(CompanionWebView webView, UnitDisplayType displayType) {
        this.webView = webView;
        this.displayType = displayType;
    }
}
