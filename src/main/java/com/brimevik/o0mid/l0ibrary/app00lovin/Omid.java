package com.brimevik.o0mid.l0ibrary.app00lovin;

import android.content.Context;

/**
 * The library's entry: activation with the app's context, once per application.
 */
public final class Omid {
    private static b_2 manager = new b_2();
    private static Context application;

    private Omid() {
    }

    /**
     * Throws IllegalArgumentException on a null context. The first call of an application starts
     * the library's parts; later calls of the same application change nothing. Another application
     * (a new start of the program) gets a manager of its own, so its parts follow it.
     */
    public static synchronized void activate(Context context) {
        if (context != null && context.getApplicationContext() != application) {
            application = context.getApplicationContext();
            manager = new b_2();
        }
        manager.a(context);
    }

    public static synchronized boolean isActive() {
        return manager.b();
    }

    public static String getVersion() {
        return manager.a();
    }
}
