package com.ads.media;

import android.content.Context;

/**
 * Hands out the SDK's preference files by name (factory.getInstance).
 */
public final class PreferenceStore {
    public static final PreferenceStore factory = new PreferenceStore();

    public Preferences getInstance(Context context, String name) {
        return new Preferences(context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
