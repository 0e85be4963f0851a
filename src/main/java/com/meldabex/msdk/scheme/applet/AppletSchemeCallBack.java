package com.meldabex.msdk.scheme.applet;

public abstract class AppletSchemeCallBack {
    public abstract void onRequestFailed(int a0, String a1, String a2);

    public abstract void onRequestStart();

    public abstract void onRequestSuccess(String a0);
}
