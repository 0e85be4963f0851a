/*
 * Tracks an output device status reported by a system broadcast. getOutputDeviceStatus returns
 * that status only when ContextHelper classifies the device as CTV, and UNKNOWN for any other
 * category. The stored status changes only after registerPlugReceiver has been called with a
 * context and a broadcast arrives with the checked action and a recognized extra. Until then it
 * stays UNKNOWN.
 */
package com.brimevik.o0mid.l0ibrary.ads.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.ads.adsession.DeviceCategory;
import com.brimevik.o0mid.l0ibrary.ads.adsession.OutputDeviceStatus;

/**
 * Keeps the output device status reported by a system broadcast.
 * The status is only reported on CTV devices.
 */
public class OutputDeviceMonitor {

    /**
     * Static state shared by every receiver that registerPlugReceiver creates and by
     * getOutputDeviceStatus. It is overwritten by each recognized broadcast.
     */
    private static OutputDeviceStatus currentStatus = OutputDeviceStatus.UNKNOWN;

    public static OutputDeviceStatus getOutputDeviceStatus() {
        if (ContextHelper.getDeviceCategory() != DeviceCategory.CTV) {
            return OutputDeviceStatus.UNKNOWN;
        }
        return currentStatus;
    }

    public static void registerPlugReceiver(Context context) {
        // Each call registers a new anonymous receiver; none is kept or unregistered here.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (decrypt_string.decrypt(new int[]{60747, 42, 37, 47, 57, 36, 34, 47, 101, 38, 46, 47, 34, 42, 101, 42, 40, 63, 34, 36, 37, 101, 3, 15, 6, 2, 20, 10, 30, 15, 2, 4, 20, 27, 7, 30, 12}).equals(intent.getAction())) {
                    // An extra of 0 sets NOT_DETECTED and 1 sets UNKNOWN. A missing extra reads as
                    // -1 and, like any other value, leaves the status unchanged.
                    switch (intent.getIntExtra(decrypt_string.decrypt(new int[]{34238, 223, 208, 218, 204, 209, 215, 218, 144, 211, 219, 218, 215, 223, 144, 219, 198, 202, 204, 223, 144, 255, 235, 250, 247, 241, 225, 238, 242, 235, 249, 225, 237, 234, 255, 234, 251}), -1)) {
                        case 0:
                            currentStatus = OutputDeviceStatus.NOT_DETECTED;
                            return;
                        case 1:
                            currentStatus = OutputDeviceStatus.UNKNOWN;
                            return;
                        default:
                            return;
                    }
                }
            }
        }, new IntentFilter(decrypt_string.decrypt(new int[]{17770, 11, 4, 14, 24, 5, 3, 14, 68, 7, 15, 14, 3, 11, 68, 11, 9, 30, 3, 5, 4, 68, 34, 46, 39, 35, 53, 43, 63, 46, 35, 37, 53, 58, 38, 63, 45})));
    }
}
