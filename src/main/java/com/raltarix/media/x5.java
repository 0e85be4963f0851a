package com.raltarix.media;

import android.content.Context;
import android.content.SharedPreferences;

import com.ads.media.PreferenceStore;

/**
 * A preferences file of the SDK; b.a(context, name) opens it, c() gives its preferences.
 */
public final class x5 {
    public static final a_2 b = new a_2();
    private final SharedPreferences prefs;

    private x5(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public SharedPreferences c() {
        return prefs;
    }

    public static final class a_2 {
        public x5 a(Context context, String name) {
            return new x5(PreferenceStore.factory.getInstance(context, name).prefs);
        }
    }
}
