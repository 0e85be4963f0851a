package com.meldabex.msdk.foundation.tools;

public class AdIds {
    public static Object primaryId;
    public static Object secondaryId;

    public static void fetch(android.content.Context a0) {
    }

    public static Object getPrimaryId() {
        return primaryId;
    }

    public static Object getSecondaryId() {
        return secondaryId;
    }

    public static void init(android.content.Context a0) {
    }
}
