/*
 * Caches the device advertising identifier, an encoded copy of it, a limit-tracking flag and a
 * one-time JSON snapshot of two secure settings, all in static fields. The identifier and settings
 * are handed out only when AuthorityController reports the matching feature enabled. The getters
 * return a fixed fallback string while the feature is off or the value is still empty. In global
 * mode, the first empty read starts a background fetch. fetchAdvertisingId fills the fields
 * through setAdvertisingId and persists them with PrefStore, and getSettingsJson runs
 * loadSettingsInfo on demand. The fields are shared across threads without locking; only the raw
 * identifier is volatile.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.identifier.AdvertisingIdClient;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController;

import org.json.JSONObject;

import java.lang.reflect.Method;

public class AdvertisingIdHelper {
    /**
     * Volatile because the fetch thread writes it while callers on other threads read it.
     */
    private static volatile String advertisingId;
    /**
     * Set once the first fetch has been started, so repeated reads with an empty identifier do not
     * start a new thread each time; nothing here resets it, so a failed fetch is not started again
     * by the getters.
     */
    private static boolean adFetchStarted;
    /**
     * Encoded copy, kept in step with advertisingId by setAdvertisingId.
     */
    private static String encryptedAdvertisingId;
    /**
     * 1 when the provider reports limit ad tracking enabled and 0 otherwise; it stays 0 until a
     * fetch or setLimitAdTracking sets it.
     */
    private static int limitAdTracking;
    /**
     * True after loadSettingsInfo has run past its feature check once, whether or not reading the
     * settings succeeded.
     */
    private static boolean settingsLoaded;
    private static String encryptedSettingsInfo = "";
    private static String settingsJson = "";

    /**
     * Checks run in order. With the feature off, it returns the fallback string. Outside global
     * mode, it returns the cached identifier or the fallback and never fetches. In global mode
     * with an empty cache, it loads config and starts one background fetch, then returns whatever
     * is cached, usually still the fallback because the fetch runs on another thread. Otherwise
     * the identifier is returned, unless personalized ads are not allowed and tracking is limited.
     */
    public static String getAdvertisingId() {
        boolean enabled = com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.getInstance().isFeatureEnabled(decrypt_string.decrypt(new int[]{23258,187,175,174,178,181,168,179,174,163,133,190,191,172,179,185,191,133,179,190}));
        if(!enabled) {
            return decrypt_string.decrypt(new int[]{20488});
        } else if(!com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.isGlobalMode()) {
            return !TextUtils.isEmpty(advertisingId)?advertisingId:decrypt_string.decrypt(new int[]{20488});
        } else if(TextUtils.isEmpty(advertisingId)) {
            DeviceInfo.loadConfig();
            if(!adFetchStarted) {
                fetchAdvertisingId(SdkState.getInstance().getContext());
                adFetchStarted = true;
            }

            return !TextUtils.isEmpty(advertisingId)?advertisingId:decrypt_string.decrypt(new int[]{20488});
        } else if(!com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.isPersonalizedAdsAllowed()) {
            // For example, limitAdTracking 1 gives the fallback string, while 0 gives the cached
            // identifier.
            return limitAdTracking != 0? decrypt_string.decrypt(new int[]{20488}):advertisingId;
        } else {
            return advertisingId;
        }
    }

    /**
     * Overrides only the flag; the identifier and its encoded copy are left as they are.
     */
    public static void setLimitAdTracking(int limitAd) {
        limitAdTracking = limitAd;
    }

    /**
     * Loads a class named by a decoded string, creates it through its public no-argument
     * constructor and invokes a method that takes a Context. Any failure, including the class
     * being absent, is only printed, so callers cannot tell whether the call ran.
     */
    public static void startSdkReflectively(Context context) {
        if(context == null) {
            return;
        }
        try {
            String className = decrypt_string.decrypt(new int[]{16807,196,200,202,137,202,197,213,151,151,206,195,192,194,137,202,212,195,204,137,202,197,212,206,192,201,198,203,196,200,202,202,200,201,137,208,194,197,226,201,209,228,207,194,196,204,137,240,194,197,226,201,209,228,207,194,196,204,226,201,211,213,222});
            Class clazz = Class.forName(className);
            Object object = clazz.newInstance();
            String methodName = decrypt_string.decrypt(new int[]{40228,71,76,65,71,79});
            Method method = clazz.getMethod(methodName, Context.class);
            method.invoke(object, context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The encoded form is computed and stored first, then the raw value, so both getters see the
     * same identifier.
     */
    public static void setAdvertisingId(String advertising) {
        encryptedAdvertisingId = StringUtils3.encode(advertising);
        advertisingId = advertising;
    }

    public static int getLimitAdTracking() {
        return limitAdTracking;
    }

    /**
     * Starts a new thread on every call. The thread does nothing unless the feature is enabled and
     * global mode is on, so the flags in the getters decide how often this runs.
     */
    public static void fetchAdvertisingId(final Context context) {
        (new Thread(new Runnable() {
            @Override
            public final void run() {
                String tag = decrypt_string.decrypt(new int[]{26056,140,167,165,169,161,166,155,169,165,173,140,161,156,167,167,164});
                boolean enabled = com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.getInstance().isFeatureEnabled(decrypt_string.decrypt(new int[]{10528,65,85,84,72,79,82,73,84,89,127,68,69,86,73,67,69,127,73,68}));
                if(enabled && com.meldabex.msdk.foundation.controller.authoritycontroller.AuthorityController.isGlobalMode()) {
                    String className = decrypt_string.decrypt(new int[]{27487,60,48,50,113,56,48,48,56,51,58,113,62,49,59,45,48,54,59,113,56,50,44,113,62,111,111,59,44,113,54,59,58,49,43,54,57,54,58,45,113,30,59,41,58,45,43,54,44,54,49,56,22,59,28,51,54,58,49,43});

                    try {
                        // Throws if the named class cannot be loaded, which sends control to the
                        // IdentifierFetcher branch below.
                        Class.forName(className);
                        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        AdvertisingIdHelper.setAdvertisingId(info.getId());
                        AdvertisingIdHelper.limitAdTracking = info.isLimitAdTrackingEnabled()?1:0;

                        // Persisting is wrapped on its own so a storage failure is only logged and
                        // the identifier already set in memory is kept.
                        try {
                            String id = info.getId();
                            // An empty identifier is not stored, but the tracking flag is stored
                            // in every case.
                            if(StringUtils2.isNotEmpty(id)) {
                                PrefStore.putString(context, decrypt_string.decrypt(new int[]{11468,171,173,147,165,168}), id);
                            }

                            PrefStore.putInt(context, decrypt_string.decrypt(new int[]{15274,205,203,245,195,206,245,198,195,199,195,222}), AdvertisingIdHelper.limitAdTracking);
                        } catch (Exception ex) {
                            String message = ex.getMessage();
                            Logger2.logError(decrypt_string.decrypt(new int[]{32097,37,14,12,0,8,15,50,0,12,4,37,8,53,14,14,13}), message);
                        }

                    } catch (Exception ex) {
                        Logger2.logWarning(tag, ex.getMessage());

                        try {
                            // The fallback repeats the same steps: set both identifier forms, set
                            // the flag, then persist.
                            IdentifierFetcher.IdInfo idInfo = (new IdentifierFetcher()).fetchIdentifierInfo(context);
                            AdvertisingIdHelper.setAdvertisingId(idInfo.getAdvertisingId());
                            AdvertisingIdHelper.limitAdTracking = idInfo.isLimitTracking()?1:0;

                            try {
                                String id = idInfo.getAdvertisingId();
                                if(StringUtils2.isNotEmpty(id)) {
                                    PrefStore.putString(context, decrypt_string.decrypt(new int[]{11468,171,173,147,165,168}), id);
                                }

                                PrefStore.putInt(context, decrypt_string.decrypt(new int[]{15274,205,203,245,195,206,245,198,195,199,195,222}), AdvertisingIdHelper.limitAdTracking);
                            } catch (Exception saveException) {
                                String message = saveException.getMessage();
                                Logger2.logError(decrypt_string.decrypt(new int[]{32097,37,14,12,0,8,15,50,0,12,4,37,8,53,14,14,13}), message);
                            }

                        } catch (Exception exception) {
                            Logger2.logWarning(tag, exception.getMessage());
                        }
                    } catch (Throwable throwable) {
                        Logger2.logError(tag, throwable.getMessage());
                    }
                }
            }
        })).start();
    }

    /**
     * Same decision order as getAdvertisingId, but for the encoded form. In the global-mode empty
     * case it does not load config.
     */
    public static String getEncryptedAdvertisingId() {
        boolean enabled = AuthorityController.getInstance().isFeatureEnabled(decrypt_string.decrypt(new int[]{34376,41,61,60,32,39,58,33,60,49,23,44,45,62,33,43,45,23,33,44}));
        if(!enabled) {
            return decrypt_string.decrypt(new int[]{24182});
        } else if(!AuthorityController.isGlobalMode()) {
            return !TextUtils.isEmpty(encryptedAdvertisingId)?encryptedAdvertisingId:decrypt_string.decrypt(new int[]{24182});
        } else if(TextUtils.isEmpty(encryptedAdvertisingId)) {
            if(!adFetchStarted) {
                fetchAdvertisingId(SdkState.getInstance().getContext());
                adFetchStarted = true;
            }

            // Returns the fallback even if the fetch has finished by now; the encoded value is
            // seen only on a later call.
            return decrypt_string.decrypt(new int[]{24182});
        } else if(!AuthorityController.isPersonalizedAdsAllowed()) {
            return limitAdTracking != 0? decrypt_string.decrypt(new int[]{24182}):encryptedAdvertisingId;
        } else {
            return encryptedAdvertisingId;
        }
    }

    /**
     * With the feature off, it returns the fallback without marking the load done, so it may load
     * later. Otherwise it reads one integer and one string secure setting into a JSON object and
     * caches both the plain JSON and its encoded form. It marks the load done even on failure, so
     * later calls return the cached and possibly empty encoded string without reading again.
     */
    public static String loadSettingsInfo() {
        String tag = decrypt_string.decrypt(new int[]{11578,126,85,87,91,83,84,105,91,87,95,126,83,110,85,85,86});
        boolean enabled = AuthorityController.getInstance().isFeatureEnabled(decrypt_string.decrypt(new int[]{28413,156,136,137,149,146,143,148,137,132,162,153,152,139,148,158,152,162,148,153}));
        if(!enabled) {
            return decrypt_string.decrypt(new int[]{21337});
        } else if(settingsLoaded) {
            return encryptedSettingsInfo;
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                ContentResolver contentResolver = SdkState.getInstance().getContext().getContentResolver();
                String intSettingName = decrypt_string.decrypt(new int[]{48440,84,81,85,81,76,103,89,92,103,76,74,89,91,83,81,86,95});

                try {
                    // getInt without a default throws SettingNotFoundException when the setting is
                    // missing, so the string setting is then not read and nothing is cached.
                    int intValue = Settings.Secure.getInt(contentResolver, intSettingName);
                    String stringSettingName = decrypt_string.decrypt(new int[]{32788,117,112,98,113,102,96,125,103,125,122,115,75,125,112});
                    String stringValue = Settings.Secure.getString(contentResolver, stringSettingName);
                    jsonObject.put(decrypt_string.decrypt(new int[]{4023,196,195,214,195,194,196}), intValue);
                    jsonObject.put(decrypt_string.decrypt(new int[]{53588,53,57,53,46,59,58,29,48}), stringValue);
                    String json = jsonObject.toString();
                    if(!TextUtils.isEmpty(json)) {
                        settingsJson = json;
                        encryptedSettingsInfo = StringUtils3.encode(json);
                    }
                } catch (Settings.SettingNotFoundException ex) {
                    String message = ex.getMessage();
                    Logger2.logError(tag, message);
                }
            } catch (Throwable throwable) {
                String message = throwable.getMessage();
                Logger2.logError(tag, message);
            }

            // Set after both the success and the failure paths.
            settingsLoaded = true;
            return encryptedSettingsInfo;
        }
    }

    /**
     * Triggers the one-time load only when nothing is cached and no load has run; after a failed
     * load it keeps returning the empty string. It returns the plain JSON, not the encoded form.
     */
    public static String getSettingsJson() {
        if(TextUtils.isEmpty(settingsJson) && !settingsLoaded) {
            loadSettingsInfo();
        }

        return settingsJson;
    }

    public static String aaid;
    public static String id;
    public static Object idfv;
    public static String operatorName;
    public static android.content.Context up;

    public static void applyCachedFlag(int a0) {
    }

    public static void applyCachedValue(java.lang.String a0) {
    }

    public static String getAaid() {
        return aaid;
    }

    public static String getId() {
        return id;
    }

    public static Object getIdfv() {
        return idfv;
    }

    public static String getOperatorName() {
        return operatorName;
    }

    public static void setUp(android.content.Context a0) {
        up = a0;
    }
}
