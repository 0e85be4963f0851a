package com.meldabex.msdk.foundation.tools;

public class PrefStore {
    public static com.meldabex.msdk.scheme.applet.AppletsModel get(android.content.Context a0, java.lang.String a1, Object a2) {
        return null;
    }

    public static void put(android.content.Context a0, java.lang.String a1, Object a2) {
    }

    public static void putInt(android.content.Context a0, java.lang.String a1, int a2) {
    }

    public static void putString(android.content.Context a0, java.lang.String a1, java.lang.String a2) {
    }
}
