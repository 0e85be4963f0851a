/*
 * Plain mutable holder for one web page load: flow listener, load state, global settings, page
 * URL, MIME type, base URL and user agent, with no defaults or checks.
 */
package com.miterix.sdk.web;

import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.ignite.IgniteFlowListener;
import com.torvotro.miterix.sdk.ignite.IgniteState;

public class WebPageConfig {
    public IgniteFlowListener flow;
    public IgniteState loadParams;
    public GlobalConfig settings;
    public String url;
    public String mimeType;
    public String baseUrl;
    public String userAgent;
}
