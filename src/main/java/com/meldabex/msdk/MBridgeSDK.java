package com.meldabex.msdk;

import android.content.Context;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkInitController;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK object that apps get from MBridgeSDKFactory: it builds the init map under the keys that
 * SdkInitController reads and hands it to SdkInitController.init.
 */
public class MBridgeSDK {
    public enum PLUGIN_LOAD_STATUS {
        INITIAL, LOADING, COMPLETED
    }

    private volatile PLUGIN_LOAD_STATUS status = PLUGIN_LOAD_STATUS.INITIAL;

    public PLUGIN_LOAD_STATUS getStatus() {
        return status;
    }

    /** The init map for an app id and its app key. */
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put(decrypt_string.decrypt(new int[]{49256, 5, 10, 26, 1, 12, 15, 13, 55, 9, 24, 24, 1, 12}), appId);
        map.put(decrypt_string.decrypt(new int[]{55796, 153, 150, 134, 157, 144, 147, 145, 171, 149, 132, 132, 159, 145, 141}), appKey);
        return map;
    }

    public void init(Map map, Context context) {
        status = PLUGIN_LOAD_STATUS.LOADING;
        SdkInitController.getInstance().init(map, context);
        status = PLUGIN_LOAD_STATUS.COMPLETED;
    }
}
