package com.hihonor.gamecenter.fallback.core.ui.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.webkit.URLUtil;

import com.common.decrypt_string;
import com.hihonor.gamecenter.fallback.core.AppContextHolder;
import com.hihonor.gamecenter.gamesdk.sdk.ActivityTracker;
import com.hihonor.gamecenter.gamesdk.sdk.util.PackageHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Screen sizes, the app's state and what the device can open, for the dialogs and the update
 * flow. One object, read as INSTANCE, instance, companion or Companion.
 */
public final class DisplayUtil {
    @NotNull
    public static final DisplayUtil INSTANCE = new DisplayUtil();
    @NotNull
    public static final DisplayUtil instance = INSTANCE;
    @NotNull
    public static final DisplayUtil companion = INSTANCE;
    @NotNull
    public static final DisplayUtil Companion = INSTANCE;

    private DisplayUtil() {
    }

    private DisplayMetrics metrics() {
        return AppContextHolder.INSTANCE.getContext().getResources().getDisplayMetrics();
    }

    public final int dp2px(int dp) {
        return Math.round(dp * metrics().density);
    }

    public final int dpToPx(int dp) {
        return dp2px(dp);
    }

    public final int pxToDp(float px) {
        return Math.round(px / metrics().density);
    }

    /** A display of at least 600dp on its short side. */
    public final boolean isLargeDisplay() {
        return AppContextHolder.INSTANCE.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The companion (game center) app is installed, so its links open in it directly. */
    public final boolean isGameCenterInstalled() {
        Context context = AppContextHolder.INSTANCE.getContext();
        return PackageHelper.INSTANCE.getPackageInfo(context, decrypt_string.decrypt(new int[]{6582, 213, 217, 219, 152, 222, 223, 222, 217, 216, 217, 196, 152, 209, 215, 219, 211, 213, 211, 216, 194, 211, 196})) != null;
    }

    public final boolean canJumpDirectly() {
        return isGameCenterInstalled();
    }

    public final boolean isCompactScreen() {
        return isGameCenterInstalled();
    }

    /** No activity of the game is on screen. */
    public final boolean isInBackground() {
        return ActivityTracker.INSTANCE.getTopActivity() == null;
    }

    /** Some app on the device opens market links. */
    public final boolean supportsMarketLink() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details"));
        return !AppContextHolder.INSTANCE.getContext().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public final boolean isValidUrl(@Nullable String url) {
        return URLUtil.isNetworkUrl(url);
    }

    public final int getVersionCode(@NotNull Context context) {
        PackageInfo info = PackageHelper.INSTANCE.getPackageInfo(context, context.getPackageName());
        return info == null ? 0 : info.versionCode;
    }
}
