package com.miterix.sdk.network;

/**
 * The errors the SDK reports, each with its code.
 */
public enum AdError2 {
    FATAL_CONFIGURATION_ERROR(1),
    FATAL_FEATURES_CONFIG_ERROR(2),
    MRAID_AUTO_ACTION_DETECTED(3),
    IA_AD_DESTROYED_WITHOUT_SHOW(4),
    IGNITE_FLOW_FAILED_TO_LOAD_WEBPAGE(5),
    DV_ERROR_PHASE(6),
    FETCH_TOKEN_DV_ERROR(7),
    MRAID_ERROR_UNSECURE_CONTENT(8);

    public final int val;

    AdError2(int val) {
        this.val = val;
    }
}
