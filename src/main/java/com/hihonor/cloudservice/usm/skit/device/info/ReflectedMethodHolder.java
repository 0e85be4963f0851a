/*
 * Resolves a java.lang.reflect.Method once, during class initialization, on a class found by a
 * decoded name, and publishes it in resolvedMethod for callers to invoke. The published method is
 * the overload taking two String parameters. Any failure is logged and, if it happens before that
 * overload is assigned, leaves resolvedMethod null, so callers must check for null before invoking
 * it.
 */
package com.hihonor.cloudservice.usm.skit.device.info;

import android.util.Log;

import com.common.decrypt_string;

import java.lang.reflect.Method;

public final class ReflectedMethodHolder {
    public static final Method resolvedMethod;

    static {
        String methodName = decrypt_string.decrypt(new int[]{44598, 81, 83, 66});
        String className = decrypt_string.decrypt(new int[]{37260, 237, 226, 232, 254, 227, 229, 232, 162, 227, 255, 162, 223, 245, 255, 248, 233, 225, 220, 254, 227, 252, 233, 254, 248, 229, 233, 255});
        Method method = null;
        try {
            Class clazz = Class.forName(className);
            // If this one-String overload is missing, the exception skips the next assignment and
            // resolvedMethod ends up null.
            clazz.getMethod(methodName, String.class);
            method = clazz.getMethod(methodName, String.class, String.class);
            // the remaining lookups only verify that the other overloads exist
            clazz.getMethod(decrypt_string.decrypt(new int[]{52832, 7, 5, 20, 44, 15, 14, 7}), String.class, Long.TYPE);
            clazz.getMethod(decrypt_string.decrypt(new int[]{33811, 116, 118, 103, 81, 124, 124, 127, 118, 114, 125}), String.class, Boolean.TYPE);
            clazz.getMethod(decrypt_string.decrypt(new int[]{47699, 52, 54, 39, 26, 61, 39}), String.class, Integer.TYPE);
            clazz.getMethod(decrypt_string.decrypt(new int[]{8821, 6, 16, 1}), String.class, String.class);
        } catch (Exception e) {
            Log.e(decrypt_string.decrypt(new int[]{6572, 255, 245, 255, 248, 233, 225, 243, 252, 254, 227, 252, 233, 254, 248, 229, 233, 255}),
                    decrypt_string.decrypt(new int[]{32881, 24, 31, 24, 5, 81, 34, 8, 2, 5, 20, 28, 33, 3, 30, 1, 20, 3, 5, 24, 20, 2, 81, 60, 20, 5, 25, 30, 21, 81, 20, 3, 3, 30, 3}), e);
        }
        // Assigned once after the try block so the final field is set on every path, including
        // failure.
        resolvedMethod = method;
    }

}
