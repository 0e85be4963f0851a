package com.hihonor.hianalytics.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.hihonor.hianalytics.core.ComponentManager;
import com.hihonor.hianalytics.util.SystemUtils;

/** Waits for the user to unlock the device, then starts what was held back. */
public class UserUnLockedBroadcastReceiver extends BroadcastReceiver {
    public void register() {
        SystemUtils.getContext().registerReceiver(this, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_USER_UNLOCKED.equals(intent.getAction())) {
            ComponentManager.getInstance().flushPending();
        }
    }
}
