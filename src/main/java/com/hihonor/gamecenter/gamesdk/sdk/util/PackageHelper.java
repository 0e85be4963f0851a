/*
 * Wraps PackageManager lookups and launches the system package installer for an APK file,
 * reporting the launch through a callback that takes a status string.
 */
package com.hihonor.gamecenter.gamesdk.sdk.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

import sgcgc2.s_c_hn9gc;
import sgcgc2.sgc2.s49gmc.s_c_gcgchn;

/**
 * Package lookups and package installs.
 */
public final class PackageHelper {
    /** Install states told to the install callback. */
    public static final String STATUS_STARTED = "1";
    /**
     * STATUS_STARTED means only that the installer activity opened; whether the user finishes the
     * install is not reported.
     */
    public static final String STATUS_FAILED = "0";
    @NotNull
    public static final PackageHelper INSTANCE = new PackageHelper();

    private PackageHelper() {
    }

    /** The installed package's info, or null when it is not installed. */
    @Nullable
    public final PackageInfo getPackageInfo(@NotNull Context context, @NotNull String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed is not an error here: ClientInfoProvider, for one,
            // treats null as absent.
            return null;
        }
    }

    /**
     * Opens the system installer on the file; the callback hears whether the installer opened.
     */
    public final boolean install(@NotNull Activity activity, @NotNull String filePath, boolean isHonorService, @NotNull s_c_gcgchn<String, s_c_hn9gc> callback) {
        File file = new File(filePath);
        // A missing path or a directory fails before any intent is built.
        if (!file.isFile()) {
            SDKLog.INSTANCE.e("PackageHelper", "no package file " + filePath + ", service " + isHonorService);
            callback.invoke(STATUS_FAILED);
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // NEW_TASK lets the installer open as its own task, and the read grant lets it read the
        // file.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            callback.invoke(STATUS_FAILED);
            return false;
        }
        // Every exit calls the callback exactly once, and the method returns true only when the
        // status sent was STARTED.
        callback.invoke(STATUS_STARTED);
        return true;
    }
}
