package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Finds the native crash library NativeCrashReporter hands to the native side. The files show
 * only this constructor and getLibraryInfo(); the rest is ours, from the tools beside it: the
 * library's ABI is the one CpuAbiMatcher prefers among the ABIs the app's code files ship native
 * libraries for (their lib/ABI/ folders), and NativeLibraryPaths gives, for that ABI, the app's
 * code files (the handler's class path) and the library search path. The info is read once, on
 * the executor, so it is null until then, and stays null when no shipped ABI runs on the device.
 */
public class LibraryInfoProvider {

    /** The out-of-process handler: its class path, the library ABI it loads, and the app's version. */
    public static class HandlerInfo {
        public final String path;
        public final String name;
        public final String version;

        public HandlerInfo(String path, String name, String version) {
            this.path = path;
            this.name = name;
            this.version = version;
        }
    }

    /**
     * The library for this device: its search path, whether the app ships it for the device's
     * primary ABI and for another (secondary) ABI the device runs, and its handler.
     */
    public static class LibraryInfo {
        public final String libraryPath;
        public final boolean primaryEnabled;
        public final boolean secondaryEnabled;
        public final HandlerInfo handler;

        public LibraryInfo(String libraryPath, boolean primaryEnabled, boolean secondaryEnabled, HandlerInfo handler) {
            this.libraryPath = libraryPath;
            this.primaryEnabled = primaryEnabled;
            this.secondaryEnabled = secondaryEnabled;
            this.handler = handler;
        }
    }

    private static final String LIB_FOLDER = "lib/";

    private final Context context;
    private volatile LibraryInfo libraryInfo;

    public LibraryInfoProvider(Context context, Clock2 pathLocator, ICommonExecutor executor) {
        this.context = context;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                libraryInfo = load();
            }
        });
    }

    public LibraryInfo getLibraryInfo() {
        return libraryInfo;
    }

    private LibraryInfo load() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            Set<String> shipped = shippedAbis(packageInfo.applicationInfo);
            String abi = new CpuAbiMatcher(shipped).getPreferredAbi();
            if (abi == null) {
                return null;
            }
            String[] paths = NativeLibraryPaths.getLibraryPaths(context, abi);
            String[] deviceAbis = Build.SUPPORTED_ABIS;
            boolean primary = deviceAbis.length > 0 && shipped.contains(deviceAbis[0]);
            boolean secondary = false;
            for (int i = 1; i < deviceAbis.length; i++) {
                secondary |= shipped.contains(deviceAbis[i]);
            }
            return new LibraryInfo(paths[1], primary, secondary,
                    new HandlerInfo(paths[0], abi, packageInfo.versionName));
        } catch (Throwable e) {
            return null;
        }
    }

    /** The ABIs of the lib/ABI/ folders in the app's base and split code files. */
    private static Set<String> shippedAbis(ApplicationInfo applicationInfo) {
        List<String> sources = new ArrayList<String>();
        sources.add(applicationInfo.sourceDir);
        if (applicationInfo.splitSourceDirs != null) {
            Collections.addAll(sources, applicationInfo.splitSourceDirs);
        }
        Set<String> abis = new HashSet<String>();
        for (String source : sources) {
            if (source == null) {
                continue;
            }
            try {
                ZipFile zip = new ZipFile(source);
                try {
                    Enumeration<? extends ZipEntry> entries = zip.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        int end = name.indexOf('/', LIB_FOLDER.length());
                        if (name.startsWith(LIB_FOLDER) && end > LIB_FOLDER.length()) {
                            abis.add(name.substring(LIB_FOLDER.length(), end));
                        }
                    }
                } finally {
                    zip.close();
                }
            } catch (Exception ignored) {
                // Not a readable archive: it ships nothing.
            }
        }
        return abis;
    }
}
