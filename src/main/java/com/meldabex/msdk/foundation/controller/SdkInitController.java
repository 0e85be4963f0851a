/*
 * Lazily created singleton that runs SDK start-up and later sweeps stored data into reports. init
 * copies keys from the map and tracks the resumed activity. It then starts placement classes by
 * reflection, pushes the keys into SdkState and starts it. It also activates measurement, syncs
 * two tokens between storage and PrefsCache, and queues the plugin load and the report sweep on
 * executor pools. sendPendingReports posts what it finds to the main-looper ReportMessageHandler
 * as codes 2 to 5. Only the first full init does this work; later calls just report a session.
 */
package com.meldabex.msdk.foundation.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.Omid;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.MBridgeSDK;
import com.meldabex.msdk.bridge.EventBridge;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.data.prefs.PrefsCache;
import com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.CampaignDao;
import com.meldabex.msdk.foundation.db.PageCacheDatabase;
import com.meldabex.msdk.foundation.db.RecordStore;
import com.meldabex.msdk.foundation.entity.AppConfig;
import com.meldabex.msdk.foundation.entity.CampaignUnit2;
import com.meldabex.msdk.foundation.entity.ReportRecord;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.net.NetManager;
import com.meldabex.msdk.foundation.same.report.ReportSender3;
import com.meldabex.msdk.foundation.same.report.device.DeviceReporter;
import com.meldabex.msdk.foundation.tools.AdIds;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.ContextUtils;
import com.meldabex.msdk.foundation.tools.FastKV;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.UrlHelper;
import com.meldabex.msdk.out.MBridgeSDKFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton that initializes the SDK, keeps its keys and dispatches pending reports.
 */
public class SdkInitController {
    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile SdkInitController instance;

    /**
     * Package-private so ConfigInitTask, ReportMessageHandler and the other tasks can read these
     * after init sets them.
     */
    String appId;
    String appKey;
    Context context;

    /**
     * Built once in init; it stays null when building fails, and the token code then uses
     * SharedPreferences instead.
     */
    private FastKV storage = null;

    /**
     * Bound to the main looper when the singleton is built, so the report cases and the delayed
     * runnable from init run on the main thread.
     */
    Handler handler = new ReportMessageHandler(this, Looper.getMainLooper());

    private String userAgent;
    private String secretKey;
    private String userId;
    private boolean ready = false;
    private EventBridge eventBridge;
    private Map<String, Object> params;
    private int initFlag;
    /**
     * Set only at the end of the first full init; after that, init takes the short session-report
     * path.
     */
    private boolean initDone = false;
    private AtomicBoolean running = null;

    public final int code1 = 1;
    public final int code2 = 2;
    public final int code3 = 3;
    public final int code4 = 4;
    public final int code5 = 5;
    public final int code6 = 6;

    private SdkInitController() {
    }

    /**
     * The lock is taken only while the instance is still null, and the second null check inside it
     * stops two racing threads from building two instances.
     */
    public static SdkInitController getInstance() {
        if (instance == null) {
            synchronized (SdkInitController.class) {
                if (instance == null) {
                    instance = new SdkInitController();
                }
            }
        }
        return instance;
    }

    /**
     * Three reflective steps: look up the class by name, call its public no-arg static method with
     * a null receiver to get an instance, then call a no-arg method declared on that class itself
     * on that instance. A failure at any step is logged and ends the method, so later steps never
     * see a missing class or instance. A null instance makes the last invoke throw, which the
     * final catch logs.
     */
    final void loadPluginClass() {
        final String className = decrypt_string.decrypt(new int[]{17286, 229, 233, 235, 168, 235, 228, 244, 182, 182, 239, 226, 225, 227, 168, 235, 245, 226, 237, 168, 226, 168, 228});

        Class<?> pluginClass;
        try {
            pluginClass = Class.forName(className);
        } catch (Throwable e) {
            final String tag = decrypt_string.decrypt(new int[]{63011, 112, 103, 104, 96, 76, 77, 87, 81, 76, 79, 79, 70, 81});
            Throwable cause = e;
            String message = cause.getMessage();
            Logger2.error(tag, message, cause);

            return;
        }
        final String staticMethodName = decrypt_string.decrypt(new int[]{49084, 219, 217, 200, 245, 210, 207, 200, 221, 210, 223, 217});
        Object pluginInstance;
        try {
            @SuppressWarnings("JavaReflectionMemberAccess")
            Method method = pluginClass.getMethod(staticMethodName);
            pluginInstance = method.invoke(null);
        } catch (Throwable e) {
            final String tag = decrypt_string.decrypt(new int[]{63011, 112, 103, 104, 96, 76, 77, 87, 81, 76, 79, 79, 70, 81});
            Throwable cause = e;
            String message = cause.getMessage();
            Logger2.error(tag, message, cause);
            
            return;
        }
        final String methodName = decrypt_string.decrypt(new int[]{28474, 73, 78, 91, 72, 78});
        try {
            Method declaredMethod = pluginClass.getDeclaredMethod(methodName);
            declaredMethod.invoke(pluginInstance);
        } catch (Throwable e) {
            final String tag = decrypt_string.decrypt(new int[]{63011, 112, 103, 104, 96, 76, 77, 87, 81, 76, 79, 79, 70, 81});
            Throwable cause = e;
            String message = cause.getMessage();
            Logger2.error(tag, message, cause);
        }
    }

    /**
     * Nothing happens unless the SDK's plugin load status is COMPLETED; the map and flag are kept
     * even when the status entry check below fails.
     */
    public final void startPlugin(Map<String, Object> map, int flag) {
        final String statusKey = decrypt_string.decrypt(new int[]{64007, 107, 102, 126, 104, 114, 115, 88, 115, 126, 119, 98});
        if (MBridgeSDKFactory.getMBridgeSDK().getStatus() != MBridgeSDK.PLUGIN_LOAD_STATUS.COMPLETED) {
            return;
        }
        this.params = map;
        this.initFlag = flag;
        SdkState.getInstance().getAppKey();
        if (map != null) {
            if (this.eventBridge == null) {
                this.eventBridge = new EventBridge();
            }
            try {
                if (this.params != null) {
                    if (this.params.size() > 0) {
                        // The call runs only when the status key is present and holds the Integer
                        // 0. A value of another type throws ClassCastException, which the outer
                        // catch logs.
                        if (this.params.containsKey(statusKey) && ((Integer) this.params.get(statusKey)).intValue() == 0) {
                            final Map<String, Object> pluginParams = this.params;
                            final int pluginFlag = this.initFlag;
                            final String className = decrypt_string.decrypt(new int[]{41422, 173, 161, 163, 224, 163, 172, 188, 254, 254, 167, 170, 169, 171, 224, 163, 189, 170, 165, 224, 163, 172, 160, 175, 186, 167, 184, 171, 224, 171, 224, 175});
                            try {
                                Class<?> pluginClass = Class.forName(className);
                                // newInstance needs an accessible no-arg constructor. Integer.TYPE
                                // matches a primitive int parameter, and invoke unboxes the
                                // Integer passed in.
                                Object plugin = pluginClass.newInstance();
                                final String methodName = decrypt_string.decrypt(new int[]{39938, 114, 112, 103, 110, 109, 99, 102});
                                Method method = pluginClass.getMethod(methodName, new Class[]{Map.class, Integer.TYPE});
                                method.invoke(plugin, new Object[]{pluginParams, Integer.valueOf(pluginFlag)});
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Entry point for start-up. A null context makes the whole call do nothing, while the map is
     * used before its own null check, so callers must pass a non-null map.
     */
    public final void init(Map map, Context context) {
        final String tag = decrypt_string.decrypt(new int[]{46227, 192, 215, 216, 208, 252, 253, 231, 225, 252, 255, 255, 246, 225});
        // Used as the first constructor argument for placement classes and as the fallback for
        // both token reads below.
        final String defaultValue = decrypt_string.decrypt(new int[]{29626});
        if (context != null) {
            final String appIdName = decrypt_string.decrypt(new int[]{49256, 5, 10, 26, 1, 12, 15, 13, 55, 9, 24, 24, 1, 12});
            if (map.containsKey(appIdName)) {
                this.appId = (String) map.get(appIdName);
            }
            // The application context is stored rather than the caller's, so the singleton holds
            // no activity.
            this.context = context.getApplicationContext();
            SdkState.getInstance().setContext(this.context);

            try {
                final String appIdValue = (String) map.get(appIdName);
                // The app id is copied into PrefsCache only when it is non-empty, so an empty
                // value never replaces an earlier one.
                if (!TextUtils.isEmpty(appIdValue)) {
                    PrefsCache.getInstance().putString(decrypt_string.decrypt(new int[]{52583, 20, 3, 12, 56, 6, 23, 23, 56, 14, 3}), appIdValue);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable t) {
                t.printStackTrace();
            }

            try {
                NetManager.init(this.context);
            } catch (Exception ignored) {
            }

            // A repeat call reports a session and returns here, so it also skips the delayed
            // runnable at the end of the method.
            if (this.initDone) {
                new ReportSender3(context).reportSession();
                return;
            } else {
                ContextUtils.loadUserAgent(context);
                // Callbacks are registered only when the application context really is an
                // Application. The activity is held through a WeakReference so it can still be
                // collected.
                if (this.context instanceof Application) {
                    // The resumed activity is the SDK's current activity (the feedback dialog shows on it).
                    ((Application) this.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityResumed(Activity activity) {
                            SdkState.getInstance().setCurrentActivity(new WeakReference<Activity>(activity));
                        }

                        @Override
                        public void onActivityCreated(Activity activity, Bundle state) {
                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {
                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {
                        }
                    });
                }

                // Keys missing from the map leave the field's earlier value in place, so a second
                // map can update some keys without clearing the rest.
                if (map != null) {
                    if (map.containsKey(appIdName)) {
                        this.appId = (String) map.get(appIdName);
                    }
                    final String appKeyName = decrypt_string.decrypt(new int[]{55796, 153, 150, 134, 157, 144, 147, 145, 171, 149, 132, 132, 159, 145, 141});
                    if (map.containsKey(appKeyName)) {
                        this.appKey = (String) map.get(appKeyName);
                    }
                    final String secretKeyName = decrypt_string.decrypt(new int[]{35454, 19, 28, 12, 23, 26, 25, 27, 33, 9, 6, 33, 31, 14, 14, 23, 26});
                    if (map.containsKey(secretKeyName)) {
                        this.secretKey = (String) map.get(secretKeyName);
                    }
                    final String userAgentName = decrypt_string.decrypt(new int[]{59908, 101, 116, 116, 104, 109, 103, 101, 112, 109, 107, 106, 77, 64});
                    if (map.containsKey(userAgentName)) {
                        this.userAgent = (String) map.get(userAgentName);
                    }
                    final String userIdName = decrypt_string.decrypt(new int[]{58797, 192, 207, 223, 196, 201, 202, 200, 242, 204, 221, 221, 222, 217, 204, 223, 217, 216, 221, 206, 204, 223, 222, 197});
                    if (map.containsKey(userIdName)) {
                        this.userId = (String) map.get(userIdName);
                    }

                    try {
                        // The config is looked up with the app key SdkState already holds, because
                        // this call stores the new one only further down.
                        final SdkConfig config = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
                        if (config != null) {
                            final List<CampaignUnit2> units = config.getPlacements();
                            if (units != null && units.size() > 0) {
                                for (CampaignUnit2 unit : units) {
                                    final String methodName = decrypt_string.decrypt(new int[]{6550, 250, 249, 247, 242, 208, 249, 228, 251, 197, 243, 250, 240, 208, 255, 250, 250, 255, 248, 241});
                                    // Units of type 287 and 94 each map to a class built with
                                    // (defaultValue, unit id) and then get the same no-arg method
                                    // called; other types are passed over. Only the 287 branch
                                    // also requires a context.
                                    if (unit.getType() == 287) {
                                        final String classNameForType287 = decrypt_string.decrypt(new int[]{43834, 89, 85, 87, 20, 87, 88, 72, 10, 10, 83, 94, 93, 95, 20, 87, 73, 94, 81, 20, 83, 84, 78, 95, 72, 73, 78, 83, 78, 83, 91, 86, 76, 83, 94, 95, 85, 20, 85, 79, 78, 20, 119, 120, 115, 84, 78, 95, 72, 73, 78, 83, 78, 83, 91, 86, 108, 83, 94, 95, 85, 114, 91, 84, 94, 86, 95, 72});
                                        try {
                                            Class<?> loadedClass = Class.forName(classNameForType287);
                                            if (this.context != null && loadedClass != null) {
                                                Constructor<?> constructor = loadedClass.getConstructor(String.class, String.class);
                                                Object created = constructor.newInstance(defaultValue, unit.getUnitId());
                                                if (created != null) {
                                                    loadedClass.getMethod(methodName).invoke(created);
                                                }
                                            }
                                        } catch (Throwable t) {
                                            if (MBridgeConstans.DEBUG) {
                                                t.printStackTrace();
                                            }
                                            // The break ends the whole loop. If the second of four
                                            // units fails, the third and fourth are never started.
                                            break;
                                        }
                                    } else if (unit.getType() == 94) {
                                        final String classNameForType94 = decrypt_string.decrypt(new int[]{15796, 215, 219, 217, 154, 217, 214, 198, 132, 132, 221, 208, 211, 209, 154, 217, 199, 208, 223, 154, 219, 193, 192, 154, 249, 246, 230, 209, 195, 213, 198, 208, 226, 221, 208, 209, 219, 252, 213, 218, 208, 216, 209, 198});
                                        try {
                                            Class<?> loadedClass = Class.forName(classNameForType94);
                                            if (loadedClass != null) {
                                                Constructor<?> constructor = loadedClass.getConstructor(String.class, String.class);
                                                Object created = constructor.newInstance(defaultValue, unit.getUnitId());
                                                if (created != null) {
                                                    loadedClass.getMethod(methodName).invoke(created);
                                                }
                                            }
                                        } catch (Throwable t) {
                                            if (MBridgeConstans.DEBUG) {
                                                t.printStackTrace();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                        if (MBridgeConstans.DEBUG) {
                            t.printStackTrace();
                        }
                    }

                    // The values are handed over in the pairing shown. startInit gets this
                    // ReportMessageHandler, so any messages it posts run through the cases above.
                    SdkState.getInstance().setAppKey(this.appId);
                    SdkState.getInstance().setDeviceKey(this.appKey);
                    SdkState.getInstance().setChannelId(this.secretKey);
                    SdkState.getInstance().setUserAgent(this.userAgent);
                    final SessionListenerAdapter sessionListenerAdapter = new SessionListenerAdapter(this);
                    SdkState.getInstance().startInit(sessionListenerAdapter, handler);
                    final Context appContext = this.context.getApplicationContext();
                    try {
                        // When activation leaves measurement inactive, one ad-info report goes
                        // out; only IllegalArgumentException is caught and logged here.
                        Omid.activate(appContext);
                        if (!Omid.isActive()) {
                            new ReportSender3(appContext, 0).reportAdInfo(decrypt_string.decrypt(new int[]{25227}), decrypt_string.decrypt(new int[]{1221}), decrypt_string.decrypt(new int[]{49948}), decrypt_string.decrypt(new int[]{27990}), decrypt_string.decrypt(new int[]{60756, 53, 55, 32, 61, 34, 53, 32, 49, 116, 59, 57, 116, 50, 53, 61, 56, 49, 48}));
                        }
                    } catch (IllegalArgumentException e) {
                        Throwable cause = e;
                        String message = cause.getMessage();
                        Logger2.error(tag, message, cause);
                    }
                    Context applicationContext = this.context.getApplicationContext();
                    try {
                        final String prefsName = decrypt_string.decrypt(new int[]{59755, 35, 64, 31, 62, 64, 45, 14, 51, 35, 38, 86, 86});
                        // The store is built only once, under the cache root with an encoded name;
                        // if building throws, it stays null.
                        if (this.storage == null) {
                            try {
                                this.storage = new FastKV.Builder(DirectoryManager.getPath(CacheDirs.cacheRoot), UrlHelper.encode(prefsName)).build();
                            } catch (Exception e) {
                                this.storage = null;
                            }
                        }
                        String primaryValue = defaultValue;
                        String secondaryValue = defaultValue;
                        final String secondaryCacheKey = decrypt_string.decrypt(new int[]{28738, 33});
                        final String primaryCacheKey = decrypt_string.decrypt(new int[]{62422, 180});
                        // Keep the stored tokens and the prefs cache in sync
                        try {
                            final String secondaryStoreKey = decrypt_string.decrypt(new int[]{5415, 111, 12, 83, 114, 12, 97, 93, 31});
                            final String primaryStoreKey = decrypt_string.decrypt(new int[]{2690, 202, 169, 246, 215, 169, 224, 228, 210, 234, 207, 191, 191});
                            if (this.storage != null) {
                                try {
                                    primaryValue = this.storage.getString(UrlHelper.encode(primaryStoreKey), defaultValue);
                                    secondaryValue = this.storage.getString(UrlHelper.encode(secondaryStoreKey), defaultValue);
                                } catch (Exception e) {
                                }
                            } else {
                                // Mode 0 is Context.MODE_PRIVATE, and the same encoded name and
                                // keys are used as for the fast store, so both back ends hold the
                                // pair under matching keys.
                                SharedPreferences preferences = applicationContext.getSharedPreferences(UrlHelper.encode(prefsName), 0);
                                if (preferences != null) {
                                    primaryValue = preferences.getString(UrlHelper.encode(primaryStoreKey), defaultValue);
                                    secondaryValue = preferences.getString(UrlHelper.encode(secondaryStoreKey), defaultValue);
                                }
                            }
                            // The static tokens are filled from PrefsCache only when both are
                            // empty, so a token already set in this process is kept.
                            if (TextUtils.isEmpty(SdkConstants.primaryToken) && TextUtils.isEmpty(SdkConstants.secondaryToken)) {
                                SdkConstants.primaryToken = PrefsCache.getInstance().getString(primaryCacheKey);
                                SdkConstants.secondaryToken = PrefsCache.getInstance().getString(secondaryCacheKey);
                            }
                            // When storage holds neither token and at least one static token is
                            // set, the statics are written to storage. Otherwise stored values
                            // win: if storage has a non-empty primary, that stored pair replaces
                            // both statics and both PrefsCache entries, even when the stored
                            // secondary is empty.
                            if (TextUtils.isEmpty(primaryValue) && TextUtils.isEmpty(secondaryValue)) {
                                if (!TextUtils.isEmpty(SdkConstants.primaryToken) || !TextUtils.isEmpty(SdkConstants.secondaryToken)) {
                                    if (this.storage != null) {
                                        try {
                                            this.storage.putString(UrlHelper.encode(primaryStoreKey), SdkConstants.primaryToken);
                                            this.storage.putString(UrlHelper.encode(secondaryStoreKey), SdkConstants.secondaryToken);
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        SharedPreferences preferences = applicationContext.getSharedPreferences(UrlHelper.encode(prefsName), 0);
                                        if (preferences != null) {
                                            SharedPreferences.Editor editor = preferences.edit();
                                            editor.putString(UrlHelper.encode(primaryStoreKey), SdkConstants.primaryToken);
                                            editor.putString(UrlHelper.encode(secondaryStoreKey), SdkConstants.secondaryToken);
                                            editor.apply();
                                        }
                                    }
                                }
                            } else {
                                SdkConstants.primaryToken = primaryValue;
                                SdkConstants.secondaryToken = secondaryValue;
                                PrefsCache.getInstance().putString(primaryCacheKey, SdkConstants.primaryToken);
                                PrefsCache.getInstance().putString(secondaryCacheKey, SdkConstants.secondaryToken);
                            }
                        } catch (Throwable t) {
                            Throwable cause = t;
                            String message = cause.getMessage();
                            Logger2.error(tag, message, cause);
                        }

                        // With INIT_UA_IN set, ConfigInitTask does the plugin load and the config
                        // work. Otherwise only the plugin load runs: directly when init is already
                        // off the main thread, and on the network pool when it is on the main
                        // thread.
                        if (MBridgeConstans.INIT_UA_IN) {
                            ExecutorPools.getNetworkPool().execute(new ConfigInitTask(this));
                        } else if (Looper.myLooper() != Looper.getMainLooper()) {
                            loadPluginClass();
                        } else {
                            ExecutorPools.getNetworkPool().execute(new PluginLoadTask(this));
                        }
                    } catch (Exception e) {
                        Logger2.debug(tag, e.getMessage());
                    }

                    // The report sweep runs on the IO pool alongside the network-pool work above,
                    // with no ordering between the two.
                    final Runnable pendingReportsTask = new PendingReportTask(this);
                    ExecutorPools.getIoPool().execute(pendingReportsTask);

                    AdIds.fetch(this.context);

                    // Set only after every step above; an exception escaping before this line
                    // leaves it false, so the next call runs the full path again.
                    this.initDone = true;
                }
            }

            // getConfigOrDefault is used so a missing config still yields a window. Any value
            // other than 1300 schedules one runnable on the main handler after that many
            // milliseconds, and it captures the context parameter, not the field.
            long batchWindowDelay = ConfigCache.getInstance().getConfigOrDefault(this.appId).getBatchWindow();
            if (batchWindowDelay != 1300) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ContextUtils.runOnMainThread(context);
                    }
                }, batchWindowDelay);
            }
        }
    }

    /**
     * Passing null removes every pending runnable and message on this handler, including the
     * delayed runnable from init and any queued report messages.
     */
    public final void cancelPendingCallbacks() {
        if (this.handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Does nothing until init has stored a context. It gathers cached pages, campaign rows, stored
     * records and cache-dir files, and posts each kind to the handler as codes 2, 4, 5 and 3. Any
     * exception stops the rest of the sweep and is logged only in debug builds.
     */
    public final void sendPendingReports() {
        if (this.context != null && handler != null) {
            try {
                ConfigStore configStore = ConfigStore.getInstance();
                // One cached page is loaded per sweep by default, or five when the ConfigStore
                // flag is set.
                int pageLimit = 1;
                if (configStore.getBoolean(decrypt_string.decrypt(new int[]{36199, 2, 56, 21, 56, 21, 56, 4, 56, 19, 56, 21, 56, 11}), false)) {
                    pageLimit = 5;
                }
                DeviceReporter.report();
                List pages = null;
                // Pages are loaded only when the first count is positive; otherwise no code-2
                // message is sent.
                if (this.context != null && PageCacheDatabase.getInstance(AdDatabaseHelper.getInstance(this.context)).queryFirstInt() > 0) {
                    pages = PageCacheDatabase.getInstance(AdDatabaseHelper.getInstance(this.context)).loadPages(pageLimit);
                }
                if (pages != null && pages.size() > 0) {
                    final Message pagesMessage = handler.obtainMessage();
                    pagesMessage.what = 2;
                    pagesMessage.obj = pages;
                    handler.sendMessage(pagesMessage);
                }
                final AdDatabaseHelper dbHelper = AdDatabaseHelper.getInstance(this.context);
                CampaignDao campaignDao = CampaignDao.getInstance(dbHelper);
                // Campaign rows go out only once at least 20 exist. Exactly 20 qualifies here,
                // unlike the records check below, and the latest 20 are joined into one code-4
                // message.
                if (campaignDao.count() >= 20) {
                    final String reportList = ReportRecord.buildReportList(campaignDao.queryLatest(20));
                    Message reportMessage = Message.obtain();
                    reportMessage.obj = reportList;
                    reportMessage.what = 4;
                    handler.sendMessage(reportMessage);
                }
                final RecordStore recordStore = RecordStore.getInstance(dbHelper);
                // Records are only sent once more than 20 have piled up
                if (recordStore.count() > 20) {
                    List records = recordStore.queryRecords(20);
                    String recordsText = null;
                    // When the query returns nothing, recordsText stays null but the code-5
                    // message is still sent; the handler then skips it through its empty check.
                    if (records != null && records.size() > 0) {
                        StringBuffer buffer = new StringBuffer();
                        Iterator it = records.iterator();
                        while (it.hasNext()) {
                            AppConfig appConfig = (AppConfig) it.next();
                            String authorityKey = decrypt_string.decrypt(new int[]{31158, 215, 195, 194, 222, 217, 196, 223, 194, 207, 233, 209, 211, 216, 211, 196, 215, 218, 233, 210, 215, 194, 215});
                            String tail;
                            // Both branches write the same first five segments. The unauthorized
                            // branch ends with the width, while the authorized branch adds the
                            // width, the label and then the quality as its tail.
                            if (!AuthorityController.getInstance().isAuthorized(authorityKey)) {
                                buffer.append(decrypt_string.decrypt(new int[]{22252, 141, 136, 179, 159, 131, 153, 158, 143, 137, 179, 133, 136, 209}) + appConfig.getId());
                                buffer.append(decrypt_string.decrypt(new int[]{4275, 149, 199, 218, 222, 214, 142}) + appConfig.getUrl());
                                buffer.append(decrypt_string.decrypt(new int[]{25513, 143, 199, 220, 196, 148}) + appConfig.getType());
                                buffer.append(decrypt_string.decrypt(new int[]{30793, 111, 60, 39, 32, 61, 22, 32, 45, 116}) + appConfig.getPath());
                                buffer.append(decrypt_string.decrypt(new int[]{54263, 209, 156, 146, 142, 202, 197, 199, 199, 199, 199, 199, 193}));
                                tail = decrypt_string.decrypt(new int[]{48162, 4, 68, 64, 31}) + appConfig.getWidth();
                            } else {
                                buffer.append(decrypt_string.decrypt(new int[]{22252, 141, 136, 179, 159, 131, 153, 158, 143, 137, 179, 133, 136, 209}) + appConfig.getId());
                                buffer.append(decrypt_string.decrypt(new int[]{4275, 149, 199, 218, 222, 214, 142}) + appConfig.getUrl());
                                buffer.append(decrypt_string.decrypt(new int[]{25513, 143, 199, 220, 196, 148}) + appConfig.getType());
                                buffer.append(decrypt_string.decrypt(new int[]{30793, 111, 60, 39, 32, 61, 22, 32, 45, 116}) + appConfig.getPath());
                                buffer.append(decrypt_string.decrypt(new int[]{54263, 209, 156, 146, 142, 202, 197, 199, 199, 199, 199, 199, 193}));
                                buffer.append(decrypt_string.decrypt(new int[]{48162, 4, 68, 64, 31}) + appConfig.getWidth());
                                buffer.append(decrypt_string.decrypt(new int[]{62380, 138, 194, 201, 216, 219, 195, 222, 199, 243, 223, 216, 222, 145}) + appConfig.getLabel());
                                tail = decrypt_string.decrypt(new int[]{15226, 92, 20, 31, 14, 13, 21, 8, 17, 37, 14, 3, 10, 31, 71}) + appConfig.getQuality();
                            }
                            buffer.append(tail);
                            // Status 1 adds one extra segment, and every record ends with its
                            // height segment, so records are joined back to back in one string.
                            if (appConfig.getStatus() == 1) {
                                buffer.append(decrypt_string.decrypt(new int[]{43708, 154, 212, 222, 129, 141}));
                            }
                            buffer.append(decrypt_string.decrypt(new int[]{25877, 51, 97, 124, 120, 112, 122, 96, 97, 40}) + appConfig.getHeight() + decrypt_string.decrypt(new int[]{40134, 204}));
                        }
                        recordsText = buffer.toString();
                    }
                    Message recordsMessage = Message.obtain();
                    recordsMessage.obj = recordsText;
                    recordsMessage.what = 5;
                    handler.sendMessage(recordsMessage);
                }
                final String path = DirectoryManager.getPath(CacheDirs.cacheDir);
                File file = new File(path);
                // A missing path, a non-directory or an empty listing ends the sweep here; this is
                // the last step, so nothing else is skipped.
                if (!file.exists() || !file.isDirectory() || file.list().length <= 0) {
                    return;
                }
                // Each directory entry becomes its own code-3 message holding a File built from
                // the path, a separator and the name.
                for (String name : file.list()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(path);
                    builder.append(decrypt_string.decrypt(new int[]{17196, 3}));
                    builder.append(name);
                    File entry = new File(builder.toString());
                    Message fileMessage = Message.obtain();
                    fileMessage.obj = entry;
                    fileMessage.what = 3;
                    handler.sendMessage(fileMessage);
                }
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) {
                    String message = e.getMessage();
                    Logger2.debug(decrypt_string.decrypt(new int[]{34340, 119, 96, 111, 103, 75, 74, 80, 86, 75, 72, 72, 65, 86}), message);
                }
            }
        }
    }
}
