/*
 * Wraps a plugin file on disk in a DexClassLoader whose parent is the app's class loader, and
 * keeps the most recent loader. A missing path, or one that names a directory, is logged and gives
 * null.
 */
package com.hihonor.gamecenter.fallback.core.plugin;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.AppContextHolder;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

import dalvik.system.DexClassLoader;

/**
 * Loads a downloaded plugin package so that its classes can be reached.
 */
public final class PluginLoader {
    @NotNull
    public static final PluginLoader INSTANCE = new PluginLoader();
    @Nullable
    private volatile ClassLoader classLoader;

    private PluginLoader() {
    }

    @Nullable
    public final ClassLoader load(@NotNull String filePath) {
        File file = new File(filePath);
        if (!file.isFile()) {
            SDKLog.INSTANCE.e("PluginLoader", "no plugin file " + filePath);
            return null;
        }
        Context context = AppContextHolder.INSTANCE.getContext();
        // getDir creates this app-private directory when it is absent; it holds the optimized dex
        // output.
        File optimized = context.getDir("plugin_dex", Context.MODE_PRIVATE);
        // Each call makes a new loader and replaces the kept one, so classes from an earlier
        // loader stay distinct from the new one's. The null library path means no native libraries
        // are searched.
        classLoader = new DexClassLoader(file.getAbsolutePath(), optimized.getAbsolutePath(), null, context.getClassLoader());
        return classLoader;
    }
}
