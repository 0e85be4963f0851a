/*
 * Callbacks the watchdog thread makes after each heartbeat check.
 */
package com.meldabex.msdk.foundation.same.report.crash;

public interface StallListener {
    void onStall(String stackTrace, StackTraceElement[] traces);
    void onResponsive();
}
