package com.norrezo.metrica.impl.core;

/**
 * The app details ClientInfo reports (its getAppInfo* getters): extra text, name, package, flags
 * and title.
 */
public class AppInfo2 {
    public final String extra;
    public final String name;
    public final String packageName;
    public final int flags;
    public final String title;

    public AppInfo2(String extra, String name, String packageName, int flags, String title) {
        this.extra = extra;
        this.name = name;
        this.packageName = packageName;
        this.flags = flags;
        this.title = title;
    }

    private static volatile AppInfo2 current;

    /**
     * The app's own details, read once from the service locator's context: its process name,
     * Application class name, package, flags and label.
     */
    public static AppInfo2 get() {
        if (current == null) {
            synchronized (AppInfo2.class) {
                if (current == null) {
                    android.content.Context context = ServiceLocator.getInstance().getContext();
                    android.content.pm.ApplicationInfo info = context.getApplicationInfo();
                    current = new AppInfo2(info.processName, info.name, info.packageName, info.flags,
                            String.valueOf(info.loadLabel(context.getPackageManager())));
                }
            }
        }
        return current;
    }
}
