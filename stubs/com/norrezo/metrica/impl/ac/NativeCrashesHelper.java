// Stand-in for the Java side of the library's native crash handler. The native library (the
// signal handler that writes crash dumps into the given folder) can't be had, so setting the
// handler up, cancelling it and switching its logs do nothing: no native crash is caught.
package com.norrezo.metrica.impl.ac;

public final class NativeCrashesHelper {

    private NativeCrashesHelper() {
    }

    public static void setUpNativeUncaughtExceptionHandler(String directory) {
    }

    public static void cancelSetUpNativeUncaughtExceptionHandler() {
    }

    public static void logsEnabled(boolean enabled) {
    }
}
