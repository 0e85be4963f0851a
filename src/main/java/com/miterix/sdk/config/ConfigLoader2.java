/*
 * Loads the remote config through a cacheable request and, when a result differs from the current
 * one, replaces it and notifies the registered listeners. Each refresh builds a new request, so
 * the callback compares against whatever config is current when it fires.
 */
package com.miterix.sdk.config;

import android.content.Context;

import com.torvotro.miterix.sdk.cache.RemoteConfigCache;
import com.miterix.sdk.network.CacheableRequest;
import com.miterix.sdk.network.RequestState;
import com.miterix.sdk.network.ResultCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Загрузчик удаленного конфига из сети
 *
 */
public class ConfigLoader2 {

    public final Context context;
    public RemoteConfig config = new RemoteConfig();
    /**
     * Copy-on-write lets listeners be added or removed while a notification loop is iterating.
     */
    public List<ConfigChangeListener> listeners = new CopyOnWriteArrayList<ConfigChangeListener>();
    public boolean changed = false;
    public final RemoteConfigCache cache = new RemoteConfigCache();

    public ConfigLoader2(Context context) {
        this.context = context;
    }

    public RemoteConfig getConfig() {
        return config;
    }

    public void refresh() {
        ConfigLoader2 self = this;
        final CacheableRequest<RemoteConfig> request = new CacheableRequest<RemoteConfig>(new ResultCallback<RemoteConfig>() {
            @Override
            public void onResult(RemoteConfig result, Exception e, boolean isCachedResult) {
                // Null results and results equal under RemoteConfig.equals are ignored. changed is
                // only set here and is never cleared in this class.
                if (result != null && !result.equals(config)) {
                    changed = true;
                    self.config = result;
                    for (ConfigChangeListener listener : listeners) {
                        listener.onGlobalConfigChanged(self, config);
                    }
                }
            }

        }, context, cache);

        IAConfigManager.instance.requestQueue.requestQueue.offer(request);

        // The request is offered straight to the inner queue, so its state is set to QUEUED by
        // hand afterwards.
        request.setState(RequestState.QUEUED);
    }

    public interface ConfigChangeListener {
        void onGlobalConfigChanged(ConfigLoader2 loader, RemoteConfig config);
    }

}
