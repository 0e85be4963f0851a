package com.miterix.sdk.web;

import android.webkit.WebView;

import com.torvotro.miterix.sdk.ignite.IgniteFlowListener;
import com.torvotro.miterix.sdk.ignite.IgniteState;

/**
 * A web page being loaded for a flow: its view, name, address and the state it was loaded in.
 */
public class WebPageHolder {
    public WebView webView;
    public String pageName;
    public String url;
    public IgniteFlowListener flow;
    public IgniteState state;
}
