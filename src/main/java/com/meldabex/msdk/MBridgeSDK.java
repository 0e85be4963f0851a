package com.meldabex.msdk;

public class MBridgeSDK {
    public static final String PLUGIN_LOAD_STATUS = "plugin_load_status";
}
