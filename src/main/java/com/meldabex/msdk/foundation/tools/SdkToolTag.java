/*
 * Declares only a private static string field holding a fixed tag name.
 */
package com.meldabex.msdk.foundation.tools;

public class SdkToolTag {
    private static String tag = "DomainSameSDKTool";
}
