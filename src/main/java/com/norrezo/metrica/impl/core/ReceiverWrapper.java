/*
 * A BroadcastReceiver that moves the handling work out of the receive call. Each broadcast's
 * context and intent are handed to the consumer as a task on the given executor.
 */
package com.norrezo.metrica.impl.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

public class ReceiverWrapper extends BroadcastReceiver {

    @NonNull
    private final PairConsumer<Context, Intent> callback;

    @NonNull
    private final ICommonExecutor executor;

    public ReceiverWrapper(@NonNull PairConsumer<Context, Intent> callback,
                           @NonNull ICommonExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // onReceive returns right after the task is queued. The consumer runs later on whatever
        // thread the executor uses, not inside onReceive.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.accept(context, intent);
            }
        });
    }
}
