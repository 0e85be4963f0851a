/*
 * Tracks whether the screen is on, through one shared instance held in SingletonHolder. register
 * records the context, seeds screenOn from PowerManager and registers a ScreenStateReceiver, which
 * updates screenOn and notifies the listeners list on each broadcast. The receiver reads and
 * writes this state while holding this object's lock, the same lock register uses.
 */
package com.miterix.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScreenStateManager {
    public Context context;
    public List<StateListener> listeners;
    public BroadcastReceiver receiver;
    public boolean screenOn;

    public interface StateListener {
        void onStateChanged(boolean screenOn);
    }

    public static class SingletonHolder {
        public static ScreenStateManager instance = new ScreenStateManager();
    }

    public ScreenStateManager() {
        // A copy-on-write list lets the receiver iterate the listeners while others are added,
        // without a ConcurrentModificationException.
        CopyOnWriteArrayList<StateListener> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
        this.listeners = copyOnWriteArrayList;
    }

    /**
     * Registers the receiver of the screen's on, off and unlock broadcasts, once for each app.
     */
    public synchronized void register(Context context) {
        // Repeat calls with the same context return early, so that context gets only one receiver.
        if (receiver != null && this.context == context) {
            return;
        }
        this.context = context;
        android.os.PowerManager power = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Without a PowerManager the screen is assumed to be on.
        screenOn = power == null || power.isInteractive();
        receiver = new ScreenStateReceiver(this);
        android.content.IntentFilter filter = new android.content.IntentFilter(android.content.Intent.ACTION_SCREEN_ON);
        filter.addAction(android.content.Intent.ACTION_SCREEN_OFF);
        filter.addAction(android.content.Intent.ACTION_USER_PRESENT);
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
