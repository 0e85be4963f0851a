package com.valnezo.sdk.data;

/**
 * The SDK's enumerations that its reports carry by ordinal.
 */
public class SdkEnums {

    /**
     * The kind of event a report is for; no constant is named by the code.
     */
    public enum Kind {
    }
}
