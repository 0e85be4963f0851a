package com.brimevik.o0mid.l0ibrary.app00lovin.internal;

import android.content.Context;

/**
 * The session environment that activation records: the app's id, which goes to the page with each
 * session's start.
 */
public class h_2 {
    private static final h_2 INSTANCE = new h_2();
    private String appId;

    public static h_2 c() {
        return INSTANCE;
    }

    public void a(Context context) {
        appId = context.getApplicationContext().getPackageName();
    }

    public String b() {
        return appId;
    }
}
