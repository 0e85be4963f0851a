/*
 * Lazily creates one process-wide instance, building a LogInitializer from the application context
 * when one is available, and reports a fixed package name.
 */
package app.device;

import android.content.Context;

import com.common.decrypt_string;

/**
 * Singleton created with the application context.
 */
public class AppContextHolder {

    private static volatile AppContextHolder instance;
    private static final Object LOCK = new Object();

    private AppContextHolder(Context context) {
        new LogInitializer(context);
    }

    public static AppContextHolder getInstance(Context context) {
        // Every call takes the lock, so the instance is created once even when first calls run
        // concurrently; contexts passed after that are ignored.
        synchronized (LOCK) {
            if (instance == null) {
                // Prefers the application context so the singleton does not keep a shorter-lived
                // context, such as an activity, alive.
                if (context.getApplicationContext() != null) {
                    instance = new AppContextHolder(context.getApplicationContext());
                } else {
                    instance = new AppContextHolder(context);
                }
            }
        }
        return instance;
    }

    /**
     * Gets the package name of the application.
     */
    public String getPackageName() {
        // The name is a constant decoded here on each call, not read from the context.
        return decrypt_string.decrypt(new int[]{13392, 51, 63, 61, 126, 56, 57, 56, 63, 62, 63, 34, 126, 57, 52});
    }
}
