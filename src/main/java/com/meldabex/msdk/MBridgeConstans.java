package com.meldabex.msdk;

public class MBridgeConstans {
    public static final boolean DEBUG = false;
    public static final String DNT_GUA_ON_UI = "dnt_gua_on_ui";
    public static final String GOOGLE_ATP_ID = "google_atp_id";
    public static final boolean INIT_UA_IN = false;
    public static final String IS_SP_CBT_CF = "is_sp_cbt_cf";
    public static final String NATIVE_SHOW_LOADINGPAGER = "native_show_loadingpager";
    public static String OMID_JS_H5_URL;
    public static String OMID_JS_SERVICE_URL;
    public static final boolean VERIFY_ATP_CONSENT = false;
}
