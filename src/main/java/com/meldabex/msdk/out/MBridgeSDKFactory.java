package com.meldabex.msdk.out;

import com.meldabex.msdk.MBridgeSDK;

/**
 * The public entry that apps call: one MBridgeSDK for the process.
 */
public class MBridgeSDKFactory {
    private static MBridgeSDK mBridgeSDK;

    public static synchronized MBridgeSDK getMBridgeSDK() {
        if (mBridgeSDK == null) {
            mBridgeSDK = new MBridgeSDK();
        }
        return mBridgeSDK;
    }
}
