/*
 * Builds a list of periodic tasks at construction and starts them on demand; only the main process
 * gets the session sync task, so in other processes runAll starts nothing.
 */
package com.ralnevan.insight.j;

import android.content.Context;
import android.os.Handler;

import com.ralnevan.insight.l.Logger2;
import com.ralnevan.insight.l.NetUtils;
import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

public final class TaskDispatcher {
    private List<LogConfig> tasks = new ArrayList<>(3);

    private TaskDispatcher(Handler handler, Context context) {
        if (NetUtils.isMainProcess(context)) {
            // Passed a delay of 0 and a period of 15000.
            this.tasks.add(new SessionSyncTask(handler, 0, 15000));
        }
    }

    public static TaskDispatcher create(Handler handler, Context context) {
        return new TaskDispatcher(handler, context);
    }

    public void runAll() {
        Logger2.log(decrypt_string.decrypt(new int[]{38114, 185, 177, 129, 138, 135, 134, 151, 142, 135, 182, 131, 145, 137, 175, 131, 140, 131, 133, 135, 144, 191, 194, 135, 154, 135, 129, 151, 150, 135, 206, 194, 150, 131, 145, 137, 194, 145, 139, 152, 135, 223}) + this.tasks.size());
        for (LogConfig task : this.tasks) {
            try {
                // A failing start is swallowed so the remaining tasks still start.
                task.start();
            } catch (Throwable th) {
            }
        }
    }
}
