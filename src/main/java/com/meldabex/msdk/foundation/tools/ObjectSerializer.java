package com.meldabex.msdk.foundation.tools;

public class ObjectSerializer {
    public static Object deserialize(java.lang.String a0) {
        return null;
    }

    public static String serialize(java.lang.Object a0) {
        return null;
    }
}
