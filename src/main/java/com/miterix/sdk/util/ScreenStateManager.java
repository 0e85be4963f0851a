package com.miterix.sdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A shared instance comes from SingletonHolder. Receivers write screenOn under this object's lock.
 */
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
        // Copy-on-write lets the receiver iterate listeners while others add or remove them,
        // without concurrent modification errors.
        CopyOnWriteArrayList<StateListener> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
        this.listeners = copyOnWriteArrayList;
    }
}
