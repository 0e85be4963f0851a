package com.ads.media;

import android.content.Context;

import com.raltarix.commons.core.configs.Config;
import com.raltarix.commons.core.configs.ConfigSyncTask;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request's response: its body, or its error. Companion is the config registry: it hands out
 * the current config of a type and syncs the configs from the config host.
 */
public final class ConfigStore {
    public static final ConfigCompanion Companion = new ConfigCompanion();
    public CacheKey error;
    public byte[] body;
    public int httpCode;

    public void setBody(byte[] body) {
        this.body = body;
    }

    public String getBody() {
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }

    public boolean isFailed() {
        return error != null;
    }

    public interface ConfigListener {
        void onConfigReceived(Config config);
    }

    /**
     * Configs by type, the listeners of each type (held weakly), and the sync that refreshes
     * them from the config host. A sync runs at most once at a time.
     */
    public static final class ConfigCompanion implements ConfigSyncTask.SyncListener {
        public static final int SYNC_ATTEMPTS = 2;
        public static final int SYNC_WAIT_SECONDS = 5;
        private final Map<String, Config> configs = new HashMap<>();
        private final Map<String, List<WeakReference<ConfigListener>>> listeners = new HashMap<>();
        private boolean syncing;
        public String lastClientTag;

        /** The current config of type (a default one until a sync brings it), listener registered. */
        public synchronized Config getConfig(String type, String accountId, ConfigListener listener) {
            Config config = configs.get(type);
            if (config == null) {
                config = Config.Companion.a(type, null, accountId, 0L);
                configs.put(type, config);
            }
            if (listener != null) {
                List<WeakReference<ConfigListener>> list = listeners.get(type);
                if (list == null) {
                    list = new ArrayList<>();
                    listeners.put(type, list);
                }
                list.add(new WeakReference<>(listener));
            }
            return config;
        }

        /** Starts a sync of every known config in the background, unless one is running. */
        public void sync(Context context) {
            ConfigHolder holder = AppContextProvider.getConfigHolder();
            PostRequest request;
            synchronized (this) {
                if (syncing || holder == null || configs.isEmpty()) {
                    return;
                }
                syncing = true;
                request = new PostRequest(new LinkedHashMap<>(configs), holder, holder.config.configHost,
                        SYNC_ATTEMPTS, SYNC_WAIT_SECONDS, true, false, SdkInfo.getVersionString());
            }
            final ConfigSyncTask task = new ConfigSyncTask(this, request, null);
            ((java.util.concurrent.ExecutorService) ThreadPools.smallPool.getValue()).submit(task);
        }

        @Override
        public void onEntryReady(ConfigLoader.ConfigFetchResult fetchResult) {
            // Only finished entries carry a config to keep; failed ones keep the current config.
            if (fetchResult.status != null) {
                return;
            }
            Config config = fetchResult.config;
            List<ConfigListener> toNotify = new ArrayList<>();
            synchronized (this) {
                configs.put(config.getType(), config);
                List<WeakReference<ConfigListener>> list = listeners.get(config.getType());
                if (list != null) {
                    for (Iterator<WeakReference<ConfigListener>> it = list.iterator(); it.hasNext(); ) {
                        ConfigListener l = it.next().get();
                        if (l == null) {
                            it.remove();
                        } else {
                            toNotify.add(l);
                        }
                    }
                }
            }
            for (ConfigListener l : toNotify) {
                l.onConfigReceived(config);
            }
        }

        @Override
        public synchronized void onComplete(String clientToken) {
            lastClientTag = clientToken;
            syncing = false;
        }
    }
}
