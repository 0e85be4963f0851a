package com.meldabex.msdk.omid;

public class OmidJsLoader {
    public static void init(android.content.Context a0) {
    }

    public static void refresh(android.content.Context a0) {
    }
}
