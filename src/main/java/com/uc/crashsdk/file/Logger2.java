/*
 * Static logging helpers that share no state and need no setup. The debug-gated group drops
 * messages completely unless CrashSdkConfig.isDebug() is true. The logNative group always emits,
 * and reads CrashStateManager.useNative on each call to pick its destination, so changing that
 * flag takes effect on the next message.
 */
package com.uc.crashsdk.file;

import android.util.Log;

import com.common.decrypt_string;
import com.uc.crashsdk.CrashSdkConfig;
import com.uc.crashsdk.CrashStateManager;
import com.uc.crashsdk.JNIBridge;

/**
 * SDK 内部日志工具类，提供带级别控制的日志输出。
 * logDebug/logWarn/logInfo/logError 调用 android.util.Log，仅在 CrashSdkConfig.isDebug() 为 true 时输出。
 * logNative* 方法在启用原生层时转发到 JNIBridge.nativeLog()，否则直接调用 android.util.Log。
 */
public final class Logger2 {

    /** 输出调试级别日志（仅 debug 模式）。 */
    public static void logDebug(String msg) {
        if (CrashSdkConfig.isDebug()) {
            // logDebug and logWarn use a fixed SDK tag; the other methods take the caller's tag.
            Log.d(decrypt_string.decrypt(new int[]{34288, 147, 130, 145, 131, 152, 131, 148, 155}), msg);
        }
    }

    /** Debug level with the caller's tag (debug mode only). */
    public static void d(String tag, String msg) {
        if (CrashSdkConfig.isDebug()) {
            Log.d(tag, msg);
        }
    }

    /** 输出警告级别日志（仅 debug 模式）。 */
    public static void logWarn(String msg) {
        if (CrashSdkConfig.isDebug()) {
            Log.w(decrypt_string.decrypt(new int[]{9660, 223, 206, 221, 207, 212, 207, 216, 215}), msg);
        }
    }

    /** 输出信息级别日志（仅 debug 模式）。 */
    public static void logInfo(String key, String value) {
        if (CrashSdkConfig.isDebug()) {
            Log.i(key, value);
        }
    }

    /** 输出错误级别日志（仅 debug 模式）。 */
    public static void logError(String key, String value, Throwable tr) {
        if (CrashSdkConfig.isDebug()) {
            // A null throwable selects the two-argument Log.e, so no stack trace is added.
            if (tr == null) {
                Log.e(key, value);
            } else {
                Log.e(key, value, tr);
            }
        }
    }

    /** 输出信息日志，启用原生层时转发到原生层。 */
    public static void logNativeInfo(String key, String msg) {
        // Unlike the methods above, these ignore the debug flag.
        if (CrashStateManager.useNative) {
            // 4, 5 and 6 are the values of Log.INFO, Log.WARN and Log.ERROR, so the native side
            // receives standard Android priorities.
            JNIBridge.nativeLog(4, key, msg);
        } else {
            Log.i(key, msg);
        }
    }

    /** 输出警告日志，启用原生层时转发到原生层。 */
    public static void logNativeWarn(String key, String msg) {
        if (CrashStateManager.useNative) {
            JNIBridge.nativeLog(5, key, msg);
        } else {
            Log.w(key, msg);
        }
    }

    /** 输出错误日志，启用原生层时转发到原生层。 */
    public static void logNativeError(String key, String msg) {
        if (CrashStateManager.useNative) {
            JNIBridge.nativeLog(6, key, msg);
        } else {
            Log.e(key, msg);
        }
    }
}
