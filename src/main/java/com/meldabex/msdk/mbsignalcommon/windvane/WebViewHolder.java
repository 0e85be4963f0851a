package com.meldabex.msdk.mbsignalcommon.windvane;

import com.meldabex.msdk.mbsignalcommon.reflect.LogConfig;

/**
 * One bridge call from a page: the object, type and method it names, its argument text, and the
 * view and Java object that serve it. Bridge methods get it as their first argument.
 */
public class WebViewHolder {
    public String objectName;
    public String typeName;
    public String methodName;
    public String extra;
    public String params;
    public WindVaneWebView webView;
    public Object jsObject;
    public LogConfig.JsonBuilderFactory caller;
}
