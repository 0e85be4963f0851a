package com.hihonor.iap.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.common.decrypt_string;
import com.hihonor.iap.sdk.ipc.binding.IapAidlConnection;

/**
 * Where the payment core is: inside the system (its own package) or inside this app (a service of
 * this app that answers the payment action).
 */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    public static boolean isInsideCoreExist(Context context) {
        try {
            context.getPackageManager().getPackageInfo(decrypt_string.decrypt(new int[]{45833, 106, 102, 100, 39, 97, 96, 97, 102, 103, 102, 123, 39, 96, 109}), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isOutsideCoreExist(Context context) {
        Intent intent = new Intent(IapAidlConnection.getServiceString()).setPackage(context.getPackageName());
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }
}
