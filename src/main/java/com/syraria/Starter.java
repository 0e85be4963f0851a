package com.syraria;

import android.content.Context;
import android.content.IntentFilter;

import com.common.decrypt_string;

/**
 * The reporter's start: the network change receiver is registered for the action it checks, and
 * the cached network events are reported with the app, device and battery data on the reporter's
 * thread.
 */
public class Starter {

    public static synchronized void start(Context context) {
        if (ReportHelper.settings != null && FileUtils2.getContext() == context.getApplicationContext()) {
            return;
        }
        FileUtils2.setContext(context);
        ReportHelper.settings = new NetworkChangeReceiver();
        context.getApplicationContext().registerReceiver(ReportHelper.settings,
                new IntentFilter(decrypt_string.decrypt(new int[]{3192,25,22,28,10,23,17,28,86,22,29,12,86,27,23,22,22,86,59,55,54,54,61,59,44,49,46,49,44,33,39,59,48,57,54,63,61})));
        ReportHelper.enabled = true;
        ThreadPoolManager.getInstance().getExecutor().execute(new CacheReportTask(context.getApplicationContext()));
    }
}
