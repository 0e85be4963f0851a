/*
 * Provides logging helpers for the library. They cover formatted info, warning and error output
 * under fixed tags, a startup banner with the library API level, stack-trace pattern checks and
 * class probing by name. TagHolder picks its tag from the first class in a fixed list that the
 * class loader can find, falling back to a default. The two compiled patterns are matched against
 * the full printed stack trace of a throwable. loadClass underlies both isClassAvailable and the
 * tag choice.
 */
package com.norrezo.metrica.impl.core;

import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;
import com.norrezo.metrica.YandexMetrica;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.regex.Pattern;

public class LogUtils2 {
    /**
     * Nested holder class, so the class probes run only when getTag() first reads the tag, not
     * when LogUtils2 itself loads.
     */
    static class TagHolder {
        static final String tag;

        static {
            // Load tag based on available class
            tag = LogUtils2.isClassAvailable(decrypt_string.decrypt(new int[]{13705, 234, 230, 228, 167, 252, 231, 224, 253, 240, 186, 237, 167, 249, 229, 232, 240, 236, 251, 167, 220, 231, 224, 253, 240, 217, 229, 232, 240, 236, 251}))
                    ? decrypt_string.decrypt(new int[]{51689, 156, 135, 128, 157, 144})
                    : LogUtils2.isClassAvailable(decrypt_string.decrypt(new int[]{30248, 69, 71, 70, 71, 6, 101, 71, 70, 71, 120, 73, 75, 67, 73, 79, 77, 101, 73, 70, 73, 79, 77, 90}))
                    ? decrypt_string.decrypt(new int[]{30960, 136, 145, 157, 145, 130, 153, 158})
                    : LogUtils2.isClassAvailable(decrypt_string.decrypt(new int[]{22260, 155, 134, 147, 218, 149, 132, 149, 151, 156, 145, 218, 151, 155, 134, 144, 155, 130, 149, 218, 183, 155, 134, 144, 155, 130, 149, 164, 152, 129, 147, 157, 154}))
                    ? decrypt_string.decrypt(new int[]{16626, 145, 157, 128, 150, 157, 132, 147})
                    : LogUtils2.isClassAvailable(decrypt_string.decrypt(new int[]{61039, 12, 0, 2, 65, 9, 14, 12, 95, 95, 10, 13, 0, 0, 4, 65, 29, 10, 14, 12, 27, 65, 61, 10, 14, 12, 27, 61, 0, 0, 27, 57, 6, 10, 24}))
                    ? decrypt_string.decrypt(new int[]{13896, 58, 45, 41, 43, 60})
                    : LogUtils2.isClassAvailable(decrypt_string.decrypt(new int[]{22701, 196, 194, 131, 203, 193, 216, 217, 217, 200, 223, 131, 200, 192, 207, 200, 201, 201, 196, 195, 202, 131, 200, 195, 202, 196, 195, 200, 131, 235, 193, 216, 217, 217, 200, 223, 232, 195, 202, 196, 195, 200}))
                    ? decrypt_string.decrypt(new int[]{49512, 14, 4, 29, 28, 28, 13, 26})
                    : decrypt_string.decrypt(new int[]{39479, 89, 86, 67, 94, 65, 82});
        }
    }

    /**
     * Both patterns are compiled once at class initialization and reused by the match methods;
     * they are applied with find, so a match anywhere in the trace counts.
     */
    private static final Pattern stackTracePattern;
    private static final Pattern secondaryStackTracePattern;

    static {
        stackTracePattern = Pattern.compile(decrypt_string.decrypt(new int[]{36684, 98, 102, 45, 56, 108, 47, 35, 33, 16, 98, 53, 45, 34, 40, 41, 52, 16, 98, 33, 41, 56, 62, 37, 47, 45, 16, 98, 60, 57, 63, 36, 16, 98, 102}));
        secondaryStackTracePattern = Pattern.compile(decrypt_string.decrypt(new int[]{61000, 102, 98, 41, 60, 104, 43, 39, 37, 20, 102, 49, 41, 38, 44, 45, 48, 20, 102, 37, 45, 60, 58, 33, 43, 41, 20, 102, 96, 119, 105, 56, 61, 59, 32, 97}));
    }

    public static String getTag() {
        return TagHolder.tag;
    }

    public static void info(String message, Object... args) {
        // String.format throws IllegalFormatException when the format and arguments disagree, so a
        // literal percent sign in message must be escaped even when no args are passed.
        String formatted = String.format(message, args);
        Log.i(decrypt_string.decrypt(new int[]{31622, 199, 246, 246, 203, 227, 242, 244, 239, 229, 231, 171, 199, 242, 242, 244, 239, 228, 243, 242, 239, 233, 232}), formatted);
    }

    public static void error(Throwable throwable, String message, Object... args) {
        String formatted = String.format(message, args);
        // The throwable is passed to Log.e so that its stack trace is written along with the
        // formatted message.
        Log.e(decrypt_string.decrypt(new int[]{34366, 127, 78, 78, 115, 91, 74, 76, 87, 93, 95, 19, 127, 74, 74, 76, 87, 92, 75, 74, 87, 81, 80}), formatted, throwable);
    }

    public static boolean isClassAvailable(String className) {
        return LogUtils2.loadClass(className) != null;
    }

    /**
     * Renders the whole trace, causes included, through printStackTrace into a string; a null
     * throwable is replaced by a fixed string, and an empty result never matches.
     */
    static boolean matchesSecondaryPattern(Throwable throwable) {
        String stackTrace;
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            stackTrace = stringWriter.toString();
            printWriter.close();
        } else {
            stackTrace = decrypt_string.decrypt(new int[]{37271});
        }

        return !TextUtils.isEmpty(stackTrace) && LogUtils2.secondaryStackTracePattern.matcher(stackTrace).find();
    }

    /**
     * Passing false to Class.forName checks that the class is present without running its static
     * initializers; any throwable, including ClassNotFoundException or a linkage error, yields
     * null.
     */
    public static Class loadClass(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className, false, LogUtils2.class.getClassLoader());
        } catch (Throwable e) {
            clazz = null;
        }
        return clazz;
    }

    static void logLibraryInfo() {
        StringBuilder builder = new StringBuilder();

        builder.append(decrypt_string.decrypt(new int[]{63152, 249, 222, 217, 196, 217, 209, 220, 217, 202, 217, 222, 215, 144, 223, 214, 144, 253, 213, 196, 194, 217, 211, 209, 156, 144}));

        // An empty segment is replaced by a fixed string. A segment whose first character is not
        // uppercase becomes that character uppercased, followed by a fixed suffix rather than by
        // the rest of the original segment.
        String segment = decrypt_string.decrypt(new int[]{21266, 96, 119, 126, 119, 115, 97, 119});
        if (TextUtils.isEmpty(segment)) {
            segment = decrypt_string.decrypt(new int[]{59005});
        } else {
            char firstChar = segment.charAt(0);
            if (!Character.isUpperCase(firstChar)) {
                StringBuilder temp = new StringBuilder();
                temp.append(Character.toUpperCase(firstChar));
                temp.append(decrypt_string.decrypt(new int[]{28779, 14, 7, 14, 10, 24, 14}));
                segment = temp.toString();
            }
        }

        builder.append(segment);
        builder.append(decrypt_string.decrypt(new int[]{41534, 30, 74, 71, 78, 91, 18, 30, 104, 91, 76, 77, 87, 81, 80, 30}));
        builder.append(decrypt_string.decrypt(new int[]{58055, 242, 233, 245, 233, 247})).append(decrypt_string.decrypt(new int[]{38983, 107, 103, 6, 23, 14, 103, 11, 34, 49, 34, 43, 103}));
        // The banner embeds the API level returned by getLibraryApiLevel().
        builder.append(YandexMetrica.getLibraryApiLevel());
        builder.append(decrypt_string.decrypt(new int[]{50522, 118, 122, 30, 59, 46, 63, 62, 122}));
        builder.append(decrypt_string.decrypt(new int[]{37122, 51, 52, 44, 50, 59, 44, 48, 50, 48, 48}));
        builder.append(decrypt_string.decrypt(new int[]{59785, 167}));

        // The assembled banner is written at info level in a single Log.i call.
        Log.i(decrypt_string.decrypt(new int[]{58047, 254, 207, 207, 242, 218, 203, 205, 214, 220, 222}), builder.toString());
    }

    public static void warn(String message, Object... args) {
        String formatted = String.format(message, args);
        Log.w(decrypt_string.decrypt(new int[]{15762, 211, 226, 226, 223, 247, 230, 224, 251, 241, 243, 191, 211, 230, 230, 224, 251, 240, 231, 230, 251, 253, 252}), formatted);
    }

    /**
     * Renders the trace the same way as matchesSecondaryPattern, but tests it against the primary
     * stack-trace pattern.
     */
    static boolean matchesStackTracePattern(Throwable throwable) {
        String stackTrace;
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            throwable.printStackTrace(printWriter);
            stackTrace = stringWriter.toString();
            printWriter.close();
        } else {
            stackTrace = decrypt_string.decrypt(new int[]{37606});
        }

        return !TextUtils.isEmpty(stackTrace) && LogUtils2.stackTracePattern.matcher(stackTrace).find();
    }
}
