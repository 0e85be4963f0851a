package com.ads.media;

/**
 * Present on a ReportingBridge while debug output is on.
 */
public final class DebugLogger {
}
