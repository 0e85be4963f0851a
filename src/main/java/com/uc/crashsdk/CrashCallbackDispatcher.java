/*
 * Fans crash events out to two kinds of listener: one ICrashClient set through setClient, and
 * per-event lists of Bundle-based ValueCallbacks filled by the add methods. Each notify method
 * calls the client first, if one is set, and then walks the matching list while holding that
 * list's monitor, building a fresh Bundle for each callback. The four lists start null and are
 * created on first registration, so a notify before any registration skips the list step. Every
 * callback invocation has its own try/catch, so one failing listener is logged and the rest still
 * run.
 */
package com.uc.crashsdk;

import android.os.Bundle;
import android.webkit.ValueCallback;

import com.common.decrypt_string;
import com.uc.crashsdk.export.ICrashClient;
import com.uc.crashsdk.file.Logger2;
import com.uc.crashsdk.file.SdkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 回调分发器，负责通知客户端（ICrashClient）和用户注册的各种回调。
 * 支持日志生成回调、重启回调、统计回调、日志上传前回调等。
 */
public final class CrashCallbackDispatcher {

    /**
     * The single client; setClient replaces it, and null turns off the client step of every notify
     * method.
     */
    private static ICrashClient client;
    /**
     * Volatile so that a list created lazily in an add method is visible to notifying threads.
     * Each list is also its own lock for adding and iterating, which keeps a registration from
     * racing a dispatch loop.
     */
    private static volatile List<ValueCallback<Bundle>> logCallbacks;
    private static volatile List<ValueCallback<Bundle>> processLogCallbacks;
    private static volatile List<ValueCallback<Bundle>> restartCallbacks;
    private static volatile List<ValueCallback<Bundle>> statsCallbacks;
    /**
     * Per-list cap checked by each add method: with the default of 3, a fourth registration on the
     * same list returns false and is dropped.
     */
    private static int maxCallbacks = 3;
    /**
     * Guards only the lazy creation of the four lists, not their contents.
     */
    private static final Object callbackLock = new Object();

    public static void setClient(ICrashClient client) {
        CrashCallbackDispatcher.client = client;
    }

    /**
     * 通知日志已生成。主进程日志通过 ICrashClient.onLogGenerated 和 logCallbacks 分发，
     * 子进程日志通过 ICrashClient.onClientProcessLogGenerated 和 processLogCallbacks 分发。
     */
    public static void notifyLogGenerated(String logFilePath, String processName, String processInfo) {
        // An empty path ends the call before any listener is told; only an error log is written.
        if (SdkUtils.isEmpty(logFilePath)) {
            Logger2.logError(decrypt_string.decrypt(new int[]{19526, 37, 52, 39, 53, 46, 53, 34, 45}), decrypt_string.decrypt(new int[]{34566, 105, 104, 74, 105, 97, 65, 99, 104, 99, 116, 103, 114, 99, 98, 38, 96, 111, 106, 99, 38, 104, 103, 107, 99, 38, 111, 117, 38, 104, 115, 106, 106, 39}), null);
            return;
        }
        // A process counts as main only when its name equals AppInfo.packageName. Any other name,
        // including null, goes to onClientProcessLogGenerated and processLogCallbacks.
        boolean isMainProcess = AppInfo.packageName.equals(processName);
        if (client != null) {
            File logFile = new File(logFilePath);
            try {
                if (isMainProcess) {
                    client.onLogGenerated(logFile, processInfo);
                } else {
                    client.onClientProcessLogGenerated(processName, logFile, processInfo);
                }
            } catch (Throwable tr) {
                SdkUtils.logException(tr);
            }
        }
        // 选择要回调的列表：主进程使用 logCallbacks，子进程使用 processLogCallbacks
        List<ValueCallback<Bundle>> callbacks = logCallbacks;
        if (!isMainProcess) {
            callbacks = processLogCallbacks;
        }
        if (callbacks != null) {
            // Holding the list's monitor during iteration blocks registrations from other threads
            // until every callback has returned.
            synchronized (callbacks) {
                for (ValueCallback<Bundle> callback : callbacks) {
                    try {
                        // A new Bundle per callback, so one listener's edits to its Bundle cannot
                        // reach the next.
                        Bundle bundle = new Bundle();
                        bundle.putString(decrypt_string.decrypt(new int[]{42529, 71, 72, 77, 68, 113, 64, 85, 73, 111, 64, 76, 68}), logFilePath);
                        // Child-process bundles carry an extra process-name entry; main-process
                        // bundles carry only the path and the info.
                        if (!isMainProcess) {
                            // 子进程回调附加进程名
                            bundle.putString(decrypt_string.decrypt(new int[]{40585, 249, 251, 230, 234, 236, 250, 250, 199, 232, 228, 236}), processName);
                        }
                        bundle.putString(decrypt_string.decrypt(new int[]{7091, 223, 220, 212, 231, 202, 195, 214}), processInfo);
                        callback.onReceiveValue(bundle);
                    } catch (Throwable tr2) {
                        SdkUtils.logException(tr2);
                    }
                }
            }
        }
    }

    /**
     * 日志上传前通知 ICrashClient，允许客户端修改或替换上传的文件。
     */
    public static File notifyBeforeUploadLog(File logFile) {
        if (client != null) {
            try {
                // Whatever the client returns becomes the file to upload; the original file is
                // returned only when there is no client or the client throws.
                return client.onBeforeUploadLog(logFile);
            } catch (Throwable th) {
                SdkUtils.logException(th);
            }
        }
        return logFile;
    }

    /** 通知崩溃重启状态变更。 */
    public static void notifyCrashRestarting(boolean endEvent) {
        if (client != null) {
            try {
                client.onCrashRestarting(endEvent);
            } catch (Throwable tr) {
                SdkUtils.logException(tr);
            }
        }
        List<ValueCallback<Bundle>> callbacks = restartCallbacks;
        if (callbacks != null) {
            synchronized (callbacks) {
                for (ValueCallback<Bundle> callback : callbacks) {
                    try {
                        Bundle bundle = new Bundle();
                        // Restart bundles carry only the endEvent flag.
                        bundle.putBoolean(decrypt_string.decrypt(new int[]{9428, 189, 167, 158, 181, 162, 181}), endEvent);
                        callback.onReceiveValue(bundle);
                    } catch (Throwable tr2) {
                        SdkUtils.logException(tr2);
                    }
                }
            }
        }
    }

    /** 通知崩溃统计事件。 */
    public static void notifyAddCrashStats(String key, int value, int count) {
        if (client != null) {
            client.onAddCrashStats(key, value, count);
        }
        List<ValueCallback<Bundle>> callbacks = statsCallbacks;
        if (callbacks != null) {
            synchronized (callbacks) {
                for (ValueCallback<Bundle> callback : callbacks) {
                    try {
                        Bundle bundle = new Bundle();
                        // Stats bundles pass the key, value and count through unchanged.
                        bundle.putString(decrypt_string.decrypt(new int[]{44930, 242, 240, 237, 225, 231, 241, 241, 204, 227, 239, 231}), key);
                        bundle.putInt(decrypt_string.decrypt(new int[]{39314, 249, 247, 235}), value);
                        bundle.putInt(decrypt_string.decrypt(new int[]{38227, 48, 60, 38, 61, 39}), count);
                        callback.onReceiveValue(bundle);
                    } catch (Throwable tr) {
                        SdkUtils.logException(tr);
                    }
                }
            }
        }
    }

    /** 从客户端获取回调信息，未设置客户端时返回默认值。 */
    public static String getCallbackInfo(String key, boolean param) {
        if (client != null) {
            // With a client set, its answer is returned directly and any throw reaches the caller;
            // the fallback below applies only when there is no client.
            return client.onGetCallbackInfo(key, param);
        }
        return decrypt_string.decrypt(new int[]{9887});
    }

    /** 注册日志回调。 */
    public static boolean addLogCallback(ValueCallback<Bundle> callback) {
        // Double-checked creation: the unlocked check skips the lock once the list exists. The
        // second check under callbackLock stops two first-time callers from each creating a list,
        // which would lose one registration.
        if (logCallbacks == null) {
            synchronized (callbackLock) {
                if (logCallbacks == null) {
                    logCallbacks = new ArrayList<ValueCallback<Bundle>>();
                }
            }
        }
        synchronized (logCallbacks) {
            // The cap check and the add share one lock, so concurrent callers cannot push the size
            // past maxCallbacks. Duplicates are not detected, so the same callback added twice is
            // called twice.
            if (logCallbacks.size() >= maxCallbacks) {
                return false;
            }
            logCallbacks.add(callback);
            return true;
        }
    }

    /** 注册子进程日志回调。 */
    public static boolean addProcessLogCallback(ValueCallback<Bundle> callback) {
        // Same lazy-create then capped-add pattern as addLogCallback, for the child-process list.
        if (processLogCallbacks == null) {
            synchronized (callbackLock) {
                if (processLogCallbacks == null) {
                    processLogCallbacks = new ArrayList<ValueCallback<Bundle>>();
                }
            }
        }
        synchronized (processLogCallbacks) {
            if (processLogCallbacks.size() >= maxCallbacks) {
                return false;
            }
            processLogCallbacks.add(callback);
            return true;
        }
    }

    /** 注册崩溃重启回调。 */
    public static boolean addRestartCallback(ValueCallback<Bundle> callback) {
        // Same pattern as addLogCallback, for the restart list.
        if (restartCallbacks == null) {
            synchronized (callbackLock) {
                if (restartCallbacks == null) {
                    restartCallbacks = new ArrayList<ValueCallback<Bundle>>();
                }
            }
        }
        synchronized (restartCallbacks) {
            if (restartCallbacks.size() >= maxCallbacks) {
                return false;
            }
            restartCallbacks.add(callback);
            return true;
        }
    }

    /** 注册统计回调。 */
    public static boolean addStatsCallback(ValueCallback<Bundle> callback) {
        // Same pattern as addLogCallback, for the stats list.
        if (statsCallbacks == null) {
            synchronized (callbackLock) {
                if (statsCallbacks == null) {
                    statsCallbacks = new ArrayList<ValueCallback<Bundle>>();
                }
            }
        }
        synchronized (statsCallbacks) {
            if (statsCallbacks.size() >= maxCallbacks) {
                return false;
            }
            statsCallbacks.add(callback);
            return true;
        }
    }
}
