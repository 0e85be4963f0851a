// Stand-in for the Java side of the library's second native crash handler (the one
// NativeCrashReporter sets up with a Bundle). The native library can't be had, so no library is
// loaded (its version is null), and setting the handler up, cancelling it, updating its runtime
// config and switching its logs do nothing: no native crash is caught.
package com.norrezo.metrica.impl.ac;

import android.os.Bundle;

public final class CrashpadHelper {

    private CrashpadHelper() {
    }

    public static String getLibraryVersion() {
        return null;
    }

    public static void setUpNativeUncaughtExceptionHandler(Bundle bundle) {
    }

    public static void cancelSetUpNativeUncaughtExceptionHandler() {
    }

    public static void updateRuntimeConfig(String config) {
    }

    public static void logsEnabled(boolean enabled) {
    }
}
