package com.meldabex.msdk.out;

public class MBridgeSDKFactory {
    public static Object mBridgeSDK;

    public static Object getMBridgeSDK() {
        return mBridgeSDK;
    }
}
