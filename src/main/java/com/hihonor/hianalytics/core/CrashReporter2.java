/*
 * Records the latest throwable as a class name plus stack-trace text and hands both to a listener
 * as a JSON object. getInstance returns one shared object; enable stores the listener, sets the
 * enabled flag and installs this object as the default uncaught-exception handler, keeping the
 * handler it replaced. Throwables reach report either directly or through uncaughtException, which
 * reports and then passes the throwable on to the replaced handler. crashName and crashDetail are
 * shared state: captureCrash fills them, and report reads them and then resets them after each
 * delivery.
 */
package com.hihonor.hianalytics.core;

import android.content.Context;

import com.common.decrypt_string;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashReporter2 implements Thread.UncaughtExceptionHandler {
    /**
     * Created lazily by getInstance while holding the class lock.
     */
    private static CrashReporter2 instance = null;
    
    /**
     * Stack-trace text of the last reportable throwable, or a fixed message for excluded types;
     * starts equal to crashName and is reset to it after each delivery.
     */
    private String crashDetail;
    private String crashName;
    
    /**
     * Volatile because enable and disable may run on one thread while report runs on the crashing
     * thread.
     */
    private volatile boolean enabled;
    /**
     * Default handler that was in place before installation; it is also how installHandler tells
     * whether it has already run.
     */
    private Thread.UncaughtExceptionHandler previousHandler;
    private CrashListener reporter;

    public CrashReporter2() {
        this.crashName = decrypt_string.decrypt(new int[]{1959});
        this.crashDetail = this.crashName;
    }

    /**
     * Runs only while previousHandler is null, so repeated enable calls do not make this object
     * its own predecessor. If no default handler existed, previousHandler stays null, and
     * uncaughtException then only logs.
     */
    private synchronized void installHandler() {
        if (this.previousHandler == null) {
            this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    private void handleCrash(Throwable throwable) {
        captureCrash(throwable);
    }

    /**
     * Matches the exact runtime class name against ten fixed names, so a subclass of an excluded
     * type still counts as reportable. The loop bound of 10 must match the array length.
     */
    private boolean isReportable(String className) {
        String[] excluded = {decrypt_string.decrypt(new int[]{34701, 231, 236, 251, 236, 163, 228, 226, 163, 203, 228, 225, 232, 195, 226, 249, 203, 226, 248, 227, 233, 200, 245, 238, 232, 253, 249, 228, 226, 227}), decrypt_string.decrypt(new int[]{2558, 148, 159, 136, 159, 208, 141, 143, 146, 208, 173, 175, 178, 187, 134, 157, 155, 142, 138, 151, 145, 144}), decrypt_string.decrypt(new int[]{21729, 139, 128, 151, 128, 207, 143, 132, 149, 207, 163, 136, 143, 133, 164, 153, 130, 132, 145, 149, 136, 142, 143}), decrypt_string.decrypt(new int[]{51928, 178, 185, 174, 185, 246, 173, 172, 177, 180, 246, 155, 183, 182, 187, 173, 170, 170, 189, 182, 172, 149, 183, 188, 177, 190, 177, 187, 185, 172, 177, 183, 182, 157, 160, 187, 189, 168, 172, 177, 183, 182}), decrypt_string.decrypt(new int[]{28, 118, 125, 106, 125, 100, 50, 114, 125, 113, 117, 114, 123, 50, 85, 114, 111, 105, 122, 122, 117, 127, 117, 121, 114, 104, 78, 121, 111, 115, 105, 110, 127, 121, 111, 89, 100, 127, 121, 108, 104, 117, 115, 114}), decrypt_string.decrypt(new int[]{27463, 45, 38, 49, 38, 105, 50, 51, 46, 43, 105, 10, 46, 52, 52, 46, 41, 32, 21, 34, 52, 40, 50, 53, 36, 34, 2, 63, 36, 34, 55, 51, 46, 40, 41}), decrypt_string.decrypt(new int[]{30876, 246, 253, 234, 253, 178, 233, 232, 245, 240, 178, 246, 253, 238, 178, 214, 253, 238, 217, 228, 255, 249, 236, 232, 245, 243, 242}), decrypt_string.decrypt(new int[]{37112, 146, 153, 142, 153, 214, 148, 153, 150, 159, 214, 183, 141, 140, 183, 158, 181, 157, 149, 151, 138, 129, 189, 138, 138, 151, 138}), decrypt_string.decrypt(new int[]{61661, 183, 188, 171, 188, 243, 177, 188, 179, 186, 243, 142, 169, 188, 190, 182, 146, 171, 184, 175, 187, 177, 178, 170, 152, 175, 175, 178, 175}), decrypt_string.decrypt(new int[]{64524, 102, 109, 122, 109, 34, 127, 105, 111, 121, 126, 101, 120, 117, 34, 109, 111, 96, 34, 66, 99, 120, 67, 123, 98, 105, 126, 73, 116, 111, 105, 124, 120, 101, 99, 98})};
        for (int i = 0; i < 10; i++) {
            if (className.equals(excluded[i])) {
                return false;
            }
        }
        return true;
    }

    public static CrashReporter2 getInstance() {
        synchronized (CrashReporter2.class) {
            if (instance == null) {
                instance = new CrashReporter2();
            }
            return instance;
        }
    }

    /**
     * Uses only the direct cause's frames when a cause exists, going one level deep, and otherwise
     * the throwable's own frames. Each frame is trimmed and followed by a fixed separator, so the
     * text also ends with that separator.
     */
    private String buildStackTrace(Throwable throwable) {
        StringBuffer stringBuffer = new StringBuffer();
        Throwable cause = throwable.getCause();
        StackTraceElement[] stackTrace = cause != null ? cause.getStackTrace() : throwable.getStackTrace();
        for (StackTraceElement stackTraceElement : stackTrace) {
            stringBuffer.append(stackTraceElement.toString().trim());
            stringBuffer.append(decrypt_string.decrypt(new int[]{59111, 237}));
        }
        return stringBuffer.toString();
    }

    /**
     * Stores state only and delivers nothing; report decides whether the listener sees it.
     */
    private void captureCrash(Throwable throwable) {
        String name = throwable.getClass().getName();
        Logger2.info(decrypt_string.decrypt(new int[]{25547, 136, 185, 170, 184, 163, 131, 170, 165, 175, 167, 174, 185}), decrypt_string.decrypt(new int[]{63097, 26, 11, 24, 10, 17, 89, 28, 11, 11, 22, 11, 89, 16, 10, 89, 62, 11, 28, 0, 89, 21, 16, 10, 13}));
        if (isReportable(name)) {
            this.crashName = name;
            this.crashDetail = buildStackTrace(throwable);
            return;
        }
        // For an excluded type the stack trace is dropped and crashName keeps its earlier value,
        // which is normally the default.
        this.crashDetail = decrypt_string.decrypt(new int[]{38165, 84, 123, 53, 112, 109, 118, 112, 101, 97, 124, 122, 123, 53, 122, 118, 118, 96, 103, 103, 112, 113});
    }

    public void enable(Context context, CrashListener listener) {
        this.reporter = listener;
        this.enabled = true;
        installHandler();
    }

    /**
     * Only clears the flag: the handler stays installed, and report still records each throwable
     * but stops passing it to the listener.
     */
    public void disable() {
        this.enabled = false;
    }

    /**
     * Returns false only for null input; any other throwable yields true, even while disabled.
     */
    public boolean report(Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        handleCrash(throwable);
        if (this.enabled) {
            JSONObject crashInfo = new JSONObject();
            try {
                crashInfo.put(decrypt_string.decrypt(new int[]{51599, 208, 236, 253, 238, 252, 231, 208, 236, 227, 238, 252, 252}), this.crashName);
                crashInfo.put(decrypt_string.decrypt(new int[]{12929, 222, 226, 243, 224, 242, 233, 222, 242, 245, 224, 226, 234}), this.crashDetail);
            } catch (JSONException e) {
                Logger2.warn(decrypt_string.decrypt(new int[]{5847, 148, 165, 182, 164, 191, 159, 182, 185, 179, 187, 178, 165}), decrypt_string.decrypt(new int[]{56631, 82, 65, 82, 89, 67, 122, 86, 89, 86, 80, 82, 69, 23, 95, 86, 89, 83, 91, 82, 69, 114, 79, 23, 93, 68, 88, 89, 23, 71, 66, 67, 23, 82, 69, 69, 88, 69, 22}));
            }
            // The listener set by enable; it is reached only after enable has set the flag.
            this.reporter.onCrash(crashInfo);
            // Resetting both fields keeps a later report of an excluded type from resending this
            // crash's name.
            this.crashName = decrypt_string.decrypt(new int[]{11233});
            this.crashDetail = this.crashName;
        }
        return true;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String tag = decrypt_string.decrypt(new int[]{58318, 141, 188, 175, 189, 166, 134, 175, 160, 170, 162, 171, 188});
        Logger2.error(tag, decrypt_string.decrypt(new int[]{1414, 243, 232, 229, 231, 243, 225, 238, 242, 195, 254, 229, 227, 246, 242, 239, 233, 232, 166, 233, 229, 229, 243, 244}));
        if (this.previousHandler != null) {
            if (report(throwable)) {
                Logger2.error(tag, decrypt_string.decrypt(new int[]{7961, 77, 113, 107, 118, 110, 120, 123, 117, 124, 57, 112, 106, 57, 125, 118, 112, 119, 126, 55}));
            }
            // Delegation comes after report, so the listener runs before the replaced handler
            // takes over.
            this.previousHandler.uncaughtException(thread, throwable);
        }
    }
}
