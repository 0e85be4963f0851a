package com.meldabex.msdk.foundation.tools;

public class PayloadDecoder {
    public static String decode(java.lang.String a0) {
        return null;
    }

    public static int queryIndex(java.lang.String a0) {
        return 0;
    }
}
