/*
 * Drives ReportManager's periodic flush on the main looper. Each code 1 message runs flush(),
 * drops any other queued code 1 and posts the next one through scheduleNext(). An exception thrown
 * before scheduleNext() ends the cycle.
 */
package com.meldabex.msdk.cache2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ManagerHandler extends Handler {
    final ReportManager manager;

    ManagerHandler(ReportManager thiss, Looper l) {
        super(l);
        manager = thiss;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            try {
                manager.flush();
                manager.handler.removeMessages(1);
                manager.scheduleNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
