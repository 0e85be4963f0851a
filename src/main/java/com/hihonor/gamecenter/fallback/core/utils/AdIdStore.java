/*
 * Stores the advertising id and the game id as strings in one private SharedPreferences file,
 * through a single shared instance.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hihonor.gamecenter.fallback.core.AppContextHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the device's advertising id and the game id across starts.
 */
public final class AdIdStore {
    @NotNull
    public static final AdIdStore INSTANCE = new AdIdStore();
    private static final String KEY_AD_ID = "ad_id";
    private static final String KEY_GAME_ID = "game_id";

    private AdIdStore() {
    }

    /**
     * The file is looked up on every call through AppContextHolder, so its context must be set
     * before any save or get.
     */
    private SharedPreferences prefs() {
        return AppContextHolder.INSTANCE.getContext().getSharedPreferences("gcjoint_ids", Context.MODE_PRIVATE);
    }

    public final void saveAdId(@NotNull String adId) {
        // apply() updates memory at once and writes to disk in the background, so a get right
        // after sees the new value.
        prefs().edit().putString(KEY_AD_ID, adId).apply();
    }

    @NotNull
    public final String getAdId() {
        // An empty string comes back when no id has been saved.
        return prefs().getString(KEY_AD_ID, "");
    }

    public final void saveGameId(@NotNull String gameId) {
        prefs().edit().putString(KEY_GAME_ID, gameId).apply();
    }

    @NotNull
    public final String getGameId() {
        return prefs().getString(KEY_GAME_ID, "");
    }
}
