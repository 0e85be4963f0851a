/*
 * Tells whether a stack trace has any frame whose class name matches appClassPattern or
 * sdkClassPattern. Both checks share one scan helper.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.List;
import java.util.regex.Pattern;

public class StackTraceFilter {

    /**
     * Both patterns are compiled once, when the class loads, and then shared by every call.
     */
    private static final Pattern appClassPattern = Pattern.compile(decrypt_string.decrypt(new int[]{
            27980, 47, 35, 33, 16, 98, 53, 45, 34, 40, 41, 52, 16, 98, 33, 41, 56, 62, 37, 47, 45, 16, 98, 100, 115, 109, 60, 57, 63, 36, 101}));

    private static final Pattern sdkClassPattern = Pattern.compile(decrypt_string.decrypt(new int[]{
            1911, 20, 24, 26, 43, 89, 14, 22, 25, 19, 18, 15, 43, 89, 26, 18, 3, 5, 30, 20, 22, 43, 89, 7, 2, 4, 31, 43, 89, 89, 93}));

    /**
     * Uses find, so a match anywhere in the class name is enough, not only a match of the whole
     * name. Returns at the first matching frame. An empty list gives false.
     */
    private boolean containsMatch(List<StackTraceElement> stacktrace, Pattern pattern) {
        for (StackTraceElement element : stacktrace) {
            if (pattern.matcher(element.getClassName()).find()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasAppFrame(List<StackTraceElement> stacktrace) {
        return containsMatch(stacktrace, appClassPattern);
    }

    public boolean hasSdkFrame(List<StackTraceElement> stacktrace) {
        return containsMatch(stacktrace, sdkClassPattern);
    }
}
