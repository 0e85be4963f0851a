package com.meldabex.msdk.scheme.applet;

public class AppletsModel {
    private com.meldabex.msdk.scheme.applet.AppletSchemeCallBack appletSchemeCallBack;
    private String deepLink;
    private String reBuildClickUrl;
    private boolean requestSuccess;
    private boolean requestTimesMaxPerDay;
    private boolean requesting;
    private boolean supportWxScheme;
    private boolean userClick;

    public boolean can(int a0) {
        return false;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getReBuildClickUrl() {
        return reBuildClickUrl;
    }

    public boolean isRequestSuccess() {
        return requestSuccess;
    }

    public boolean isRequestTimesMaxPerDay() {
        return requestTimesMaxPerDay;
    }

    public boolean isRequesting() {
        return requesting;
    }

    public boolean isSupportWxScheme() {
        return supportWxScheme;
    }

    public void requestWxAppletsScheme(int a0, com.meldabex.msdk.scheme.applet.AppletSchemeCallBack a1) {
    }

    public void setAppletSchemeCallBack(com.meldabex.msdk.scheme.applet.AppletSchemeCallBack a0) {
        this.appletSchemeCallBack = a0;
    }

    public void setRequestingFinish() {
    }

    public void setUserClick(boolean a0) {
        this.userClick = a0;
    }
}
