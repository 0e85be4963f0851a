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
}
