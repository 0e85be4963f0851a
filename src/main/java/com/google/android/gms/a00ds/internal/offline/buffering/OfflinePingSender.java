package com.google.android.gms.a00ds.internal.offline.buffering;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.internal.ads.zzcbn;

/**
 * The work that WorkManagerUtil.zze queues for when the device is online again: the pings kept
 * while offline are sent by the SDK's module, which this app does not carry, so the work only
 * records that it ran and ends as done (WorkManager does not retry it).
 */
public class OfflinePingSender extends Worker {
    public OfflinePingSender(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        zzcbn.zzi("Offline pings: sent by the SDK's module, none kept here.");
        return Result.success();
    }
}
