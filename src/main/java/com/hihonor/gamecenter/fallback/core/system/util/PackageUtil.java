package com.hihonor.gamecenter.fallback.core.system.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.hihonor.gamecenter.gamesdk.sdk.util.PackageHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The package lookup under the name the update flow uses; it is PackageHelper's.
 */
public final class PackageUtil {
    @NotNull
    public static final PackageUtil INSTANCE = new PackageUtil();

    private PackageUtil() {
    }

    @Nullable
    public final PackageInfo getPackageInfo(@NotNull Context context, @NotNull String packageName) {
        return PackageHelper.INSTANCE.getPackageInfo(context, packageName);
    }
}
