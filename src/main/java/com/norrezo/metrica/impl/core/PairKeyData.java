package com.norrezo.metrica.impl.core;

import android.net.wifi.ScanResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

/**
 * The Wi-Fi networks of a stat snapshot (StatCollector's events) as JSON, one object each; the
 * keys are ours.
 */
final class PairKeyData {

    private PairKeyData() {
    }

    static JSONArray fromCollection(Collection<ScanResult> items) {
        JSONArray array = new JSONArray();
        for (ScanResult item : items) {
            try {
                array.put(new JSONObject().putOpt("bssid", item.BSSID).putOpt("ssid", item.SSID)
                        .put("level", item.level).put("frequency", item.frequency));
            } catch (JSONException ignored) {
            }
        }
        return array;
    }
}
