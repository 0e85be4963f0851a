/*
 * Process-wide singleton that gathers device, activity, configuration and QA fields into one
 * JSONObject. Callers add data through the store methods, typically storeInitData at start, and
 * read it with getDataJson. getDataJson refreshes the config and environment fields before
 * returning a copy. Some values pass through SDKUtils.encodeString before they are stored, and
 * others are stored raw. Device info is collected on a background thread, so a read right after
 * storeInitData may not include it yet.
 */
package com.valnezo.sdk.service;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;
import com.valnezo.sdk.analytics.omid.LogConfig;
import com.valnezo.sdk.utils.IronSourceQaProperties;
import com.valnezo.sdk.utils.SDKUtils;
import com.valnezo.services.DeviceUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDataStore {
    /**
     * Every write goes through putValue, which holds this instance's lock.
     */
    private JSONObject data;
    private static ServiceDataStore instance;

    private ServiceDataStore() {
        data = new JSONObject();
    }

    public static ServiceDataStore getInstance() {
        // Locking on the class means the lazy instance is created only once across threads.
        synchronized(ServiceDataStore.class) {
            if (instance == null) {
                instance = new ServiceDataStore();
            }
            return instance;
        }
    }

    public void sendOmidInfo() {
        Map<String, String> omidMap = new HashMap<>();
        omidMap.put(decrypt_string.decrypt(new int[]{50538,5,7,3,14,60,15,24,25,3,5,4}), LogConfig.VERSION);
        omidMap.put(decrypt_string.decrypt(new int[]{14060,131,129,133,136,188,141,158,152,130,137,158,186,137,158,159,133,131,130}), decrypt_string.decrypt(new int[]{62410,253}));
        // Uses the static instance rather than this; they are the same object, since the private
        // constructor is called only from getInstance.
        instance.storeStringMap(omidMap);
    }

    public void storeDeviceInfoAsync(final Context context) {
        if (context == null) return;

        try {
            // Runs on a new thread so the caller is not blocked. A failure inside is printed, and
            // the device fields are then simply absent.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        storeJsonObject(BillingSettings.collectDeviceInfo(context));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void storeActivityInfo(Activity activity) {
        if (activity == null) return;

        if (Build.VERSION.SDK_INT >= 19) {
            // Here the key goes through encodeString, not the value; the value is stored as a
            // Boolean.
            String immersiveModeKey = SDKUtils.encodeString(decrypt_string.decrypt(new int[]{885,28,24,24,16,7,6,28,3,16,56,26,17,16}));
            boolean immersiveModeValue = DeviceUtils.isImmersive(activity);
            putValue(immersiveModeKey, Boolean.valueOf(immersiveModeValue));
        }

        int requestedOrientation = DeviceUtils.getRequestedOrientation(activity);
        // The orientation is stored as the translated string, not the raw integer.
        String orientationValue = SDKUtils.translateRequestedOrientation(requestedOrientation);
        String orientationKey = decrypt_string.decrypt(new int[]{17746,51,34,34,29,32,59,55,60,38,51,38,59,61,60});

        putValue(orientationKey, orientationValue);
    }

    public void storeInitData(Context context, String primaryValue, String secondaryValue) {
        // Device info starts asynchronously. The activity, environment, secondary and primary
        // values are then stored synchronously, so they may land before the device fields.
        storeDeviceInfoAsync(context);

        if (context instanceof Activity) {
            Activity activityContext = (Activity) context;
            storeActivityInfo(activityContext);
        }

        storeEnvironmentInfo(context);
        storeEncodedSecondary(secondaryValue);
        storeEncodedValue(primaryValue);
    }

    public void storeEncodedValue(String stringValue) {
        // Null or empty values are skipped, which leaves any earlier value under the key in place.
        if (!TextUtils.isEmpty(stringValue)) {
            String encodedValue = SDKUtils.encodeString(stringValue);
            String key = decrypt_string.decrypt(new int[]{33009,144,129,129,157,152,146,144,133,152,158,159,186,148,136});
            putValue(key, encodedValue);
        }
    }

    void putValue(String elementValue, Object valueObject) {
        synchronized (this) {
            try {
                // Android's JSONObject.put removes the key when the value is null. It throws
                // JSONException for a non-finite number, which is printed, and that write is
                // dropped.
                data.put(elementValue, valueObject);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
    }

    public void storeStringMap(Map<String, String> map) {
        // A null map is logged and skipped. In a non-null map each value is encoded before
        // storing, and keys are kept as they are.
        if (map == null) {
            Log.d(decrypt_string.decrypt(new int[]{54743,131,184,188,178,185,132,178,165,161,190,180,178}), decrypt_string.decrypt(new int[]{65202,209,221,222,222,215,209,198,246,211,198,211,244,192,221,223,247,202,198,215,192,220,211,222,226,211,192,211,223,193,146,194,211,192,211,223,193,143,220,199,222,222}));
            return;
        }

        for (String element : map.keySet()) {
            String elementValue = SDKUtils.encodeString(map.get(element));
            putValue(element, elementValue);
        }
    }

    /**
     * Copies each top-level entry as it is, overwriting stored keys of the same name; nested
     * objects are not merged.
     */
    public void storeJsonObject(JSONObject jsonObject) {
        Iterator<?> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String elementDescription = (String) iterator.next();
            Object elementValue = jsonObject.opt(elementDescription);
            putValue(elementDescription, elementValue);
        }
    }

    public void storeJsonWithPrefix(JSONObject jsonObject) {
        Iterator<?> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String element = (String) iterator.next();
            Object elementData = jsonObject.opt(element);
            // Each key gets the same fixed prefix from decrypt_string.decrypt before storing;
            // values are unchanged.
            String modifiedElement = decrypt_string.decrypt(new int[]{9036,33,41,56,45,40,45,56,45,19}) + element;
            putValue(modifiedElement, elementData);
        }
    }

    public void storeEncodedSecondary(String elementValue) {
        if (!TextUtils.isEmpty(elementValue)) {
            String encodedValue = SDKUtils.encodeString(elementValue);
            String key = decrypt_string.decrypt(new int[]{64847,46,63,63,35,38,44,46,59,38,32,33,26,60,42,61,6,43});
            putValue(key, encodedValue);
        }
    }

    /**
     * Runs on every getDataJson call, so config, init parameters, QA parameters and the two OMID
     * entries are re-read and overwritten on each read.
     */
    public void collectAndStoreConfig() {
        String controllerConfig = SDKUtils.getControllerConfig();
        storeControllerConfig(controllerConfig);

        JSONObject initSDKParameters = SDKUtils.getInitSDKParams();
        storeJsonObject(initSDKParameters);

        sendQaParameters();
        sendOmidInfo();
    }

    public void sendQaParameters() {
        // QA parameters are added only once the QA properties class reports that it is
        // initialized.
        if (IronSourceQaProperties.isInitialized()) {
            Map<String, String> qaParametersMap = IronSourceQaProperties.getInstance().getParameters();
            instance.storeStringMap(qaParametersMap);
        }
    }

    public void storeControllerConfig(String jsonString) {
        String configKey = decrypt_string.decrypt(new int[]{33636,7,12,13,10,5,39,32,42});

        // The same key is used to read from the parsed config and to store the result. If the key
        // is missing, opt gives null, and putValue then removes any earlier stored entry.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        try {
            JSONObject jObject = new JSONObject(jsonString);
            Object configValue = jObject.opt(configKey);
            putValue(configKey, configValue);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    public JSONObject getDataJson(Context context) {
        collectAndStoreConfig();
        storeEnvironmentInfo(context);

        try {
            // Parsing the serialized text back returns a separate object, so callers can change it
            // without touching the stored data. If that fails, an empty object is returned.
            return new JSONObject(data.toString());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return new JSONObject();
    }

    public String getDeviceInfoString(Context context) {
        try {
            String dataJsonString = getDataJson(context).toString();
            return EventQueue.encode(dataJsonString);
        } catch (Exception exception) {
            // Any failure while building the JSON falls back to encoding the text of an empty
            // object.
            return EventQueue.encode(new JSONObject().toString());
        }
    }

    public void storeEnvironmentInfo(Context context) {
        // A null context skips both static and dynamic info. Static info is stored first, so a
        // dynamic key with the same name overwrites it.
        if (context == null) {
            return;
        }
        storeJsonObject(BillingSettings.getStaticInfo(context));
        storeJsonObject(BillingSettings.getDynamicInfo(context));
    }
}
