package com.norrezo.metrica.impl.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads StartupController's answer: a JSON object whose keys are the item names, each with an
 * array of string values (no file shows the format; this one is ours). Items keep the answer's
 * order; a value that is not an array gives an item without values; text that is not a JSON
 * object gives no items.
 */
class ResponseDecoder {

    List<StartupItem> decode(String text) {
        List<StartupItem> items = new ArrayList<StartupItem>();
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> names = json.keys();
            while (names.hasNext()) {
                String name = names.next();
                List<String> values = new ArrayList<String>();
                JSONArray array = json.optJSONArray(name);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        values.add(array.optString(i));
                    }
                }
                items.add(new StartupItem(name, values));
            }
        } catch (Throwable ignored) {
            items.clear();
        }
        return items;
    }
}
