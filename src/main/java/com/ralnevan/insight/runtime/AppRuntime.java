package com.ralnevan.insight.runtime;

import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.k.ReportCache;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's run-time switches, from the protocol config that the server sent: the SDK stays on
 * unless an entry says "enabled": false.
 */
public class AppRuntime {
    private static volatile JSONArray protocolConfig;

    public static boolean isEnabled() {
        JSONArray config = protocolConfig;
        if (config != null) {
            for (int i = 0; i < config.length(); i++) {
                JSONObject entry = config.optJSONObject(i);
                if (entry != null && entry.has("enabled") && !entry.optBoolean("enabled")) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Keeps the config, and with save also on disk for the other processes.
     */
    public static void applyConfig(JSONArray config, boolean save) {
        protocolConfig = config;
        if (save) {
            ReportCache.save(config);
        }
    }

    /**
     * Whether a component of the app runs in a process other than the main one.
     */
    public static boolean isMultiProcess() {
        Context context = InsightCore.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS);
            for (ComponentInfo[] group : new ComponentInfo[][]{info.activities, info.services, info.receivers, info.providers}) {
                if (group != null) {
                    for (ComponentInfo component : group) {
                        if (component.processName != null && !component.processName.equals(context.getPackageName())) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
