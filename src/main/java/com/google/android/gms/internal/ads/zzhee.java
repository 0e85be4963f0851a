package com.google.android.gms.internal.ads;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * The connection to the browser's custom tabs service: hands the client to zzbed, and drops it
 * when the service goes away.
 */
final class zzhee extends CustomTabsServiceConnection {
    private final zzbed zza;

    zzhee(zzbed helper) {
        this.zza = helper;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        this.zza.zzc(client);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.zza.zzd();
    }
}
