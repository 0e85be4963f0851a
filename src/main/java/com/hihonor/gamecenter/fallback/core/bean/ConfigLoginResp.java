package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;

/**
 * The server's answer to config and login requests: the login data (token), the real-name mode to use and the large-screen adaptation state (status 1 adapted; blocked).
 */
public final class ConfigLoginResp extends BaseRespBean {
    @Nullable
    private String loginData;
    private int realNameAuthMode;
    private int adaptStatus;
    private boolean adaptBlocked;

    public ConfigLoginResp(String loginData, int realNameAuthMode, int adaptStatus, boolean adaptBlocked) {
        this.loginData = loginData;
        this.realNameAuthMode = realNameAuthMode;
        this.adaptStatus = adaptStatus;
        this.adaptBlocked = adaptBlocked;
    }

    public final String getLoginData() {
        return loginData;
    }

    public final int getRealNameAuthMode() {
        return realNameAuthMode;
    }

    public final int getAdaptStatus() {
        return adaptStatus;
    }

    public final boolean getAdaptBlocked() {
        return adaptBlocked;
    }

    @Override
    public String toString() {
        return "ConfigLoginResp(" + loginData + ", " + realNameAuthMode + ", " + adaptStatus + ", " + adaptBlocked + ")";
    }
}
