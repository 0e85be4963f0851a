/*
 * Holds the latest startup DeviceInfo, whose id carries a JSON object of string arrays, and
 * derives two maps from it by key: per-key DeviceInfo wrappers and decoded string lists.
 * setStartupInfo parses the JSON and wraps each array as its own DeviceInfo that shares the
 * parent's settings and extra. It then decodes those wrappers back into lists. storeInfo later
 * picks the non-empty lists for the requested keys, encodes them as one DeviceInfo and puts it
 * into the caller's map. Both mutators are synchronized; the getters are not.
 */
package com.norrezo.metrica.impl.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StartupHolder {
    private DeviceInfo startupInfo;
    /**
     * Both maps start empty, so storeInfo before any setStartupInfo selects nothing and stores an
     * empty multimap.
     */
    private Map<String, List<String>> listsByKey = MapsKt.emptyMap();
    private Map<String, DeviceInfo> infosByKey = MapsKt.emptyMap();

    public final DeviceInfo getStartupInfo() {
        return this.startupInfo;
    }

    public final Map<String, DeviceInfo> getInfosByKey() {
        return this.infosByKey;
    }

    /**
     * deviceInfo must be non-null, since its id is read unconditionally below.
     */
    public final synchronized void setStartupInfo(DeviceInfo deviceInfo) {
        DeviceInfo currentInfo = startupInfo;
        String currentJson = currentInfo != null ? currentInfo.id : null;
        // A non-empty payload is never replaced by an empty one
        if (currentJson != null && currentJson.length() != 0) {
            String newJson = deviceInfo.id;
            if (newJson == null || newJson.length() == 0) {
                return;
            }
        }
        startupInfo = deviceInfo;
        String json = deviceInfo.id;
        Map<String, List<String>> parsedLists;
        // A null id leaves both maps empty. Unparsable JSON also gives empty maps, and a key whose
        // value does not parse as an array is skipped without affecting the other keys.
        if (json == null) {
            parsedLists = null;
        } else {
            parsedLists = new HashMap<>();
            try {
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        List<String> values = JsonUtils.jsonArrayToList(new JSONArray(jsonObject.optString(key)));
                        if (values != null) {
                            parsedLists.put(key, values);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        Map<String, DeviceInfo> infos = MapsKt.emptyMap();
        if (parsedLists != null) {
            LinkedHashMap<String, DeviceInfo> convertedInfos = new LinkedHashMap<>(MapsKt.mapCapacity(parsedLists.size()));
            for (Map.Entry<String, List<String>> entry : parsedLists.entrySet()) {
                // Each list is re-encoded as its own DeviceInfo; for {"a":["x"]} infosByKey maps a
                // to a DeviceInfo whose id is the array text, with the parent's settings and
                // extra.
                convertedInfos.put(entry.getKey(), new DeviceInfo(String.valueOf(JsonUtils.listToJsonArray(entry.getValue())), deviceInfo.settings, deviceInfo.extra));
            }
            infos = convertedInfos;
        }
        this.infosByKey = infos;
        // listsByKey is rebuilt from infosByKey, not from parsedLists, so both maps always share
        // the same keys; an entry that fails to decode maps to an empty list rather than being
        // dropped.
        LinkedHashMap<String, List<String>> lists = new LinkedHashMap<>(MapsKt.mapCapacity(infos.size()));
        for (Map.Entry<String, DeviceInfo> entry : infos.entrySet()) {
            String key = entry.getKey();
            String entryJson = entry.getValue().id;
            List<String> values;
            if (entryJson != null) {
                try {
                    values = JsonUtils.jsonArrayToList(new JSONArray(entryJson));
                } catch (Throwable ignored) {
                    values = null;
                }
            } else {
                values = null;
            }
            if (values == null) {
                values = CollectionsKt.emptyList();
            }
            lists.put(key, values);
        }
        listsByKey = lists;
    }

    /**
     * Keys in list that are unknown or map to empty lists are left out, and a repeated key only
     * overwrites its own entry; the selection follows the order of list.
     */
    public final synchronized void storeInfo(List<String> list, Map<String, DeviceInfo> map) {
        LinkedHashMap<String, List<String>> nonEmptyLists = new LinkedHashMap<>();
        for (String key : list) {
            List<String> values = listsByKey.get(key);
            if (values != null && !values.isEmpty()) {
                nonEmptyLists.put(key, values);
            }
        }
        String json = JsonUtils.multiMapToJson(nonEmptyLists);
        DeviceInfo deviceInfo = startupInfo;
        Settings2 settings;
        // Without startup info, or when it has no settings, Settings2.DEFAULT is used, and the
        // extra tag is null when there is no startup info.
        if (deviceInfo == null || (settings = deviceInfo.settings) == null) {
            settings = Settings2.DEFAULT;
        }
        String tag = deviceInfo != null ? deviceInfo.extra : null;
        DeviceInfo info = new DeviceInfo(json, settings, tag);
        // The result goes into the caller's map under a fixed key and replaces any value already
        // stored there.
        map.put(com.common.decrypt_string.decrypt(new int[]{28563, 234, 242, 253, 247, 246, 235, 204, 254, 252, 241, 250, 255, 246, 204, 254, 246, 231, 225, 250, 240, 242, 204, 240, 230, 224, 231, 252, 254, 204, 224, 247, 248, 204, 251, 252, 224, 231, 224}), info);
    }
}
