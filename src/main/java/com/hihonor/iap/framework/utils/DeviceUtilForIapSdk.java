package com.hihonor.iap.framework.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;

/**
 * Tells a device whose system carries the payment core (a system app) from one that does not.
 */
public final class DeviceUtilForIapSdk {
    private DeviceUtilForIapSdk() {
    }

    public static boolean isHonorNewPhone() {
        try {
            ApplicationInfo info = AppContextProvider.INSTANCE.getSAppContext().getPackageManager().getApplicationInfo(decrypt_string.decrypt(new int[]{45833, 106, 102, 100, 39, 97, 96, 97, 102, 103, 102, 123, 39, 96, 109}), 0);
            return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
