/*
 * Holds one global debug switch, false until something sets it.
 */
package com.meldabex.msdk.net;

public class LogConfig {
    public static boolean debugEnabled;
}
