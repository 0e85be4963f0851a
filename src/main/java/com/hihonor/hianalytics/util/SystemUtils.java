package com.hihonor.hianalytics.util;

import android.app.Application;
import android.content.Context;
import android.os.UserManager;

/**
 * The analytics SDK's hold on the app: its context (set once at the start), the user's lock
 * state, the process name, and log-safe forms of values and exceptions.
 */
public final class SystemUtils {
    private static volatile Context context;
    private static volatile boolean disabled;
    private static volatile boolean debugEnabled;
    private static volatile boolean encryptionDisabled;

    private SystemUtils() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Data may be written only once the user has unlocked the device. */
    public static boolean isUserUnlocked() {
        Context c = context;
        if (c == null) {
            return false;
        }
        UserManager userManager = (UserManager) c.getSystemService(Context.USER_SERVICE);
        return userManager == null || userManager.isUserUnlocked();
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static String getCurrentProcessName() {
        return getProcessName();
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static void setDisabled(boolean value) {
        disabled = value;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static boolean isEncryptionDisabled() {
        return encryptionDisabled;
    }

    /** The exception's type only: its message may carry user data. */
    public static String getDesensitizedException(Throwable th) {
        return th == null ? "" : th.getClass().getName();
    }

    /** All but the first and last two characters masked. */
    public static String getDesensitizedString(String text) {
        if (text == null || text.length() <= 4) {
            return text == null ? "" : "****";
        }
        StringBuilder sb = new StringBuilder(text.substring(0, 2));
        for (int i = 2; i < text.length() - 2; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - 2)).toString();
    }

    public static String desensitize(String text) {
        return getDesensitizedString(text);
    }

    public static String anonymize(String text) {
        return getDesensitizedString(text);
    }
}
