/*
 * Detects a stalled Android main thread: a background thread posts a ping runnable to the main
 * looper, sleeps one second and checks whether the ping has run. The ping and the watchdog thread
 * share only the responded flag, which the ping sets and the watchdog clears before each new post.
 * After four one-second checks in a row with no response, the listener is told once, on the
 * watchdog thread. start must be called once to begin watching.
 */
package com.norrezo.metrica.impl.core;

import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import com.common.decrypt_string;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AnrWatchdog {

    public interface AnrListener {
        void onAnrDetected();
    }

    private final AnrListener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Thread watchdogThread = new WatchdogThread();

    /**
     * Set by the ping on the main thread, and read and cleared by the watchdog thread, so it is
     * atomic.
     */
    private final AtomicBoolean responded = new AtomicBoolean();

    private final Runnable pingRunnable = new Runnable() {

        @Override
        public void run() {
            AnrWatchdog.this.responded.set(true);
        }
    };

    private final static long INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(1);

    public AnrWatchdog(AnrListener listener) {
        this.listener = listener;
    }

    private class WatchdogThread extends Thread {

        @Override
        public void run() {
            int counted = 0;
            int rest = 0;

            // rest is 0 when a fresh ping must be posted and 1 while the previous ping is still
            // pending; counted is the number of seconds that ping has waited. Example: if the main
            // thread is blocked, checks 1 to 4 fail and the fourth one reports. Later checks push
            // counted to 5, 6 and so on, so there is no second report until the ping runs and a
            // new one is posted.
            while (!this.isInterrupted()) {
                if (rest == 0) {
                    AnrWatchdog.this.responded.set(false);
                    AnrWatchdog.this.mainHandler.post(
                            AnrWatchdog.this.pingRunnable);
                    counted = 0;
                }

                try {
                    Thread.sleep(AnrWatchdog.INTERVAL_MILLIS);
                } catch (InterruptedException e) {
                    // An interrupt during the sleep ends the thread, as does one seen by the loop
                    // condition.
                    return;
                }

                if (!AnrWatchdog.this.responded.get()) {
                    ++counted;
                    if (counted == 4) {
                        // A main thread halted while a debugger is attached is not reported.
                        if (!Debug.isDebuggerConnected()) {
                            AnrWatchdog.this.notifyAnr();
                        }
                    }

                    rest = 1;
                } else rest = 0;
            }
        }
    }

    public void notifyAnr() {
        this.listener.onAnrDetected();
    }

    public void start() {
        try {
            this.watchdogThread.setName(decrypt_string.decrypt(new int[]{
                    0xFE5D, 0x001E, 0x000F, 0x0070, 0x000A, 0x003C, 0x0029, 0x003E, 0x0035, 0x0019, 0x0032, 0x003A,
            }));
        } catch (SecurityException e) {
            // the thread keeps its default name
        }

        // Thread.start throws IllegalThreadStateException if start is called a second time.
        this.watchdogThread.start();
    }
}
