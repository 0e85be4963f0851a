/*
 * Tracks an output-device state from a system broadcast but reports it only on CTV devices.
 * startMonitoring registers a receiver that rewrites the shared static status whenever the
 * matching action arrives, and getCurrentStatus reads that status. Until such a broadcast is
 * received, or on any other device category, callers see UNKNOWN.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.DeviceCategory;
import com.brimevik.o0mid.l0ibrary.app00lovin.adsession.OutputDeviceStatus;

public class OutputDeviceMonitor {
    /**
     * Starts as UNKNOWN and is changed only by the receiver registered in startMonitoring.
     */
    private static OutputDeviceStatus currentStatus = OutputDeviceStatus.UNKNOWN;

    public static OutputDeviceStatus getCurrentStatus() {
        if (DeviceInfo.getDeviceCategory() != DeviceCategory.CTV) {
            return OutputDeviceStatus.UNKNOWN;
        }
        return currentStatus;
    }

    /**
     * Each call registers another anonymous receiver instance, and no reference to it is kept.
     */
    public static void startMonitoring(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (decrypt_string.decrypt(new int[]{37635, 98, 109, 103, 113, 108, 106, 103, 45, 110, 102, 103, 106, 98, 45, 98, 96, 119, 106, 108, 109, 45, 75, 71, 78, 74, 92, 66, 86, 71, 74, 76, 92, 83, 79, 86, 68}).equals(intent.getAction())) {
                    // A missing extra reads as -1 and, like any value other than 0 or 1, leaves
                    // the status unchanged. A value of 0 sets NOT_DETECTED and 1 sets UNKNOWN.
                    int state = intent.getIntExtra(decrypt_string.decrypt(new int[]{18240, 33, 46, 36, 50, 47, 41, 36, 110, 45, 37, 36, 41, 33, 110, 37, 56, 52, 50, 33, 110, 1, 21, 4, 9, 15, 31, 16, 12, 21, 7, 31, 19, 20, 1, 20, 5}), -1);
                    switch (state) {
                        case 0:
                            OutputDeviceMonitor.currentStatus = OutputDeviceStatus.NOT_DETECTED;
                            return;
                        case 1:
                            OutputDeviceMonitor.currentStatus = OutputDeviceStatus.UNKNOWN;
                            return;
                        default:
                            return;
                    }
                }
            }
        }, new IntentFilter(decrypt_string.decrypt(new int[]{29490, 83, 92, 86, 64, 93, 91, 86, 28, 95, 87, 86, 91, 83, 28, 83, 81, 70, 91, 93, 92, 28, 122, 118, 127, 123, 109, 115, 103, 118, 123, 125, 109, 98, 126, 103, 117})));
    }
}
