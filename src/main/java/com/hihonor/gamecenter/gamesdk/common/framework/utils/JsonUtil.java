/*
 * Turns JSON text into objects of a given class with one shared Gson instance, and objects back
 * into JSON text; parse errors are logged and swallowed.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.utils;

import com.google.gson.Gson;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads beans from JSON text; text that does not parse gives null.
 */
public final class JsonUtil {
    @NotNull
    public static final JsonUtil INSTANCE = new JsonUtil();
    private final Gson gson = new Gson();

    private JsonUtil() {
    }

    @Nullable
    public final <T> T parse(@Nullable String json, @NotNull Class<T> type) {
        // Null or empty text returns null before Gson is called.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            SDKLog.INSTANCE.e("JsonUtil", "parse failed: " + e.getMessage());
            return null;
        }
    }

    @NotNull
    public final String toJson(@Nullable Object value) {
        return gson.toJson(value);
    }
}
