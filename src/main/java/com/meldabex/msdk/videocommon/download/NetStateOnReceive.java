/*
 * Reacts to a matching connectivity broadcast by steering UnitCacheManager. On an available Wi-Fi
 * network, type 1, it calls resumeAll(true); on mobile data, type 0, it calls refreshAll. With no
 * usable network it calls setPaused(false). Any other network type does nothing.
 */
package com.meldabex.msdk.videocommon.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.common.decrypt_string;

public class NetStateOnReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = decrypt_string.decrypt(new int[]{31476, 149, 154, 144, 134, 155, 157, 144, 218, 154, 145, 128, 218, 151, 155, 154, 154, 218, 183, 187, 186, 186, 177, 183, 160, 189, 162, 189, 160, 173, 171, 183, 188, 181, 186, 179, 177});
            // Other broadcast actions are ignored, and any failure, including a null manager, is
            // caught and printed.
            if (!action.equals(intent.getAction())) return;
            String cm = decrypt_string.decrypt(new int[]{50349, 206, 194, 195, 195, 200, 206, 217, 196, 219, 196, 217, 212});
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(cm);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network != null && network.isAvailable()) {
                int type = network.getType();
                if (type == 1) {
                    UnitCacheManager.getInstance().resumeAll(true);
                } else if (type == 0) {
                    UnitCacheManager.getInstance().refreshAll();
                }
            } else {
                UnitCacheManager.getInstance().setPaused(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
