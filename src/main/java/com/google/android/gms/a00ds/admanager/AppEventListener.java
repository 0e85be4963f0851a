package com.google.android.gms.a00ds.admanager;

/**
 * Told of each app event that an ad sends: its name and data.
 */
public interface AppEventListener {
    void onAppEvent(String name, String data);
}
