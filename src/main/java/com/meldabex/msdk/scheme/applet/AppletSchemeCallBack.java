/*
 * The stages of an applet scheme request; AppletsModel calls start, then failure with its rebuilt
 * click URL.
 */
package com.meldabex.msdk.scheme.applet;

public abstract class AppletSchemeCallBack {
    protected abstract void onRequestFailed(int code, String message, String clickUrl);

    protected abstract void onRequestStart();

    protected abstract void onRequestSuccess(String url);
}
