package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;

/**
 * The server's answer to a common data query or verification of the player's account.
 */
public final class CommonDataBean extends BaseRespBean {
    @Nullable
    private String data;

    public CommonDataBean(String data) {
        this.data = data;
    }

    public final String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CommonDataBean(" + data + ")";
    }
}
