/*
 * Thin wrappers over Class.forName, getDeclaredMethod and Method.invoke. Lookup failures reach the
 * caller as the checked reflection exceptions, and nothing is caught here.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection on classes the SDK cannot link against (system properties and device classes).
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    @NotNull
    public static Class<?> forName(@Nullable String className) throws ClassNotFoundException {
        // A null name becomes ClassNotFoundException, so callers handle a single exception type.
        if (className == null) {
            throw new ClassNotFoundException("no class name");
        }
        return Class.forName(className);
    }

    @NotNull
    public static Class<?> classForName(@Nullable String className) throws ClassNotFoundException {
        // Behaves exactly like forName.
        return forName(className);
    }

    @NotNull
    public static Method getMethod(@NotNull Class<?> type, @NotNull String name, @NotNull Class<?>... parameterTypes) throws NoSuchMethodException {
        // getDeclaredMethod finds methods of any access level declared on this class itself, but
        // not inherited ones. setAccessible lets private ones be called.
        Method method = type.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return method;
    }

    @Nullable
    public static Object invoke(@NotNull Method method, @Nullable Object target, @NotNull Object... args) throws IllegalAccessException, InvocationTargetException {
        // Pass null as the target for a static method. An exception thrown by the invoked method
        // arrives wrapped in InvocationTargetException.
        return method.invoke(target, args);
    }
}
