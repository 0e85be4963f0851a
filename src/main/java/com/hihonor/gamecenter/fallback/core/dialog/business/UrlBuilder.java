package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builds a page's address: the base, the game's app id and one more query parameter.
 */
public final class UrlBuilder {
    public static final String PARAM_APP_ID = "appId";

    @NotNull
    public String build(@NotNull String base, @Nullable String appId, @NotNull String key, @Nullable String value) {
        Uri.Builder builder = Uri.parse(base).buildUpon();
        if (appId != null) {
            builder.appendQueryParameter(PARAM_APP_ID, appId);
        }
        if (value != null) {
            builder.appendQueryParameter(key, value);
        }
        return builder.build().toString();
    }
}
