/*
 * Process-wide constants and static switches shared across the SDK. The final flags are fixed at
 * compile time, while the non-final statics can be reassigned at runtime by any caller.
 */
package com.meldabex.msdk;

public class MBridgeConstans {
    // request parameter names the reward loader and formats pass ids under (msdk video)
    public static final String PLACEMENT_ID = "placement_id";
    public static final String KEY_H3C = "h3c";
    public static final boolean DEBUG = false;
    public static final boolean DNT_GUA_ON_UI = false;
    /**
     * Starts at -1 until some caller assigns it.
     */
    public static int GOOGLE_ATP_ID = -1;
    public static boolean INIT_UA_IN = true;
    public static boolean IS_SP_CBT_CF = false;
    public static boolean NATIVE_SHOW_LOADINGPAGER = false;
    public static String OMID_JS_H5_URL;
    public static String OMID_JS_SERVICE_URL;
    public static String OMID_JS_SERVICE_CONTENT;
    public static final boolean VERIFY_ATP_CONSENT = false;
}
