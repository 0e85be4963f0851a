/*
 * Singleton holding SDK-wide state: context, keys, channel id, user agent, status, levels,
 * activity references, a config JSON and a string cache used for images. The setters for app key,
 * device key, channel id and user agent also persist through PrefStore, but only after setContext
 * has supplied a context. The matching getters for app key, device key and channel id fall back to
 * PrefStore when their field is empty. startInit prepares advertising-id values and a fresh
 * configJson on the calling thread, then starts InitTask on a new thread, which reads context and
 * appKey from here. mergeExtras fills pageCache, which loadCachedImage decodes and reports.
 */
package com.meldabex.msdk.foundation.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.PrefStore;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.FeatureFlags;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkState {

    /**
     * Log tag shared with InitTask.
     */
    public static final String TAG = "b";

    private int status = 0;

    private int sdkType;

    public static HashMap<String, String> valueMap = new HashMap<>();
    public static List<String> pendingKeys = new ArrayList<>();

    private String deviceKey;
    String appKey;
    private String channelId;

    private JSONObject configJson;

    private int sdkLevel;
    Context context;

    private WeakReference<Activity> currentActivity;

    private WeakReference<Context> contextRef;


    private boolean starting = false;

    private String userAgent;

    /**
     * Accumulates keys across every mergeExtras call, whatever key each call names. A value merged
     * under one key can therefore be cached again under a later key that brings none of its own.
     */
    private JSONObject pendingParams4 = new JSONObject();

    /**
     * Maps a caller key to the string that loadCachedImage turns into a BitmapDrawable.
     */
    private ConcurrentHashMap<String, String> pageCache = new ConcurrentHashMap<>();

    private final FeatureFlags limiter = new FeatureFlags();


    public final FeatureFlags getLimiter() {
        return limiter;
    }

    /**
     * Returns null without reporting when the key is empty, not cached, or the decrypted
     * ConfigStore flag is false (default true). Otherwise it reports the key and type, then 2 for
     * an empty cached string or 1, a message chosen by case, then 2 for a null drawable or 1. The
     * entry stays cached until removeCachedImage.
     */
    public final BitmapDrawable loadCachedImage(String key, int type) {
        if (!TextUtils.isEmpty(key) && pageCache != null && pageCache.containsKey(key) && ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{38660, 115, 91, 105, 91, 118, 91, 104}), true)) {
            String str;
            String cachedValue = pageCache.get(key);
            BitmapDrawable drawable = CampaignUtils.toBitmapDrawable(cachedValue);
            if (TextUtils.isEmpty(cachedValue)) {
                str = decrypt_string.decrypt(new int[]{54194, 213, 215, 198, 146, 197, 211, 198, 215, 192, 223, 211, 192, 217, 146, 212, 211, 219, 222, 215, 214});
            } else if (drawable != null) {
                str = decrypt_string.decrypt(new int[]{9366});
            } else {
                str = decrypt_string.decrypt(new int[]{42373, 246, 241, 247, 165, 241, 234, 165, 231, 236, 241, 232, 228, 245, 165, 227, 228, 236, 233, 224, 225});
            }

            ReportSender4.report(key, type, TextUtils.isEmpty(cachedValue) ? 2 : 1, str, drawable == null ? 2 : 1, cachedValue);
            return drawable;
        } else {
            return null;
        }
    }


    private static SdkState instance;
    public static SdkState getInstance() {
        // Locking on the class ensures concurrent first calls create one instance.
        synchronized (SdkState.class) {
            if (instance == null) {
                instance = new SdkState();
            }
            return instance;
        }
    }


    private SdkState() {
    }

    public final WeakReference<Activity> getCurrentActivity() {
        return currentActivity;
    }

    public final int getSdkLevel() {
        return sdkLevel;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Lookup order is the field, then the PrefStore value under the decrypted key, then the
     * decrypted default. Any exception, including a cast failure on a non-String stored value,
     * also yields the default.
     */
    public final String getAppKey() {
        String spAppKeyValue = decrypt_string.decrypt(new int[]{54562});
        try {
            if (!TextUtils.isEmpty(appKey)) {
                return appKey;
            }
            if (context == null) {
                return spAppKeyValue;
            }
            String spAppKey = decrypt_string.decrypt(new int[]{40817, 2, 1, 46, 16, 1, 1, 56, 21});
            return (String) PrefStore.get(context, spAppKey, spAppKeyValue);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return spAppKeyValue;
    }

    public final void setDeviceKey(String deviceKey) {
        try {
            // The field is always overwritten, even with empty input. Only non-empty values are
            // persisted, and only once a context exists.
            this.deviceKey = deviceKey;
            if (TextUtils.isEmpty(deviceKey) || context == null) {
                return;
            }
            String str = decrypt_string.decrypt(new int[]{35091, 96, 99, 76, 114, 99, 99, 88, 118, 106});
            PrefStore.put(context, str, deviceKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    public final void setSdkType(int level) {
        sdkType = level;
    }

    /**
     * When the decrypted ConfigStore flag is false, nothing is merged. A null buffer adopts the
     * caller's JSONObject itself, so later merges write into that object. A null buffer with null
     * extras leads to an exception that is caught and printed.
     */
    public final void mergeExtras(String key, JSONObject extras) {
        String valueKey = decrypt_string.decrypt(new int[]{65125, 18, 4, 17, 0, 23, 8, 4, 23, 14});

        if (!ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{31082, 29, 53, 7, 53, 24, 53, 6}), true)) {
            return;
        }
        try {
            if (pendingParams4 == null) {
                pendingParams4 = extras;
            } else if (extras != null) {
                Iterator<String> keys = extras.keys();
                while (keys.hasNext()) {
                    String k = keys.next();
                    pendingParams4.put(k, extras.get(k));
                }
            }
            if (pendingParams4.has(valueKey)) {
                if (pageCache == null) {
                    pageCache = new ConcurrentHashMap<>();
                }
                // Caches the accumulated value for this key. getString can throw, and that is
                // caught below.
                pageCache.put(key, pendingParams4.getString(valueKey));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The caller supplies the WeakReference, so this state does not keep the activity alive.
     */
    public final void setCurrentActivity(WeakReference<Activity> activity) {
        currentActivity = activity;
    }

    public final void setConfigJson(JSONObject configJson) {
        this.configJson = configJson;
    }

    public final void removeCachedImage(String key) {
        try {
            if (pageCache != null && !TextUtils.isEmpty(key) && pageCache.containsKey(key)) {
                pageCache.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setSdkLevel(int level) {
        sdkLevel = level;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Persisted the same way as the app key. No getter for it appears here.
     */
    public final void setUserAgent(String ua) {
        try {
            userAgent = ua;
            if (TextUtils.isEmpty(ua) || context == null) {
                return;
            }
            String str = decrypt_string.decrypt(new int[]{26530, 195, 210, 210, 206, 203, 193, 195, 214, 203, 205, 204, 235, 198, 209});
            PrefStore.put(context, str, userAgent);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * If authority is available and granted, it restores the stored advertising id. A non-empty id
     * is pushed to AdvertisingIdHelper, and an empty one triggers getAdvertisingId. The limit is
     * applied only when the stored id is a String and the limit an Integer. configJson is then
     * replaced, discarding anything set through setConfigJson.
     */
    public final void startInit(StartupCallback callback, Handler handler) {
        if (starting) {
            return;
        }

        try {
            if (com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.isAvailable()) {
                com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController controller = com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.getInstance();
                String str = decrypt_string.decrypt(new int[]{40574, 31, 11, 10, 22, 17, 12, 23, 10, 7, 33, 26, 27, 8, 23, 29, 27, 33, 23, 26});

                if (controller.hasAuthority(str)) {
                    String str2 = decrypt_string.decrypt(new int[]{12139, 12, 10, 52, 2, 15});
                    String str3 = decrypt_string.decrypt(new int[]{40927});
                    Object storedValue = PrefStore.get(context, str2, str3);
                    String str4 = decrypt_string.decrypt(new int[]{49575, 192, 198, 248, 206, 195, 248, 203, 206, 202, 206, 211});
                    Object storedLimit = PrefStore.get(context, str4, 0);
                    if (storedValue instanceof String) {
                        String aid = (String) storedValue;
                        if (!TextUtils.isEmpty(aid)) {
                            AdvertisingIdHelper.setAdvertisingId(aid);
                        } else {
                            AdvertisingIdHelper.getAdvertisingId();
                        }
                        if (storedLimit instanceof Integer) {
                            AdvertisingIdHelper.setLimitAdTracking(((Integer) storedLimit).intValue());
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger2.d(TAG, ex.getMessage());
        }
        try {
            configJson = new JSONObject();
            String str = decrypt_string.decrypt(new int[]{12195, 212, 198, 193, 196, 207});
            configJson.put(str, 0);
        } catch (JSONException jex) {
            Logger2.d(TAG, jex.getMessage());
        }
        // The handler passed here is the one that later receives InitTask's message 9.
        new Thread(new InitTask(this, handler)).start();
    }

    /**
     * Returns null only when the field is empty and no context is set.
     */
    public final String getDeviceKey() {
        if (!TextUtils.isEmpty(deviceKey)) {
            return deviceKey;
        }
        if (context != null) {
            String keyName = decrypt_string.decrypt(new int[]{40033, 18, 17, 62, 0, 17, 17, 42, 4, 24});
            String queryValue = decrypt_string.decrypt(new int[]{4219});
            return (String) PrefStore.get(context, keyName, queryValue);
        }
        return null;
    }


    public interface StartupCallback {
    }

    public final void setAppKey(String appKey) {
        try {
            this.appKey = appKey;
            if (TextUtils.isEmpty(appKey) || context == null) {
                return;
            }
            // Stored under the same decrypted key name that getAppKey reads.
            String str2 = decrypt_string.decrypt(new int[]{17614, 189, 190, 145, 175, 190, 190, 135, 170});
            PrefStore.put(context, str2, appKey);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public final int getStatus() {
        return status;
    }


    /**
     * Returns the package name of the stored context, or null if there is none.
     */
    public final String getPackageName() {
        try {
            if (context != null) {
                return context.getPackageName();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Null if never set, cleared, or if the activity was garbage collected.
     */
    public final Context getActivityContext() {
        if (contextRef == null) {
            return null;
        } else {
            return contextRef.get();
        }
    }


    public final void setChannelId(String channelId) {
        try {
            // Unlike the other setters, empty input leaves the existing field untouched.
            if (TextUtils.isEmpty(channelId)) {
                return;
            }
            this.channelId = channelId;
            if (context == null) {
                return;
            }
            String str = decrypt_string.decrypt(new int[]{48299, 216, 219, 244, 220, 211, 244, 202, 219, 219, 224, 206, 210});
            PrefStore.put(context, str, channelId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setActivityContext(Context context) {
        // Non-Activity contexts are ignored, so any earlier reference is kept.
        if (context instanceof Activity) {
            WeakReference<Context> ref = new WeakReference<>(context);
            contextRef = ref;
        }

    }

    public final void clearActivityRef(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            String str = activity.getClass().getName();
            if (contextRef != null) {
                Context context = contextRef.get();
                if (context instanceof Activity) {
                    // Names are compared rather than identity. For example, a new instance of the
                    // same Activity class clears a reference held to an older instance.
                    if (((Activity) context).getClass().getName().equals(str)) {
                        contextRef.clear();
                    }
                }
            }
        } catch (Throwable ex) {
            Logger2.d(TAG, ex.getMessage());
        }

    }

    public final String getChannelId() {
        if (!TextUtils.isEmpty(channelId)) {
            return channelId;
        }
        if (context != null) {
            String channelKey = decrypt_string.decrypt(new int[]{36351, 140, 143, 160, 136, 135, 160, 158, 143, 143, 180, 154, 134});
            String queryDefault = decrypt_string.decrypt(new int[]{56555});
            return (String) PrefStore.get(context, channelKey, queryDefault);
        }
        return null;
    }


    /**
     * Returns the configuration JSON.
     */
    public final JSONObject getConfigJson() {
        return configJson;


    }

    /**
     * Sets the status value.
     *
     * @param status the new status value
     */
    public final void setStatus(int status) {
        this.status = status;
    }
}
