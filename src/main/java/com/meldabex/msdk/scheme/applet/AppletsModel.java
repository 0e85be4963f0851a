package com.meldabex.msdk.scheme.applet;

/**
 * A campaign's applet scheme state: whether it may open a messaging app's applet, whether a
 * request for the applet's deep link runs or got one, and the click URL to use instead. The
 * messaging platform's scheme service is outside this program: a request here fails at once with
 * the rebuilt click URL, so the click goes on through its normal paths.
 */
public class AppletsModel {
    private com.meldabex.msdk.scheme.applet.AppletSchemeCallBack appletSchemeCallBack;
    private String deepLink;
    private String reBuildClickUrl;
    private boolean requestSuccess;
    private boolean requestTimesMaxPerDay;
    private boolean requesting;
    private boolean supportWxScheme;
    private boolean userClick;

    /** Whether a request of the given type (1: a user's click) may start now. */
    public boolean can(int a0) {
        return supportWxScheme && !requesting && !requestSuccess && (a0 != 1 || userClick);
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
        this.appletSchemeCallBack = a1;
        this.requesting = true;
        if (a1 != null) {
            a1.onRequestStart();
        }
        AppletSchemeCallBack callBack = this.appletSchemeCallBack;
        this.requesting = false;
        if (callBack != null) {
            callBack.onRequestFailed(a0, "no applet scheme service", reBuildClickUrl);
        }
    }

    /** The callback that hears the running request's answer, in place of the one it started with. */
    public void setAppletSchemeCallBack(com.meldabex.msdk.scheme.applet.AppletSchemeCallBack a0) {
        this.appletSchemeCallBack = a0;
    }

    public void setRequestingFinish() {
        this.requesting = false;
    }

    public void setUserClick(boolean a0) {
        this.userClick = a0;
    }
}
