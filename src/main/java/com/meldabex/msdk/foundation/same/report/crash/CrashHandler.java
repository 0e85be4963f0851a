/*
 * Installs itself as the process-wide uncaught-exception handler and, for crashes whose stack
 * trace contains a configured filter text, writes a crash log file and uploads it before killing
 * the process. register() must run first: it saves the previous default handler and installs this
 * one. On a crash, uncaughtException stores the throwable in crashThrowable, reads the filter
 * through getReportUrl, splits it with parseCrashTargets, and calls handleMatchedCrash once per
 * target. A match runs saveCrashLog, which reads crashThrowable, builds the report via
 * buildCrashReport and buildDeviceInfo, then posts message 101 for upload before the delayed kill;
 * a miss goes to the saved previous handler.
 */
package com.meldabex.msdk.foundation.same.report.crash;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.report.ReportSender3;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Held as one lazily created instance; the Context it wraps is the one passed to the first
 * getInstance call.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile CrashHandler instance;
    /**
     * Set by uncaughtException before any matching happens; saveCrashLog returns null while it is
     * still null, so that assignment must stay ahead of handleMatchedCrash.
     */
    private Throwable crashThrowable;
    /**
     * Weak so this long-lived singleton does not keep the Context alive; every reader checks get()
     * for null and gives up quietly.
     */
    private final WeakReference<Context> contextRef;
    // Uploads the saved crash log (message 101 carries the report text and the log file)
    Handler handler = new Handler() {

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // The map comes from handleMatchedCrash and holds the report text and the log File;
            // the casts below would throw ClassCastException if either entry had another type.
            if (message.what == 101) {
                Context context = CrashHandler.this.contextRef.get();
                if (context == null) {
                    return;
                }
                Object obj = message.obj;
                if ((obj instanceof HashMap) && obj != null) {
                    HashMap hashMap = (HashMap) obj;
                    new ReportSender3(context).uploadFile((String) hashMap.get(decrypt_string.decrypt(new int[]{32147, 240, 225, 242, 224, 251, 250, 253, 245, 252})), (File) hashMap.get(decrypt_string.decrypt(new int[]{24060, 154, 149, 144, 153})));
                }
            }
        }
    };
    /**
     * Captured by register(); stays null if register was never called or no handler was installed
     * before, and then non-matching crashes are not passed on to anything.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Private so instances only come from getInstance.
     */
    private CrashHandler(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check stops two racing threads from both constructing one; contexts from later
     * calls are ignored.
     */
    public static CrashHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler(context);
                }
            }
        }
        return instance;
    }

    /**
     * Joins each frame of the top-level throwable with a separator; causes are not included, and
     * this is the text the crash filter is searched in.
     */
    private String getStackTraceString(Throwable th) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < stackTrace.length; i++) {
            sb.append(stackTrace[i].toString() + decrypt_string.decrypt(new int[]{52245, 31}));
        }
        return sb.toString();
    }

    /**
     * Returns null when the Context has been collected, which buildCrashReport treats as a
     * failure; str is stored unchanged, and saveCrashLog passes its timestamp here.
     */
    public final JSONObject buildDeviceInfo(String str) throws JSONException {
        String decrypt = decrypt_string.decrypt(new int[]{25957, 4, 21, 21, 11, 4, 8, 0});
        String decrypt2 = decrypt_string.decrypt(new int[]{36851, 146, 131, 131, 133, 150, 129, 128, 154, 156, 157, 157, 146, 158, 150});
        String decrypt3 = decrypt_string.decrypt(new int[]{22725, 164, 181, 181, 179, 160, 183, 182, 172, 170, 171, 166, 170, 161, 160});
        String decrypt4 = decrypt_string.decrypt(new int[]{2309, 106, 118, 115, 96, 119, 118, 108, 106, 107});
        JSONObject jSONObject = new JSONObject();
        Context context = this.contextRef.get();
        if (context == null) {
            return null;
        }
        // Memory figures in megabytes
        float maxMemoryMb = (float) ((((double) Runtime.getRuntime().maxMemory()) * 1.0d) / 1048576.0d);
        float totalMemoryMb = (float) ((((double) Runtime.getRuntime().totalMemory()) * 1.0d) / 1048576.0d);
        float freeMemoryMb = (float) ((((double) Runtime.getRuntime().freeMemory()) * 1.0d) / 1048576.0d);
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        long usableSpace = externalStorageDirectory.getUsableSpace();
        long totalSpace = externalStorageDirectory.getTotalSpace();
        String formatFileSize = Formatter.formatFileSize(context, usableSpace);
        String formatFileSize2 = Formatter.formatFileSize(context, totalSpace);
        String decrypt5 = decrypt_string.decrypt(new int[]{28732, 81, 93, 68, 99, 81, 89, 81, 83, 78, 69});
        // Max and total memory are stored as strings, e.g. a max of 268435456 bytes gives
        // 268435456 / 1048576 = 256.0 and the value "256.0", while free memory below is stored as
        // a JSON number.
        String valueOf = String.valueOf(maxMemoryMb);
        jSONObject.put(decrypt5, (Object) valueOf);
        String decrypt6 = decrypt_string.decrypt(new int[]{58255, 226, 234, 226, 224, 253, 246, 237, 246, 208, 238, 255, 255});
        String valueOf2 = String.valueOf(totalMemoryMb);
        jSONObject.put(decrypt6, (Object) valueOf2);
        jSONObject.put(decrypt_string.decrypt(new int[]{56203, 249, 238, 230, 234, 226, 229, 226, 229, 236, 212, 230, 238, 230, 228, 249, 242}), (double) freeMemoryMb);
        // Storage sizes are human-readable strings from Formatter.formatFileSize, not byte counts.
        jSONObject.put(decrypt_string.decrypt(new int[]{26256, 227, 244, 243, 241, 226, 244, 207, 226, 245, 253, 241, 249, 254, 244, 245, 226}), (Object) formatFileSize);
        jSONObject.put(decrypt_string.decrypt(new int[]{35632, 68, 95, 68, 81, 92, 67, 64, 81, 83, 85, 67, 68, 66}), (Object) formatFileSize2);
        jSONObject.put(decrypt_string.decrypt(new int[]{13594, 121, 104, 123, 105, 114, 110, 115, 119, 127}), (Object) str);
        // This cached preference value is added only when it is non-empty.
        String string = PrefsCache.getInstance().getString(decrypt_string.decrypt(new int[]{1505, 146, 133, 138, 190, 128, 145, 145, 190, 136, 133}));
        if (!TextUtils.isEmpty(string)) {
            jSONObject.put(decrypt_string.decrypt(new int[]{9563, 58, 43, 43, 50, 63}), (Object) string);
        }
        // Any exception from these lookups, such as getString failing when the app has no label
        // resource, replaces all four fields with fallback values, including ones that had already
        // been written.
        try {
            jSONObject.put(decrypt4, (Object) Integer.valueOf(Build.VERSION.SDK_INT));
            jSONObject.put(decrypt3, (Object) Integer.valueOf(getVersionCode(context)));
            jSONObject.put(decrypt2, (Object) getVersionName(context));
            jSONObject.put(decrypt, (Object) getAppLabel(context));
        } catch (Exception unused) {
            jSONObject.put(decrypt4, (Object) Integer.valueOf(0));
            String decrypt7 = decrypt_string.decrypt(new int[]{52038, 107, 119});
            jSONObject.put(decrypt3, (Object) decrypt7);
            jSONObject.put(decrypt2, (Object) decrypt7);
            jSONObject.put(decrypt, (Object) decrypt_string.decrypt(new int[]{61346}));
        }
        return jSONObject;
    }

    /**
     * Produces a fixed fallback string when device info is null or anything throws; otherwise a
     * header, a classification of the stack from StackTraces.classifyStack, a separator and then
     * the device JSON with the full printed trace added.
     */
    private String buildCrashReport(Throwable th, String str) {
        String decrypt = decrypt_string.decrypt(new int[]{57709});
        try {
            JSONObject buildDeviceInfo = buildDeviceInfo(str);
            if (buildDeviceInfo == null) {
                return decrypt;
            }
            StringWriter stringWriter = new StringWriter();
            // printStackTrace writes the full trace including any causes, unlike
            // getStackTraceString.
            th.printStackTrace(new PrintWriter(stringWriter));
            buildDeviceInfo.put(decrypt_string.decrypt(new int[]{61008, 51, 34, 49, 35, 56, 57, 62, 54, 63}), (Object) stringWriter.toString());
            String jSONObject = buildDeviceInfo.toString();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(decrypt_string.decrypt(new int[]{39449, 114, 124, 96, 36, 43, 41, 41, 41, 41, 44, 43}));
            stringBuffer.append(decrypt_string.decrypt(new int[]{62685, 251}));
            if (th != null) {
                stringBuffer.append(decrypt_string.decrypt(new int[]{16798, 253, 236, 255, 237, 246, 193, 248, 247, 236, 237, 234, 193, 247, 240, 250, 251, 230, 193, 248, 236, 241, 243, 193, 243, 234, 249, 163}));
                stringBuffer.append(StackTraces.classifyStack(th.getStackTrace()));
            } else {
                stringBuffer.append(decrypt_string.decrypt(new int[]{58974, 61, 44, 63, 45, 54, 1, 56, 55, 44, 45, 42, 1, 55, 48, 58, 59, 38, 1, 56, 44, 49, 51, 1, 51, 42, 57, 99, 110}));
            }
            stringBuffer.append(decrypt_string.decrypt(new int[]{14706, 84, 23, 10, 17, 23, 2, 6, 27, 29, 28, 79}));
            stringBuffer.append(jSONObject);
            return stringBuffer.toString();
        } catch (Throwable th2) {
            th2.printStackTrace();
            return decrypt;
        }
    }

    /**
     * Collects capture group 1 of every match in order; a pattern that fails to compile gives an
     * empty list, and a pattern without a group 1 stops at the first match, returning what was
     * collected before it.
     */
    private static List<String> findGroups(String str, String str2) {
        ArrayList arrayList = new ArrayList();
        try {
            Matcher matcher = Pattern.compile(str2).matcher(str);
            while (matcher.find()) {
                arrayList.add(matcher.group(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * str is the crash's stack text and str2 one filter target; an empty target matches every
     * crash, since contains("") is true.
     */
    private void handleMatchedCrash(String str, String str2, Throwable th, Thread thread) {
        if (str.contains(str2)) {
            HashMap<String, Object> saveCrashLog = saveCrashLog();
            // When the log cannot be written, or the map has no file entry, nothing is uploaded,
            // the process is not killed here and the previous handler is not called.
            if (saveCrashLog != null) {
                String decrypt = decrypt_string.decrypt(new int[]{313, 95, 80, 85, 92});
                if (saveCrashLog.get(decrypt) != null) {
                    Message obtain = Message.obtain();
                    HashMap hashMap = new HashMap();
                    // The report is rebuilt with the timestamp saveCrashLog used in the file name,
                    // so report and file carry the same time.
                    hashMap.put(decrypt_string.decrypt(new int[]{43988, 183, 166, 181, 167, 188, 189, 186, 178, 187}), buildCrashReport(th, (String) saveCrashLog.get(decrypt_string.decrypt(new int[]{58959, 59, 38, 34, 42}))));
                    hashMap.put(decrypt, saveCrashLog.get(decrypt));
                    obtain.obj = hashMap;
                    obtain.what = 101;
                    this.handler.sendMessage(obtain);
                    // The two-second sleep inside killProcessAfterDelay is the only time the
                    // posted upload gets before the process ends.
                    killProcessAfterDelay(thread, th);
                }
            }
        } else {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, th);
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        // Notified on every crash, before filtering and outside the try block.
        ReportManager2.getInstance().onCrash();
        try {
            this.crashThrowable = th;
            String reportUrl = getReportUrl();
            List<String> parseCrashTargets = parseCrashTargets(reportUrl);
            // With extracted targets, each one is tested on its own; with none, the whole filter
            // string is used as a single substring.
            if (parseCrashTargets.size() > 0) {
                for (int i = 0; i < parseCrashTargets.size(); i++) {
                    String str = (String) parseCrashTargets.get(i);
                    handleMatchedCrash(getStackTraceString(th), str, th, thread);
                }
                return;
            }
            handleMatchedCrash(getStackTraceString(th), reportUrl, th, thread);
        } catch (Exception e) {
            // Any exception while filtering or saving still ends the process after the delay,
            // without the previous handler.
            killProcessAfterDelay(thread, th);
            e.printStackTrace();
        }
    }

    /**
     * Sleeps 2000 ms, where an interrupt only shortens the wait, then kills this process by its
     * own pid.
     */
    private void killProcessAfterDelay(Thread thread, Throwable th) {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Returns 0 when the package lookup fails, so 0 also marks an unknown version code.
     */
    private int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Uses the crash filter from the config cached for the current app key, falling back to the
     * default config; an empty filter or any exception returns the built-in constant, so the
     * result is never empty.
     */
    public static String getReportUrl() {
        try {
            SdkConfig loadConfig = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
            if (loadConfig == null) {
                loadConfig = ConfigCache.getInstance().createDefaultConfig();
            }
            String crashFilter = loadConfig.getCrashFilter();
            if (!TextUtils.isEmpty(crashFilter)) {
                return crashFilter;
            }
        } catch (Exception unused) {
        }
        return decrypt_string.decrypt(new int[]{53526, 42, 123, 96, 102, 119, 117, 125, 119, 113, 115, 40, 123, 116, 100, 127, 114, 113, 115, 42, 57, 123, 96, 102, 119, 117, 125, 119, 113, 115, 40});
    }

    /**
     * Extracts group 1 of each match of a fixed pattern from the filter text; never returns null,
     * and a filter with no matches gives an empty list.
     */
    public static List<String> parseCrashTargets(String str) {
        String decrypt = decrypt_string.decrypt(new int[]{32627, 79, 30, 5, 3, 18, 16, 24, 18, 20, 22, 77, 91, 93, 89, 76, 90, 79, 92, 30, 5, 3, 18, 16, 24, 18, 20, 22, 77});
        try {
            List<String> findGroups = findGroups(str, decrypt);
            return findGroups == null ? new ArrayList() : findGroups;
        } catch (Exception unused) {
            return new ArrayList();
        }
    }

    /**
     * The previous handler must be read before replacing it, otherwise crashes that match no
     * target could not be handed on.
     */
    public final void register() {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Resolves the label through the app's labelRes resource id; returns null when the package is
     * not found.
     */
    private String getAppLabel(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return context.getResources().getString(packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * On lookup failure the same constant serves as log tag and as the returned value.
     */
    private static String getVersionName(Context context) {
        String decrypt = decrypt_string.decrypt(new int[]{39350});
        try {
            return context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(decrypt, e.getMessage());
            return decrypt;
        }
    }

    /**
     * Returns null when no throwable is recorded or writing fails; otherwise a map holding the
     * written File and the timestamp string used in its name.
     */
    private HashMap<String, Object> saveCrashLog() {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (this.crashThrowable == null) {
            return null;
        }
        // Directory path comes from DirectoryManager plus a suffix and is created when missing.
        String crashDir = DirectoryManager.createDirectories(CacheDirs.CRASH_LOG) + decrypt_string.decrypt(new int[]{3981, 162});
        File file = new File(crashDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // SimpleDateFormat uses the default locale and time zone; the file name is directory,
        // prefix, this timestamp and an extension.
        String format = new SimpleDateFormat(decrypt_string.decrypt(new int[]{5158, 95, 95, 95, 95, 11, 107, 107, 11, 66, 66, 6, 110, 110, 28, 75, 75, 28, 85, 85})).format(new Date(System.currentTimeMillis()));
        File file2 = new File(crashDir + decrypt_string.decrypt(new int[]{46805, 166, 177, 190, 182, 167, 180, 166, 189}) + format + decrypt_string.decrypt(new int[]{24243, 157, 199, 203, 199}));
        try {
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(file2)));
            // The file holds the full report, a separator line, then the printed stack trace;
            // close() flushes the buffered writer before the map is returned.
            printWriter.println(buildCrashReport(this.crashThrowable, format));
            printWriter.println(decrypt_string.decrypt(new int[]{21329, 108, 108, 108, 108}));
            this.crashThrowable.printStackTrace(printWriter);
            printWriter.close();
            hashMap.put(decrypt_string.decrypt(new int[]{43131, 29, 18, 23, 30}), file2);
            hashMap.put(decrypt_string.decrypt(new int[]{20234, 126, 99, 103, 111}), format);
            return hashMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
