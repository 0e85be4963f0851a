package com.valnezo.environment;

import android.content.Context;

/**
 * Holds the application context for the SDK's classes that have none of their own. The app's
 * start hands it in.
 */
public class ContextProvider {
    private static final ContextProvider instance = new ContextProvider();
    private volatile Context applicationContext;

    public static ContextProvider getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
