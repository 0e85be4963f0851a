package com.norrezo.metrica.impl.ob;

import android.content.Context;
import android.text.TextUtils;

import com.norrezo.metrica.impl.core.CachedProvider;
import com.norrezo.metrica.impl.core.ConfigRequestParams;
import com.norrezo.metrica.impl.core.Context2;
import com.norrezo.metrica.impl.core.NetworkMonitor;
import com.norrezo.metrica.impl.core.ReportConfig;
import com.norrezo.metrica.impl.core.ServiceLocator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * z4's config request (the ConfigRequestParams that NetworkTaskFactory.createConfigTask sends):
 * the report config's hosts and, as parameters, the component's API key and the app's package
 * (parameter names ours). D() is whether the app is in the background, as the service's app state
 * (NetworkMonitor) says now: null before the first session, which SessionChecker2 counts as "no".
 */
public class D4 extends ConfigRequestParams {
    static final String API_KEY = "api_key";
    static final String APP_ID = "app_id";

    private final NetworkMonitor appState;

    public D4(List<String> hosts, Map<String, String> params, NetworkMonitor appState) {
        super(hosts, params);
        this.appState = appState;
    }

    public Boolean D() {
        if (appState == null || appState.getNetworkType() == NetworkMonitor.NetworkType2.UNKNOWN) {
            return null;
        }
        return appState.getNetworkType() == NetworkMonitor.NetworkType2.BACKGROUND;
    }

    /**
     * The reporter's settings the request follows: its API key; an update with none keeps it.
     */
    public static class a_2 implements CachedProvider.Params<a_2, Context2.ModuleLoader> {
        final String apiKey;

        public a_2(Context2.ModuleLoader loader) {
            this(loader.apiKey);
        }

        private a_2(String apiKey) {
            this.apiKey = apiKey;
        }

        @Override
        public a_2 merge(Context2.ModuleLoader update) {
            return new a_2(TextUtils.isEmpty(update.apiKey) ? apiKey : update.apiKey);
        }
    }

    /**
     * Builds the request for one component: the reporter's API key when set, else the
     * component's.
     */
    public static class b_2 implements CachedProvider.Loader<D4, a_2> {
        private final Context context;
        private final String apiKey;

        public b_2(Context context, String apiKey) {
            this.context = context;
            this.apiKey = apiKey;
        }

        @Override
        public D4 load(ReportConfig config, a_2 params) {
            Map<String, String> query = new HashMap<String, String>();
            query.put(API_KEY, TextUtils.isEmpty(params.apiKey) ? apiKey : params.apiKey);
            query.put(APP_ID, context.getPackageName());
            ServiceLocator locator = ServiceLocator.getInstance();
            return new D4(config == null ? null : config.getHosts(), query,
                    locator == null ? null : locator.getNetworkMonitor());
        }
    }
}
