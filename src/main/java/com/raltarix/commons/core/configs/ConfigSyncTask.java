/*
 * Fetches a set of configs again and again until every entry has settled, reporting each entry to
 * a listener and then the client tag of the config it ended on. Each pass builds a ConfigLoader
 * and reports and removes entries whose status is null. While entries remain and the pass count is
 * within connectTimeout, it sleeps and retries. If a primary load fails and a fallback is present,
 * the rest of the sync runs on the fallback alone. Pruning removes keys from the PostRequest's own
 * configs map, so a run changes the requests passed in.
 */
package com.raltarix.commons.core.configs;

import com.common.decrypt_string;
import com.ads.media.ConfigLoader;
import com.ads.media.PostRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigSyncTask implements Runnable {
    public static final String TAG = "a";

    public final SyncListener listener;
    public final PostRequest config;
    /**
     * May be null; a failed primary load is then handled like a successful one, and its results
     * are still pruned.
     */
    public final PostRequest fallbackConfig;

    public ConfigSyncTask(final SyncListener listener, final PostRequest config, final PostRequest fallbackConfig) {
        Intrinsics.checkNotNullParameter(listener, decrypt_string.decrypt(new int[]{30828, 15, 13, 0, 0, 14, 13, 15, 7}));
        Intrinsics.checkNotNullParameter(config, decrypt_string.decrypt(new int[]{44312, 106, 125, 105, 109, 125, 107, 108}));
        this.listener = listener;
        this.config = config;
        this.fallbackConfig = fallbackConfig;
    }

    public final void syncConfigs() throws InterruptedException {
        int fallbackLoops = 0;
        int loops = 0;
        String clientTag;
        while (true) {
            PostRequest configToLoad = this.config;
            // connectTimeout serves as the pass limit. With a value of 2, loads happen with loops
            // at 0, 1 and 2, and the third waitOrFinish sees 3 and ends the sync.
            if (loops <= configToLoad.connectTimeout) {
                ConfigLoader loader = new ConfigLoader(configToLoad, configToLoad.getMaxRetries());
                Map<String, ConfigLoader.ConfigFetchResult> fetchResults = loader.results;
                // Once a failure switches to the fallback, the primary config is not loaded again.
                if (loader.hasFailed()) {
                    PostRequest fallback = this.fallbackConfig;
                    if (fallback != null) {
                        // Continue with the fallback config instead of the primary one
                        while (fallbackLoops <= fallback.connectTimeout) {
                            ConfigLoader fallbackLoader = new ConfigLoader(fallback, fallback.getMaxRetries());
                            Map<String, ConfigLoader.ConfigFetchResult> fallbackResults = fallbackLoader.results;
                            if (fallbackLoader.hasFailed()) {
                                break;
                            }
                            this.pruneEntries(fallback, fallbackResults);
                            if (fallback.configs.isEmpty()) {
                                break;
                            }
                            fallbackLoops++;
                            if (this.waitOrFinish(fallback, fallbackLoops, fallbackResults)) {
                                break;
                            }
                        }
                        // Every exit from the fallback loop, a failed fallback load included,
                        // completes with the fallback's tag.
                        clientTag = fallback.clientTag;
                        break;
                    }
                }
                this.pruneEntries(this.config, fetchResults);
                if (!this.config.configs.isEmpty()) {
                    loops++;
                    if (!this.waitOrFinish(this.config, loops, fetchResults)) {
                        continue;
                    }
                }
            }
            clientTag = this.config.clientTag;
            break;
        }
        // Reached on every exit that is not an interruption; any exception thrown while loading
        // also skips it.
        listener.onComplete(clientTag);
    }

    public final boolean waitOrFinish(final PostRequest config, final int loops, final Map<String, ConfigLoader.ConfigFetchResult> configFetchResults) throws InterruptedException {
        // Only keys that have a result in this pass are reported; pending keys without one are
        // skipped.
        if (loops > config.connectTimeout) {
            // out of attempts: report the results of the configs still pending
            for (String requestType : config.configs.keySet()) {
                final ConfigLoader.ConfigFetchResult configFetchResult = configFetchResults.get(requestType);
                if (configFetchResult == null) {
                    continue;
                }
                listener.onEntryReady(configFetchResult);
            }
            return true;
        } else {
            // readTimeout is read as seconds; an interrupt during the sleep ends syncConfigs
            // through run.
            Thread.sleep(config.readTimeout * 1000);
        }
        return false;
    }

    /**
     * A null status marks an entry as done. Its result is reported and its key removed, so later
     * passes and the emptiness check ignore it.
     */
    public final void pruneEntries(final PostRequest config, final Map<String, ConfigLoader.ConfigFetchResult> fetchResults) {
        for (final Map.Entry<String, ConfigLoader.ConfigFetchResult> entry : fetchResults.entrySet()) {
            final ConfigLoader.ConfigFetchResult fetchResult = entry.getValue();
            final String requestType = entry.getKey();
            if (fetchResult.status == null) {
                listener.onEntryReady(fetchResult);
                config.configs.remove(requestType);
            }
        }
    }

    @Override
    public void run() {
        try {
            syncConfigs();
        } catch (InterruptedException e) {
            // interrupted: stop syncing without reporting completion
        }
    }

    /**
     * Receives each finished entry as it is pruned or when passes run out, then one completion
     * call.
     */
    public interface SyncListener {
        void onEntryReady(final ConfigLoader.ConfigFetchResult fetchResult);

        void onComplete(final String clientToken);
    }

}
