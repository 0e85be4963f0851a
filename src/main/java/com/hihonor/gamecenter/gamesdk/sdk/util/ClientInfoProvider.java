/*
 * Builds the client string as package:versionCode:SDK version, using the app context that
 * GCJointSdk.setApplication stored.
 */
package com.hihonor.gamecenter.gamesdk.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.core.SdkInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Describes the client that reports: the game's package and version, and the SDK's version.
 */
public final class ClientInfoProvider {
    @NotNull
    public static final ClientInfoProvider INSTANCE = new ClientInfoProvider();

    private ClientInfoProvider() {
    }

    @NotNull
    public final String getInfo() {
        Context context = AppContextProvider.INSTANCE.getSAppContext();
        PackageInfo info = PackageHelper.INSTANCE.getPackageInfo(context, context.getPackageName());
        // When the package manager cannot find the package, the version is 0, e.g.
        // "com.example.game:0:" followed by the SDK version.
        String version = info == null ? "0" : String.valueOf(info.versionCode);
        return context.getPackageName() + ":" + version + ":" + SdkInfo.INSTANCE.getVersion();
    }
}
