package com.meldabex.msdk.mbsignalcommon.reflect;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reflection helper of the JS bridge: finds a class by name through a given class loader, and a
 * method of it that a bridge call may invoke.
 */
public final class LogConfig {
    private final Class<?> type;

    private LogConfig(Class<?> type) {
        this.type = type;
    }

    public static LogConfig getClassLoaderFactory(ClassLoader loader, String className)
            throws ExceptionHolder.ReflectionException {
        try {
            return new LogConfig(Class.forName(className, false, loader));
        } catch (ClassNotFoundException e) {
            throw new ExceptionHolder.ReflectionException(e);
        }
    }

    public final JsonBuilderFactory getMethod(String name, Class<?>... parameterTypes)
            throws ExceptionHolder.ReflectionException {
        try {
            return new JsonBuilderFactory(type.getMethod(name, parameterTypes));
        } catch (NoSuchMethodException e) {
            throw new ExceptionHolder.ReflectionException(e);
        }
    }

    /**
     * One method found by getMethod.
     */
    public static final class JsonBuilderFactory {
        private final Method method;

        JsonBuilderFactory(Method method) {
            this.method = method;
        }

        /**
         * Refuses a static method: bridge calls always go to an object.
         */
        public final void check() throws ExceptionHolder.ReflectionException {
            if (Modifier.isStatic(method.getModifiers())) {
                throw new ExceptionHolder.ReflectionException(new IllegalAccessException(method.getName()));
            }
        }

        public final Object invoke(Object target, Object... args) throws ExceptionHolder.ReflectionException {
            try {
                return method.invoke(target, args);
            } catch (Exception e) {
                throw new ExceptionHolder.ReflectionException(e);
            }
        }
    }

    public static final class ExceptionHolder {
        public static final class ReflectionException extends Exception {
            public ReflectionException(Throwable cause) {
                super(cause);
            }
        }
    }
}
