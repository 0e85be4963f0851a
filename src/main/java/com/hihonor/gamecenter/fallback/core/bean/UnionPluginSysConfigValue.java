package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;

/**
 * A plugin offered by the server config, with the address to download it.
 */
public final class UnionPluginSysConfigValue {
    @Nullable
    private String downUrl;

    public UnionPluginSysConfigValue(String downUrl) {
        this.downUrl = downUrl;
    }

    public final String getDownUrl() {
        return downUrl;
    }

    @Override
    public String toString() {
        return "UnionPluginSysConfigValue(" + downUrl + ")";
    }
}
