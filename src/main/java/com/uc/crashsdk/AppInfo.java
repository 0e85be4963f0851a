package com.uc.crashsdk;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.uc.crashsdk.file.HandlerThreads;
import com.uc.crashsdk.file.SdkUtils;
import com.uc.crashsdk.file.TaskRunnable;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * What the crash logs say about the app and the device: package, version, build type, and a
 * block of runtime, process, memory and storage lines (nativeInfo) refreshed every
 * CrashSdkConfig.getInfoUpdateInterval() seconds while the app is not idle.
 */
public final class AppInfo {
    public static String packageName;
    public static String version = "";
    public static String buildType = Build.TYPE;
    public static String extraInfo;
    static String nativeInfo = "";
    static int batteryLevel = -1;
    private static boolean idle = true;
    private static final StringBuilder info = new StringBuilder();

    private AppInfo() {
    }

    /** The app's version name, or "" when the package cannot be read. */
    public static String getAppVersion() {
        try {
            Context context = SdkUtils.getContext();
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Throwable t) {
            return "";
        }
    }

    /** When the installed package was written, as yyMMddHHmmss. */
    public static String getBuildDate() {
        long time = SdkUtils.getSourceDir() == null ? 0 : new File(SdkUtils.getSourceDir()).lastModified();
        return new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date(time));
    }

    /** The app's four bytes of the session key: the start of the package name's MD5. */
    public static byte[] getKeyBytes() {
        return md5Head(packageName);
    }

    static byte[] md5Head(String text) {
        try {
            return Arrays.copyOf(MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes()), 4);
        } catch (Exception e) {
            return new byte[4];
        }
    }

    static String getNativeOptions() {
        return "anr=" + CrashSdkConfig.getAnrTraceStrategy();
    }

    static void initRuntimeInfo() {
        synchronized (info) {
            info.setLength(0);
            line("sdk", Build.VERSION.SDK_INT);
            line("vm", System.getProperty("java.vm.version"));
        }
    }

    static void initProcessInfo() {
        line("pid", Process.myPid());
        line("process", CrashEventDispatcher.getProcessName());
    }

    static void initMemoryInfo() {
        Runtime runtime = Runtime.getRuntime();
        line("heap.max", runtime.maxMemory());
        line("heap.used", runtime.totalMemory() - runtime.freeMemory());
        line("battery", batteryLevel);
    }

    static void initStorageInfo() {
        File data = new File(String.valueOf(SdkUtils.getDataDir()));
        line("data.free", data.getUsableSpace());
        line("data.total", data.getTotalSpace());
        synchronized (info) {
            nativeInfo = info.toString();
        }
    }

    private static void line(String key, Object value) {
        synchronized (info) {
            info.append(key).append(": ").append(value).append('\n');
        }
    }

    /** The app went to the background (idle) or came back; idle stops the info refresh. */
    static void setIdle(boolean isIdle) {
        boolean wasIdle = idle;
        idle = isIdle;
        if (wasIdle && !isIdle) {
            scheduleInfoUpdate(true);
        }
    }

    /** Queues an info refresh, now or after the update interval; none while the interval is 0. */
    static void scheduleInfoUpdate(boolean now) {
        int interval = CrashSdkConfig.getInfoUpdateInterval();
        if (interval > 0) {
            HandlerThreads.postDelayed(HandlerThreads.PARALLEL, new TaskRunnable(201), now ? 0 : interval * 1000L);
        }
    }

    public static void handleMessage(int code) {
        if (code == 201) {
            initRuntimeInfo();
            initProcessInfo();
            initMemoryInfo();
            initStorageInfo();
            if (!idle) {
                scheduleInfoUpdate(false);
            }
        }
    }
}
