package com.valnezo.sdk.data;

/**
 * The kinds of ad product and of controller that the SDK tells apart.
 */
public class SdkTypes {

    public enum ProductType {
        BANNER,
        REWARDED_VIDEO,
        OFFERWALL
    }

    /**
     * FALLBACK: the controller that answers every request with a failure when no other runs.
     */
    public enum ControllerType {
        FALLBACK
    }
}
