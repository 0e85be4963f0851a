/*
 * Builds the explicit Intent that starts MetricaService within the calling app's own package. The
 * intent gets a fixed action and a URI whose authority is the package name. It also carries the
 * app's manifest meta-data as extras, the process id and SDK version as query parameters, and the
 * stored startup state serialized to a string. A failed meta-data lookup only leaves those extras
 * empty.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;

import com.common.decrypt_string;
import com.norrezo.metrica.MetricaService;

public final class ServiceIntentFactory {
    private static final PackageInfoHelper sharedHolder = new PackageInfoHelper();

    @NonNull
    public static Intent createServiceIntent(final Context context) {
        // FLAG_INCLUDE_STOPPED_PACKAGES lets the intent match components of packages that are in
        // the stopped state.
        final int flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES;
        final Intent intent = new Intent(context, MetricaService.class)
                .setAction(decrypt_string.decrypt(new int[]{64563, 80, 92, 94, 29, 74, 82, 93, 3, 3, 87, 86, 75, 29, 94, 86, 71, 65, 90, 80, 82, 29, 122, 126, 86, 71, 65, 90, 80, 82, 96, 86, 65, 69, 90, 80, 86}))
                .setData(new Uri.Builder()
                        .scheme(decrypt_string.decrypt(new int[]{7575, 250, 242, 227, 229, 254, 244, 246}))
                        .authority(context.getPackageName())
                        .build())
                .addFlags(flags);

        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (Throwable ignored) {
        }
        // With no application info or no meta-data, an empty Bundle is used, so putExtras always
        // receives a non-null argument.
        final Bundle appMetaData = applicationInfo != null
                && applicationInfo.metaData != null
                ? applicationInfo.metaData
                : new Bundle();
        intent.putExtras(appMetaData);
        // The path and query parameters are added on top of the URI set above, which keeps its
        // scheme and authority. The built URI then replaces the intent data.
        final Uri.Builder builder = intent
                .getData()
                .buildUpon()
                .path(decrypt_string.decrypt(new int[]{61018, 57, 54, 51, 63, 52, 46}))
                .appendQueryParameter(
                        decrypt_string.decrypt(new int[]{60537, 9, 16, 29}),
                        String.valueOf(Process.myPid())
                )
                .appendQueryParameter(
                        decrypt_string.decrypt(new int[]{8811, 27, 24, 2, 15}),
                        SessionStorage.sdkVersion
                );
        intent.setData(builder.build());
        final RequestConfig2 storedStartupState = ActivityTracker.getInstance(context).getState();
        // With no stored state, a null string is put under the extra key.
        final String startupState = storedStartupState != null
                ? JsonUtils.serializeStatus(storedStartupState)
                : null;
        intent.putExtra(decrypt_string.decrypt(new int[]{35005, 206, 222, 207, 216, 216, 211, 226, 206, 212, 199, 216}), startupState);

        // The package is taken from the application context, which confines the intent to this
        // app's own components.
        return intent.setPackage(context.getApplicationContext().getPackageName());
    }
}
