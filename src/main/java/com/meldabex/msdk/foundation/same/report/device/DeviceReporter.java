/*
 * A static report entry point that takes no arguments and returns nothing.
 */
package com.meldabex.msdk.foundation.same.report.device;

public class DeviceReporter {
    public static void report() {
    }
}
