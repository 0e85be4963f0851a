package com.valnezo.environment;

import android.content.Context;

import java.io.File;

/**
 * The SDK's process-wide environment: where crash reports go, and the marker that tells the SDK's
 * own stack frames from the host's.
 */
public class AppEnvironment {
    private static final AppEnvironment instance = new AppEnvironment();
    private final String stackMarker;
    private volatile File crashDir;
    private boolean handlerInstalled;

    private AppEnvironment() {
        // The SDK's root package: the first two segments of this package's name.
        String pkg = AppEnvironment.class.getPackage().getName();
        stackMarker = pkg.substring(0, pkg.indexOf('.', pkg.indexOf('.') + 1));
    }

    public static AppEnvironment getInstance() {
        return instance;
    }

    /**
     * Keeps the crash report folder of the application and puts the SDK's crash handler in front
     * of the handler that was installed before, once per process.
     */
    public synchronized void init(Context context) {
        crashDir = new File(context.getFilesDir(), "crashes");
        if (!handlerInstalled) {
            handlerInstalled = true;
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            // Without a handler before it (a plain JVM), the crash is printed as the runtime would.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previous != null ? previous : (t, e) -> e.printStackTrace()));
        }
    }

    public String getStackMarker() {
        return stackMarker;
    }

    File getCrashDir() {
        return crashDir;
    }
}
