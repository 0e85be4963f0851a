package com.hihonor.gamecenter.gamesdk.common.framework.data;

import org.jetbrains.annotations.NotNull;

/**
 * Build switches of the SDK: route lookup (GRS) and ECDH body encryption are off in this build.
 */
public final class Constants {
    @NotNull
    public static final Constants INSTANCE = new Constants();
    private static final boolean SUPPORT_GRS = false;
    private static final boolean SUPPORT_ECDH = false;

    private Constants() {
    }

    public final boolean getSUPPORT_GRS() {
        return SUPPORT_GRS;
    }

    public final boolean getSUPPORT_ECDH() {
        return SUPPORT_ECDH;
    }
}
