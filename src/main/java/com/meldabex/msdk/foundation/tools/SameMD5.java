package com.meldabex.msdk.foundation.tools;

public class SameMD5 {
    public static String getMD5(Object a0) {
        return null;
    }
}
