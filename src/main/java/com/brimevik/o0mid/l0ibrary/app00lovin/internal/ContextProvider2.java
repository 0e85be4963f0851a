package com.brimevik.o0mid.l0ibrary.app00lovin.internal;

import android.content.Context;

/**
 * The application context that activation hands in; the library's own WebViews are made from it.
 */
public class ContextProvider2 {
    private static final ContextProvider2 INSTANCE = new ContextProvider2();
    private Context context;

    public static ContextProvider2 getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
