package com.hihonor.gamecenter.fallback.core.utils.cookie;

import android.net.Uri;

import com.hihonor.gamecenter.fallback.core.network.config.ServerConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Decides which links open in the SDK's own web page: those on the SDK server's host, where its
 * cookies belong; any other link leaves for another app. One object, read as INSTANCE or Companion.
 */
public final class CookieUtil {
    @NotNull
    public static final CookieUtil INSTANCE = new CookieUtil();
    @NotNull
    public static final CookieUtil Companion = INSTANCE;

    private CookieUtil() {
    }

    public final boolean isWhitelisted(@Nullable String url) {
        if (url == null) {
            return false;
        }
        Uri link = Uri.parse(url);
        Uri server = Uri.parse(ServerConfig.INSTANCE.getBaseUrl());
        String scheme = link.getScheme();
        return ("https".equals(scheme) || "http".equals(scheme)) && link.getHost() != null && link.getHost().equalsIgnoreCase(server.getHost());
    }

    public final boolean isCookieUrl(@Nullable String url) {
        return isWhitelisted(url);
    }
}
