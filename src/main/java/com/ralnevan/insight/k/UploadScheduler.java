/*
 * Fetches a remote config and retries from a worker thread until it succeeds or a retry budget
 * runs out. start sets the budget to 40 and posts the retry task, which syncs when the network is
 * up and reposts itself while the budget is positive, every 15000 in the main process and 60000
 * elsewhere. Only the main process fetches over the network; others reload the cached config.
 * syncConfig locks the class so calls from the task and from checkAndUpload don't interleave.
 */
package com.ralnevan.insight.k;

import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.entity.ConfigRequest;
import com.ralnevan.insight.l.Logger2;
import com.ralnevan.insight.l.NetUtils;
import com.ralnevan.insight.l.ProcessUtils;
import com.ralnevan.insight.runtime.AppRuntime;
import com.ralnevan.insight.runtime.DelayedExecutor;
import com.ralnevan.insight.runtime.ThreadManager;
import com.common.decrypt_string;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadScheduler {
    private static Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            if (ProcessUtils.isNetworkAvailable(InsightCore.getContext())) {
                UploadScheduler.syncConfig();
            }
            // A run with no network still reposts but doesn't use up the budget, since only
            // syncConfig lowers it.
            if (UploadScheduler.retryCount > 0) {
                DelayedExecutor delayedExecutor;
                Runnable retryTask;
                long delay;
                if (NetUtils.isMainProcess(InsightCore.getContext())) {
                    delayedExecutor = ThreadManager.getWorker();
                    retryTask = UploadScheduler.retryTask;
                    delay = 15000;
                } else {
                    delayedExecutor = ThreadManager.getWorker();
                    retryTask = UploadScheduler.retryTask;
                    delay = 60000;
                }
                delayedExecutor.postDelayed(retryTask, delay);
            }
        }
    };
    private static int retryCount = 0;

    public static void start() {
        // Calling start again resets the budget and posts another run alongside any chain already
        // scheduled.
        retryCount = 40;
        ThreadManager.getWorker().post(retryTask);
    }

    public static void checkAndUpload() {
        if (!ReportCache.isLoaded()) {
            ReportCache.load();
        }
        if (ProcessUtils.isNetworkAvailable(InsightCore.getContext()) && ReportCache.isOutdated(false)) {
            syncConfig();
        }
    }

    public static boolean isBlocked() {
        return false;
    }

    public static void onIdle() {
    }

    private static byte[] fetchConfig() {
        try {
            return EntryFields.post(InsightCore.getConfig().getConfigUrl(), null, ConfigRequest.create().toString().getBytes());
        } catch (Throwable th) {
            Logger2.logThrowable(th);
            return null;
        }
    }

    private static void syncConfig() {
        synchronized (UploadScheduler.class) {
            StringBuilder stringBuilder;
            // Each attempt costs one and a failed fetch ten more, while success sets zero, ending
            // the chain; from 40, failures leave 29, 18, 7, then -4, so four failures stop it.
            if (retryCount > 0) {
                retryCount--;
            }
            Logger2.log(decrypt_string.decrypt(new int[]{36987, 15, 9, 2, 91, 29, 30, 15, 24, 19, 58, 11, 22, 56, 20, 21, 29, 18, 28}));
            if (NetUtils.isMainProcess(InsightCore.getContext())) {
                JSONArray protocolConfig = null;
                try {
                    byte[] fetchConfig = fetchConfig();
                    if (fetchConfig != null) {
                        // A null body or a missing or non-array field leaves the config null;
                        // parse errors are logged and handled the same way.
                        protocolConfig = new JSONObject(new String(fetchConfig)).optJSONArray(decrypt_string.decrypt(new int[]{14754, 198, 195, 214, 195}));
                    }
                } catch (Throwable th) {
                    Logger2.logWithCause(decrypt_string.decrypt(new int[]{345, 55, 41, 45, 49}), th);
                }
                stringBuilder = new StringBuilder();
                stringBuilder.append(decrypt_string.decrypt(new int[]{15240, 233, 238, 252, 237, 250, 168, 238, 237, 252, 235, 224, 201, 248, 229, 203, 231, 230, 238, 225, 239, 168, 230, 237, 252, 168}));
                stringBuilder.append(protocolConfig);
                Logger2.log(stringBuilder.toString());
                if (protocolConfig == null) {
                    retryCount -= 10;
                } else {
                    AppRuntime.applyConfig(protocolConfig, true);
                    retryCount = 0;
                }
            } else {
                // Other processes read the cached config instead of fetching it
                ReportCache.load();
                // Without a cached config only one is taken from the budget, so other processes
                // keep retrying every 60000 while it lasts.
                if (ReportCache.hasConfig()) {
                    retryCount = 0;
                }
            }
        }
    }
}
