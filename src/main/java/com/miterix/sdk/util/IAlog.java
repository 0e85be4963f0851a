/*
 * Static logging front that sends every call to each FMPLogger in the loggers list, which starts
 * with one shared AdLogger. The list is a CopyOnWriteArrayList, so each loop iterates a snapshot
 * and is not disturbed by loggers added at the same time. The short aliases i, warn, log(String)
 * and logStackTrace forward to info, warning or debug. tagOf and tagOfClass build tags from the
 * current thread name, the simple class name and an identity hash in hex.
 */
package com.miterix.sdk.util;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.logger.AdLogger;
import com.torvotro.miterix.sdk.logger.FMPLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IAlog {
    /**
     * Threshold read by callers such as ViewVisibilityTracker, which logs its verbose message only
     * when this is 2 or less; the methods in this class do not check it.
     */
    public static int logLevel = 4;
    public static final AdLogger defaultLogger = new AdLogger();
    /**
     * The instance initializer adds the default logger during class initialization; defaultLogger
     * is declared above, so it is already set by then.
     */
    public static final List<FMPLogger> loggers = new CopyOnWriteArrayList<FMPLogger>() {
        {
            add(IAlog.getDefaultLogger());
        }
    };

    public static AdLogger getDefaultLogger() {
        return defaultLogger;
    }

    public static String tagOfClass(Class<?> clazz) {
        return decrypt_string.decrypt(new int[]{3058, 218}) + Thread.currentThread().getName() + decrypt_string.decrypt(new int[]{6267, 82, 65, 91}) + clazz.getSimpleName() + decrypt_string.decrypt(new int[]{20084, 47}) + Integer.toHexString(System.identityHashCode(clazz)) + decrypt_string.decrypt(new int[]{50961, 76, 49});
    }

    /**
     * Same layout as tagOfClass but keyed on an instance, so two objects of one class get
     * different hex identity hashes.
     */
    public static String tagOf(Object object) {
        return decrypt_string.decrypt(new int[]{3119, 7}) + Thread.currentThread().getName() + decrypt_string.decrypt(new int[]{49025, 168, 187, 161}) + object.getClass().getSimpleName() + decrypt_string.decrypt(new int[]{8784, 11}) + Integer.toHexString(System.identityHashCode(object)) + decrypt_string.decrypt(new int[]{3005, 224, 157});
    }

    public static void log(int level, Throwable e, String formatStr, Object... args) {
        for (FMPLogger logger : loggers) {
            logger.log(level, null, formatStr, args);
        }
    }

    public static void error(String formatStr, Throwable e, Object... args) {
        for (FMPLogger logger : loggers) {
            logger.error(formatStr, e, args);
        }
    }

    public static void debug(String formatStr, Object... args) {
        for (FMPLogger logger : loggers) {
            logger.debug(formatStr, args);
        }
    }

    /**
     * Same as error(String, Object...) below: each logger receives a null Throwable.
     */
    public static void errorMessage(String formatStr, Object... args) {
        for (FMPLogger logger : loggers) {
            logger.error(formatStr, null, args);
        }
    }

    public static void info(String formatStr, Object... args) {
        for (FMPLogger logger : loggers) {
            logger.info(formatStr, args);
        }
    }

    public static void verbose(String formatStr, Object... args) {
        for (FMPLogger logger : loggers) {
            logger.verbose(formatStr, args);
        }
    }

    public static void warning(String formatStr, Object... args) {
        for (FMPLogger logger : loggers) {
            logger.warning(formatStr, args);
        }
    }

    public static void log(String formatStr, Object... args) {
        debug(formatStr, args);
    }

    public static void error(String formatStr, Object... args) {
        for (FMPLogger logger : loggers) {
            logger.error(formatStr, null, args);
        }
    }

    public static void i(String formatStr, Object... args) {
        info(formatStr, args);
    }

    public static void warn(String formatStr, Object... args) {
        warning(formatStr, args);
    }

    public static void logStackTrace(String stackTrace) {
        debug(stackTrace);
    }
}
