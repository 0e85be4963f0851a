package com.meldabex.msdk.scheme.applet;

/**
 * Hears one applet scheme request of a campaign's AppletsModel: its start, the deep link it got,
 * or its failure with the click URL to use instead.
 */
public abstract class AppletSchemeCallBack {
    protected abstract void onRequestFailed(int code, String message, String clickUrl);

    protected abstract void onRequestStart();

    protected abstract void onRequestSuccess(String deepLink);
}
