/*
 * Gathers SDK, device and configuration fields into one EntryFields instance, with one put method
 * per field. Each method reads its value from a helper at call time and writes it under a fixed
 * key, so the container holds whatever was last put. Several methods skip writing when their
 * source is absent. Nothing here reads or sends the collected data.
 */
package com.valnezo.sdk.service;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.valnezo.environment.ItemsRegistry;
import com.valnezo.environment.globaldata.EntryFields;
import com.valnezo.sdk.analytics.omid.LogConfig;
import com.valnezo.sdk.data.SdkEnums;
import com.valnezo.sdk.utils.IronSourceQaProperties;
import com.valnezo.sdk.utils.IronSourceStorageUtils;
import com.valnezo.sdk.utils.SDKUtils;
import com.valnezo.services.DeviceUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceDataReporter {
    /**
     * Package-private container that every put method writes into.
     */
    EntryFields globalData = new EntryFields();

    public void putImmersiveMode(Context context) {
        // Immersive state is recorded only when the context is an Activity on API 19 or higher;
        // otherwise the key is left untouched.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= 19) {
                globalData.put(decrypt_string.decrypt(new int[]{19119,198,194,194}), Boolean.valueOf(DeviceUtils.isImmersive(activity)));
            }
        }
    }

    public void putEnabledFlag(Context context) {
        globalData.put(decrypt_string.decrypt(new int[]{1084,91,76,85}), Boolean.valueOf(ItemsRegistry.isEnabled(context)));
    }

    public void putQaParameters() {
        JSONObject qaParams = new JSONObject(IronSourceQaProperties.getInstance().getParameters());
        // An empty parameter map adds nothing, so this key appears only when at least one QA
        // parameter is set.
        if (qaParams.length() > 0) {
            globalData.put( decrypt_string.decrypt(new int[]{23471,203,202,205,218,200}), qaParams);
        }
    }

    public void putUxtFlag() {
        globalData.put(decrypt_string.decrypt(new int[]{38989,56,53,57}), IronSourceStorageUtils.isUxt());
    }

    public void putStaticEntry() {
        // Writes a fixed string value that does not depend on any runtime state.
        globalData.put(decrypt_string.decrypt(new int[]{25432,43,60,51,46}), decrypt_string.decrypt(new int[]{64977,230,255,231,255,225}));
    }

    public void putControllerConfig() {
        String controllerConfig = SDKUtils.getControllerConfig();
        // A null or empty config string returns early without touching the container.
        if (TextUtils.isEmpty(controllerConfig)) {
            return;
        }

        try {
            JSONObject configObj = new JSONObject(controllerConfig);
            String configKey =decrypt_string.decrypt(new int[]{40059,24,19,18,21,26,56,63,53});
            // opt returns null when the key is missing, and that null is still passed to put.
            // Malformed config JSON is printed and ignored.
            Object configValue = configObj.opt(configKey);

            globalData.put(decrypt_string.decrypt(new int[]{53266,113,124,113,118,124}), configValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void putDeviceInfo(JSONObject deviceInfo) {
        globalData.put(decrypt_string.decrypt(new int[]{135,228,243,224,247}), deviceInfo);
    }

    public void putKind(SdkEnums.Kind eventType) {
        // Stores the enum's ordinal, so the first constant is stored as 0, and reordering
        // SdkEnums.Kind changes the stored numbers.
        globalData.put(decrypt_string.decrypt(new int[]{7342,205,218,203}), eventType.ordinal());
    }

    public void putOmidInfo() {
        // Both entries are built first and added together with putAll.
        HashMap<String, Object> omidMap = new HashMap<>();
        omidMap.put(decrypt_string.decrypt(new int[]{30786,45,47,52}), LogConfig.VERSION);
        omidMap.put(decrypt_string.decrypt(new int[]{45915,52,54,43,45}), decrypt_string.decrypt(new int[]{56789,226}));
        globalData.putAll(omidMap);
    }
}
