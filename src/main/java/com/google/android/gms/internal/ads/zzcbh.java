package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's network (zzt.zzq()): zzn gives the active network's type, -1 with none. */
public final class zzcbh {
    @SuppressWarnings("deprecation")
    public final int zzn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return -1;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info == null ? -1 : info.getType();
        } catch (SecurityException e) {
            return -1;
        }
    }
}
