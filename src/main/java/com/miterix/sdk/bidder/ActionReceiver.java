/*
 * Turns system broadcasts about device state into updates of the token parameters held by a
 * TokenSession. onReceive matches the intent action against a fixed set of action strings. It then
 * reads the relevant extra, or queries a system service, writes the result into the session's
 * tokenParams and calls refresh. Most branches call refresh only when the new value differs from
 * the stored one, so repeated identical broadcasts do no extra work; the airplane-mode and
 * location branches refresh on every broadcast.
 */
package com.miterix.sdk.bidder;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.serverapi.DeviceDataHelper;
import com.miterix.sdk.util.AndroidUtils;

public class ActionReceiver extends BroadcastReceiver {

    public final Listener listener;

    public ActionReceiver(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action have nothing to match, so they are dropped before any cast.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        String action = intent.getAction();
        if (action.equals(decrypt_string.decrypt(new int[]{11444, 213, 218, 208, 198, 219, 221, 208, 154, 221, 218, 192, 209, 218, 192, 154, 213, 215, 192, 221, 219, 218, 154, 246, 245, 224, 224, 241, 230, 237, 235, 247, 252, 245, 250, 243, 241, 240}))) {
            TokenSession tokenListener = ((TokenSession) listener);
            int extraState = intent.getIntExtra(decrypt_string.decrypt(new int[]{300, 92, 64, 89, 75, 75, 73, 72}), -1);
            // Only extra values 1, 2 and 4 count as using the network; the -1 default for a
            // missing extra counts as not using it.
            boolean isUsingNetwork = extraState == 1 || extraState == 2 || extraState == 4;

            // A null stored value means nothing has been recorded yet, so the first broadcast
            // always writes and refreshes.
            if (tokenListener.tokenParams.isNetworkAvailable == null || tokenListener.tokenParams.isNetworkAvailable != isUsingNetwork) {
                tokenListener.tokenParams.isNetworkAvailable = isUsingNetwork;
                tokenListener.refresh();
            }
            // The battery level comes from the same intent as the network extra, so one broadcast
            // can trigger two refresh calls, one for each changed value.
            String batteryLevel = tokenListener.deviceInfo.getBatteryLevel(intent);
            // Compared as text: the stored int is turned into a string, so a stored 57 against
            // "57" matches and skips the refresh.
            if (!TextUtils.equals(String.valueOf(tokenListener.tokenParams.batteryLevel), batteryLevel)) {
                tokenListener.tokenParams.batteryLevel = Integer.parseInt(batteryLevel);
                tokenListener.refresh();
            }
        } else if (action.equals(decrypt_string.decrypt(new int[]{13880, 89, 86, 92, 74, 87, 81, 92, 22, 81, 86, 76, 93, 86, 76, 22, 89, 91, 76, 81, 87, 86, 22, 121, 113, 106, 104, 116, 121, 118, 125, 103, 117, 119, 124, 125}))) {
            TokenSession tokenListener1 = ((TokenSession) listener);
            // The extra defaults to false when absent, and refresh runs even when the value did
            // not change.
            tokenListener1.tokenParams.isAirplaneMode = intent.getBooleanExtra(decrypt_string.decrypt(new int[]{63781, 86, 81, 68, 81, 64}), false);
            tokenListener1.refresh();
        } else if (action.equals(decrypt_string.decrypt(new int[]{17443, 66, 77, 71, 81, 76, 74, 71, 13, 76, 80, 13, 66, 64, 87, 74, 76, 77, 13, 115, 108, 116, 102, 113, 124, 112, 98, 117, 102, 124, 110, 108, 103, 102, 124, 96, 107, 98, 109, 100, 102, 103}))) {

            TokenSession tokenListener2 = ((TokenSession) listener);
            // Location state is queried from DeviceDataHelper rather than read from the intent, so
            // this broadcast only acts as a trigger.
            tokenListener2.tokenParams.isLocationEnabled = DeviceDataHelper.isLocationEnabled();
            tokenListener2.refresh();
        } else if (action.equals(decrypt_string.decrypt(new int[]{4214, 23, 24, 18, 4, 25, 31, 18, 88, 20, 26, 3, 19, 2, 25, 25, 2, 30, 88, 23, 18, 23, 6, 2, 19, 4, 88, 23, 21, 2, 31, 25, 24, 88, 37, 34, 55, 34, 51, 41, 53, 62, 55, 56, 49, 51, 50}))
                || action.equals(decrypt_string.decrypt(new int[]{30019, 34, 45, 39, 49, 44, 42, 39, 109, 33, 47, 54, 38, 55, 44, 44, 55, 43, 109, 34, 39, 34, 51, 55, 38, 49, 109, 34, 32, 55, 42, 44, 45, 109, 0, 12, 13, 13, 6, 0, 23, 10, 12, 13, 28, 16, 23, 2, 23, 6, 28, 0, 11, 2, 13, 4, 6, 7}))) {
            // Two different actions share this branch, and both read the same int extra, with
            // Integer.MIN_VALUE when it is absent.
            TokenSession tokenListener4 = ((TokenSession) listener);
            int stateExtra = intent.getIntExtra(decrypt_string.decrypt(new int[]{16479, 62, 49, 59, 45, 48, 54, 59, 113, 61, 51, 42, 58, 43, 48, 48, 43, 55, 113, 62, 59, 62, 47, 43, 58, 45, 113, 58, 39, 43, 45, 62, 113, 28, 16, 17, 17, 26, 28, 11, 22, 16, 17, 0, 12, 11, 30, 11, 26}), Integer.MIN_VALUE);
            // Only state 2 maps to true; every other value, including the missing-extra default,
            // stores null rather than false, so after this branch the field is either true or
            // null.
            Boolean plugged = stateExtra == 2 ? true : null;
            if (tokenListener4.tokenParams.isHeadphonePlugged != plugged) {
                tokenListener4.tokenParams.isHeadphonePlugged = plugged;
                tokenListener4.refresh();
            }
        } else if (action.equals(decrypt_string.decrypt(new int[]{56674, 3, 12, 6, 16, 13, 11, 6, 76, 15, 7, 6, 11, 3, 76, 48, 43, 44, 37, 39, 48, 61, 47, 45, 38, 39, 61, 33, 42, 35, 44, 37, 39, 38}))) {
            TokenSession tokenListener5 = ((TokenSession) listener);
            int statusExtra = intent.getIntExtra(decrypt_string.decrypt(new int[]{46886, 71, 72, 66, 84, 73, 79, 66, 8, 75, 67, 66, 79, 71, 8, 99, 126, 114, 116, 103, 121, 116, 111, 104, 97, 99, 116, 121, 107, 105, 98, 99}), -1);
            // Status values 0 and 1 count as power saving on; anything else, including the -1
            // default, counts as off.
            boolean enabled = statusExtra == 0 || statusExtra == 1;

            if (tokenListener5.tokenParams.isPowerSaveMode == null
                    || tokenListener5.tokenParams.isPowerSaveMode != enabled) {
                tokenListener5.tokenParams.isPowerSaveMode = enabled;
                tokenListener5.refresh();
            }
        } else if (action.equals(decrypt_string.decrypt(new int[]{32749, 140, 131, 137, 159, 130, 132, 137, 195, 140, 157, 157, 195, 140, 142, 153, 132, 130, 131, 195, 164, 163, 185, 168, 191, 191, 184, 189, 185, 164, 162, 163, 178, 171, 164, 161, 185, 168, 191, 178, 174, 165, 172, 163, 170, 168, 169}))) {
            TokenSession tokenListener6 = ((TokenSession) listener);
            NotificationManager notificationManager = (NotificationManager) AndroidUtils.application
                    .getSystemService(decrypt_string.decrypt(new int[]{48853, 187, 186, 161, 188, 179, 188, 182, 180, 161, 188, 186, 187}));
            int interruptionFilter = notificationManager.getCurrentInterruptionFilter();
            // The Android filter constants are UNKNOWN=0, ALL=1, PRIORITY=2, NONE=3 and ALARMS=4,
            // so this range treats priority-only, total silence and alarms-only as do-not-disturb,
            // and ALL or UNKNOWN as off.
            boolean dndMode = interruptionFilter >= NotificationManager.INTERRUPTION_FILTER_PRIORITY
                    && interruptionFilter <= NotificationManager.INTERRUPTION_FILTER_ALARMS;
            if (tokenListener6.tokenParams.isDoNotDisturb == null
                    || tokenListener6.tokenParams.isDoNotDisturb != dndMode) {
                tokenListener6.tokenParams.isDoNotDisturb = dndMode;
                tokenListener6.refresh();
            }
        }
    }
}
