/*
 * Receives a bound service's IBinder in the Android connection callback and passes it to one
 * waiting caller through a one-slot blocking queue. onServiceConnected hands the offer to a shared
 * static executor so the callback returns at once. takeBinder blocks the caller's thread until a
 * binder is queued, and it can run once per instance. Disconnection is only logged.
 */
package com.hihonor.ads.identifier;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.common.decrypt_string;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OaidServiceConnection implements ServiceConnection {
    /**
     * Capacity 1: a second binder offered before the first is taken is dropped, because offer
     * returns false instead of blocking.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    /**
     * Set by the first takeBinder call and never reset, so each instance serves one wait.
     */
    public boolean bound = false;

    /**
     * Shared by all instances: no core threads, up to three workers that exit after 60 idle
     * seconds, a 2048-task queue, and any task beyond that silently discarded.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(0, 3,
            60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(2048),
            new ThreadPoolExecutor.DiscardPolicy());

    // Hands the connected binder over to the caller waiting in takeBinder()
    private void offerBinder(IBinder binder) {
        String tag = decrypt_string.decrypt(new int[]{4045,130,172,164,169,158,168,191,164,187,174,168,142,162,163,163,168,174,185,164,162,163});
        try {
            Log.d(tag, decrypt_string.decrypt(new int[]{42251,100,101,88,110,121,125,98,104,110,72,100,101,101,110,104,127,110,111,43}) + System.currentTimeMillis());
            binderQueue.offer(binder);
        } catch (Throwable e) {
            Log.e(tag, decrypt_string.decrypt(new int[]{57031,168,169,148,162,181,177,174,164,162,132,168,169,169,162,164,179,162,163,231,231}) + e.getMessage());
        }
    }

    // Blocks until the binder arrives; may only be called once
    public IBinder takeBinder() throws InterruptedException {
        if (bound) {
            throw new IllegalStateException();
        }
        bound = true;
        // Waits with no timeout and returns only when a binder arrives or the thread is
        // interrupted.
        return binderQueue.take();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Log.d(decrypt_string.decrypt(new int[]{37039,224,206,198,203,252,202,221,198,217,204,202,236,192,193,193,202,204,219,198,192,193}),
                decrypt_string.decrypt(new int[]{23261,178,179,142,184,175,171,180,190,184,158,178,179,179,184,190,169,184,185}));
        // If the executor discards this task, a caller blocked in takeBinder never wakes.
        EXECUTOR.execute(() -> offerBinder(iBinder));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Log.d(decrypt_string.decrypt(new int[]{41008,127,81,89,84,99,85,66,89,70,83,85,115,95,94,94,85,83,68,89,95,94}),
                decrypt_string.decrypt(new int[]{65345,46,47,18,36,51,55,40,34,36,5,40,50,34,46,47,47,36,34,53,36,37,97}) + System.currentTimeMillis());
    }
}
