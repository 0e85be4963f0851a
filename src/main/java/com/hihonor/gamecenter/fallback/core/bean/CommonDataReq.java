package com.hihonor.gamecenter.fallback.core.bean;

import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * A common data query about the game the player is in.
 */
public final class CommonDataReq {
    @Nullable
    private String gamePackageName;

    public CommonDataReq(String gamePackageName) {
        this.gamePackageName = gamePackageName;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public CommonDataReq(String gamePackageName, int mask, @Nullable s_c_gcgc95 marker) {
        this((mask & 1) != 0 ? null : gamePackageName);
    }

    public final String getGamePackageName() {
        return gamePackageName;
    }

    @Override
    public String toString() {
        return "CommonDataReq(" + gamePackageName + ")";
    }
}
