/*
 * Adds notification and connectivity helpers to zzv. zzg builds an intent with a decrypted action
 * and the activity's package name as an extra. zzh registers a notification channel with a
 * decrypted id and name, low importance and no badge. zzi reports whether that same channel exists
 * with importance 0. zzj returns 2 when zzt.zzz accepts the context and a decrypted string and
 * mobile data is enabled, and 1 otherwise.
 */
package com.google.android.gms.a00ds.internal.util;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.common.decrypt_string;

public class zzw extends zzv {
    @Override
    public final Intent zzg(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(decrypt_string.decrypt(new int[]{15375,110,97,107,125,96,102,107,33,124,106,123,123,102,97,104,124,33,78,95,95,80,65,64,91,70,73,70,76,78,91,70,64,65,80,92,74,91,91,70,65,72,92}));
        String packageName = activity.getPackageName();
        intent.putExtra(decrypt_string.decrypt(new int[]{20119,246,249,243,229,248,254,243,185,231,229,248,225,254,243,242,229,185,242,239,227,229,246,185,214,199,199,200,199,214,212,220,214,208,210}), packageName);
        return intent;
    }

    @Override
    public final void zzh(Context context, String name, String description) {
        // The name and description parameters are not used; the id and display name come from
        // decrypted constants. Importance 2 is NotificationManager.IMPORTANCE_LOW.
        NotificationChannel notificationChannel = new NotificationChannel(decrypt_string.decrypt(new int[]{38964,91,82,82,88,93,90,81,107,90,91,64,93,82,93,87,85,64,93,91,90,107,87,92,85,90,90,81,88}), decrypt_string.decrypt(new int[]{20527,110,75,98,64,77,15,96,73,73,67,70,65,74,15,97,64,91,70,73,70,76,78,91,70,64,65,92}), 2);
        notificationChannel.setShowBadge(false);
        context.getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
    }

    @Override
    public final boolean zzi(Context context, String key) {
        NotificationChannel notificationChannel = context.getSystemService(NotificationManager.class).getNotificationChannel(decrypt_string.decrypt(new int[]{33343,80,89,89,83,86,81,90,96,81,80,75,86,89,86,92,94,75,86,80,81,96,92,87,94,81,81,90,83}));
        // A missing channel gives false; importance 0 is IMPORTANCE_NONE, meaning notifications on
        // that channel are blocked.
        return notificationChannel != null && notificationChannel.getImportance() == 0;
    }

    @Override
    public final int zzj(Context context, TelephonyManager telephonyManager) {
        com.google.android.gms.a00ds.internal.zzt.zzp();
        // Because of short-circuit evaluation, isDataEnabled is only called when zzz returns true.
        if (zzt.zzz(context, decrypt_string.decrypt(new int[]{43974,167,168,162,180,169,175,162,232,182,163,180,171,175,181,181,175,169,168,232,135,133,133,131,149,149,153,136,131,146,145,137,148,141,153,149,146,135,146,131})) && telephonyManager.isDataEnabled()) {
            return 2;
        }
        return 1;
    }
}
