package com.hihonor.gamecenter.gamesdk.sdk.resource;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Finds a resource by its name in the host app, so that a host can replace the SDK's resources;
 * when the host has none of that name, the SDK's own id is used.
 */
public final class ResourceUtil {
    @NotNull
    public static final ResourceUtil INSTANCE = new ResourceUtil();

    private ResourceUtil() {
    }

    private int find(Context context, String name, String type, int fallback) {
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        return id != 0 ? id : fallback;
    }

    public final int getLayoutId(@NotNull Context context, @NotNull String name, int fallback) {
        return find(context, name, "layout", fallback);
    }

    public final int getIdId(@NotNull Context context, @NotNull String name, int fallback) {
        return find(context, name, "id", fallback);
    }

    public final int getStringId(@NotNull Context context, @NotNull String name, int fallback) {
        return find(context, name, "string", fallback);
    }

    public final int getColorId(@NotNull Context context, @NotNull String name, int fallback) {
        return find(context, name, "color", fallback);
    }

    public final int getDrawableId(@NotNull Context context, @NotNull String name, int fallback) {
        return find(context, name, "drawable", fallback);
    }

    public final int getPluralsId(@NotNull Context context, @NotNull String name, int fallback) {
        return find(context, name, "plurals", fallback);
    }

    public final int getDimenId(@NotNull Context context, @NotNull String name, int fallback) {
        return find(context, name, "dimen", fallback);
    }
}
