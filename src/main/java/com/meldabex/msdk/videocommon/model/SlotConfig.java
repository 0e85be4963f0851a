/*
 * Parses a JSON array of slot entries into SlotConfig objects, each holding a weight, a priority
 * and an optional nested StringPair. parseList reads the two integers of each element with optInt,
 * so absent values become 0, and hands any nested object to StringPair.parse. A null or empty
 * array gives null rather than an empty list. Any exception while looping is printed and also
 * gives null, so one bad element discards the whole list.
 */
package com.meldabex.msdk.videocommon.model;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SlotConfig {
    private int weight;
    private int priority;
    private StringPair pair;

    public static List<SlotConfig> parseList(JSONArray jsonArray) {
        if (jsonArray != null && jsonArray.length() > 0) {
            try {
                List<SlotConfig> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optJSONObject returns null for an entry that is not an object, and the next
                    // line then throws, which sends control to the catch below.
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    int weight = jsonObject.optInt(decrypt_string.decrypt(new int[]{15628, 101, 104}));
                    int priority = jsonObject.optInt(decrypt_string.decrypt(new int[]{29014, 34, 63, 59, 51, 57, 35, 34}));
                    // The pair stays null when the nested key is absent or its value is not an
                    // object.
                    StringPair pair = null;
                    JSONObject subObject = jsonObject.optJSONObject(decrypt_string.decrypt(new int[]{18514, 34, 51, 32, 51, 63, 33}));
                    if (subObject != null) {
                        pair = StringPair.parse(subObject);
                    }

                    SlotConfig config = new SlotConfig(weight, priority, pair);
                    list.add(config);
                }
                return list;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;

    }


    public SlotConfig(int weight, int priority, StringPair pair) {
        this.weight = weight;
        this.priority = priority;
        this.pair = pair;

    }

    public final int getWeight() {
        return this.weight;
    }

    public final int getPriority() {
        return this.priority;
    }

}
