/*
 * Tells whether the active network offers internet access, using ConnectivityManager's network
 * capabilities.
 */
package com.ralnevan.insight.l;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Whether the device can reach the network now.
 */
public class ProcessUtils {

    public static boolean isNetworkAvailable(Context context) {
        // A null context, a missing service, no active network or no capabilities each end in
        // false instead of throwing.
        ConnectivityManager cm = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
