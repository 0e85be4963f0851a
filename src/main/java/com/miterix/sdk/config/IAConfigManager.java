package com.miterix.sdk.config;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;
import com.miterix.sdk.config.global.FeaturesConfig;
import com.miterix.sdk.config.global.FeaturesConfigCache;
import com.miterix.sdk.config.global.GlobalConfig;
import com.miterix.sdk.network.CacheableRequest;
import com.miterix.sdk.network.EventBatcher;
import com.miterix.sdk.network.RequestDispatcher;
import com.miterix.sdk.network.RequestState;
import com.miterix.sdk.util.AdProviderType;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.ContentChecker;
import com.miterix.sdk.util.PrefsLoadTask;
import com.miterix.sdk.util.ScreenStateManager;
import com.miterix.sdk.util.UserAgentProvider;
import com.torvotro.miterix.sdk.R;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.config.enums.Vendor;
import com.torvotro.miterix.sdk.external.MiterixUserConfig;
import com.torvotro.miterix.sdk.ignite.IgniteManager;
import com.torvotro.miterix.sdk.measurement.MeasurementProvider;
import com.miterix.sdk.util.DisplayPolicy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's one config manager: it holds the app id, the loaded app config, the settings and the
 * features, and owns the request queue and the event batcher. {@link #init} starts them all.
 */
public class IAConfigManager {
    public static final IAConfigManager instance = new IAConfigManager();
    public static final IAConfigManager INSTANCE = instance;
    public static final IAConfigManager M = instance;
    public static final String SDK_VERSION = "1.0.0";
    public static volatile long lastConfigFetchTime = 0;

    /**
     * Releases the web view a preload used, once it had its time.
     */
    public static final Runnable webViewCheckTask = new Runnable() {
        @Override
        public void run() {
            WebView webView = instance.webView;
            instance.webView = null;
            if (webView != null) {
                webView.destroy();
            }
        }
    };

    public Context context;
    public String appId = "";
    public String serverUrl = "";
    public String devPlatform;
    public String appKey;
    public String appName;
    public String appNameSuffix;
    public String configurationId;
    public String configUrl;
    public String spotId;
    public String token;
    public String unitTypePrefix;
    public String sectionKey;
    public boolean allowOverride;
    public boolean testMode;
    public List<String> keywords;
    public List<String> locales;
    public final ContextProvider contextProvider = new ContextProvider();
    public PrefsConfigStore prefsStore = new PrefsConfigStore();
    public final RequestDispatcher requestQueue = new RequestDispatcher();
    public final EventBatcher eventBatcher = new EventBatcher();
    public final UserAgentProvider valueLoader = new UserAgentProvider();
    public final RemoteConfigLoader appConfigSource = new RemoteConfigLoader();
    public CacheableRequest<ConfigResponse> appConfigRequest;
    public CacheableRequest<FeaturesConfig> featuresConfigRequest;
    public ConfigLoader2 remoteConfigLoader;
    public ConfigHolder configHolder;
    public final FeaturesConfigHolder featuresConfigHolder = new FeaturesConfigHolder();
    public final GlobalConfig globalConfig = new GlobalConfig(null);
    public final ConfigValues globalValues = new ConfigValues();
    public final Consumer<ConfigValues> globalValuesConsumer = new Consumer<ConfigValues>() {
        @Override
        public void accept(ConfigValues values) {
            globalConfig.update(featuresConfigHolder.config);
        }
    };
    public ConfigResult responseData;
    public JSONObject responseSettings;
    public JSONArray responseExtras;
    public final Refresher configRefresher = new Refresher(new Runnable() {
        @Override
        public void run() {
            load();
        }
    });
    public final Refresher conditionalRefresher = new Refresher(new Runnable() {
        @Override
        public void run() {
            submit(featuresConfigRequest);
        }
    });
    public final IgniteManager igniteManager = new IgniteManager();
    public final ImpressionConfig impressionConfig = new ImpressionConfig();
    public final UnitValues unitConfig = new UnitValues();
    public final MiterixUserConfig userConfig = new MiterixUserConfig();
    public MeasurementProvider measurementProvider;
    public final DisplayPolicy displaySettings = new DisplayPolicy();
    public final Map<AdProviderType, ContentChecker> contentCheckers = new ConcurrentHashMap<>();
    public WebView webView;
    public final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Hears once whether the app config loaded (null) or why not.
     */
    public interface ConfigListener {
        void onConfigResult(Exception error);
    }

    /**
     * Starts the SDK for the app: the settings, the stored consent, the screen state receiver,
     * the background loads (user agent, advertising id, measurement, locales) and the fetches of
     * the settings and the app config; the request queue's workers and the event batcher's thread
     * start with the first app. A second call for the same app does nothing. Nothing blocks.
     */
    public synchronized void init(Context ctx, String id) {
        Context app = ctx.getApplicationContext();
        if (context == app) {
            return;
        }
        boolean first = context == null;
        AndroidUtils.application = (Application) app;
        context = app;
        appId = id == null ? "" : id;
        serverUrl = app.getString(R.string.miterix_server_url);
        prefsStore = new PrefsConfigStore();
        prefsStore.loadStoredValues();
        responseData = null;
        listeners.clear();
        featuresConfigHolder.config = null;
        globalConfig.update(null);

        if (first) {
            requestQueue.running = true;
            for (int i = 0; i < requestQueue.executor.getCorePoolSize(); i++) {
                requestQueue.executor.execute(requestQueue.workerLoop);
            }
            eventBatcher.workerThread.start();
            eventBatcher.handler = new Handler(eventBatcher.workerThread.getLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    eventBatcher.handleMessage(message);
                    return true;
                }
            });
        }
        ScreenStateManager.SingletonHolder.instance.register(app);

        valueLoader.context = app;
        AsyncExecutor.execute2(new PrefsLoadTask(valueLoader));
        AsyncExecutor.execute2(new AdvertisingIdTask(app, ConfigAccessor.InstanceHolder.instance));
        AsyncExecutor.execute2(new MeasurementInitializer(this, app));

        remoteConfigLoader = new ConfigLoader2(app);
        configHolder = new ConfigHolder(remoteConfigLoader);
        remoteConfigLoader.listeners.add(new SettingsApplier(this));
        remoteConfigLoader.refresh();
        appConfigRequest = new CacheableRequest<ConfigResponse>(new ConfigFetchCallback(this), app, appConfigSource);
        featuresConfigRequest = null;
        AsyncExecutor.execute2(new LocaleCollector(this));
    }

    public WebView createWebView(Context ctx) {
        return new WebView(ctx);
    }

    /**
     * Tells the listeners waiting for the app config, each once.
     */
    public void notifyConfigResult(Exception error) {
        for (ConfigListener listener : listeners) {
            listeners.remove(listener);
            listener.onConfigResult(error);
        }
    }

    public final void submit(CacheableRequest<?> request) {
        if (request != null && request.getState() != RequestState.RUNNING && request.getState() != RequestState.QUEUED) {
            requestQueue.enqueue(request);
        }
    }

    public static boolean isConfigLoaded() {
        return instance.responseData != null;
    }

    public static boolean isReady() {
        return isConfigLoaded();
    }

    /**
     * Fetches the app config unless it is loaded or on its way.
     */
    public static void load() {
        if (!isConfigLoaded()) {
            instance.submit(instance.appConfigRequest);
        }
    }

    /**
     * Fetches the app config again (an ad response named a unit it lacks).
     */
    public static void refreshConfig() {
        instance.submit(instance.appConfigRequest);
    }

    public static void addListener(ConfigListener listener) {
        instance.listeners.add(listener);
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public class ContextProvider {
        public Context getContext() {
            return context;
        }
    }

    public static class FeaturesConfigHolder {
        public FeaturesConfig config;
    }

    /**
     * How many impressions a day carry their full content in the impression event.
     */
    public static class ImpressionConfig {
        public boolean enabled = true;
        public int impressionLimit = 1;
    }

    /**
     * Values of the settings section of one display type.
     */
    public class UnitValues {
        public String getValue(UnitDisplayType type, String key) {
            ConfigLoader2 loader = remoteConfigLoader;
            if (loader == null || type == null || TextUtils.isEmpty(key)) {
                return null;
            }
            return loader.config.getSection(type.value()).values.get(key);
        }
    }

    public static class Refresher {
        public final Runnable action;

        public Refresher(Runnable action) {
            this.action = action;
        }

        public void refresh() {
            action.run();
        }
    }

    /**
     * What the app config request delivers: the app config and the settings around it.
     */
    public static class ConfigResponse {
        public ConfigResult data;
        public String sectionKey;
        public JSONObject settings;
        public JSONArray extras;
    }

    /**
     * The app config: its units (spots) with their ad units, by spot and by ad unit id.
     */
    public static class ConfigResult extends ConfigResponse {
        public String version;
        public String region;
        public String appId;
        public final Map<String, ItemList> itemLists = new HashMap<>();
        public final Map<String, AdUnitConfig> adUnits = new HashMap<>();
        public final ActiveVendors vendors = new ActiveVendors();

        public ConfigResult() {
            data = this;
        }
    }

    public static class ActiveVendors {
        public final Set<Vendor> vendors = new HashSet<>();
    }

    public static class ConfigLoadException extends Exception {
        public ConfigLoadException() {
            super("app config not loaded");
        }
    }
}
