package com.meldabex.msdk.foundation.tools;

public class ResourceUtils {
    public static int getIdentifier(android.content.Context a0, java.lang.String a1, java.lang.String a2) {
        return 0;
    }

    public static int getResourceId(Object a0, java.lang.String a1, java.lang.String a2) {
        return 0;
    }

    public static android.content.res.Resources getResources(android.content.Context a0) {
        return null;
    }
}
