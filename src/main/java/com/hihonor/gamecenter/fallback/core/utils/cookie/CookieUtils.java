package com.hihonor.gamecenter.fallback.core.utils.cookie;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The web page check under the name the exit dialog uses; it is CookieUtil's.
 */
public final class CookieUtils {
    @NotNull
    public static final CookieUtils INSTANCE = new CookieUtils();

    private CookieUtils() {
    }

    public final boolean canOpenInWebView(@Nullable String url) {
        return CookieUtil.INSTANCE.isWhitelisted(url);
    }
}
