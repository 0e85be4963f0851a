package com.raltarix.media;

import com.ads.media.SdkInfo;

/**
 * The SDK's info: m() its version string.
 */
public final class l3 {
    public static String m() {
        return SdkInfo.getVersionString();
    }
}
