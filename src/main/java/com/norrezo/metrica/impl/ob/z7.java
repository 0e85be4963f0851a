/*
 * Parses a Base64 text into a ConfigInfo. a(String) decodes it with flag 0 (Base64.DEFAULT),
 * parses the result as JSON, takes one nested object and passes it to a(JSONObject). That method
 * first requires all five keys listed in a. It then reads an integer, three strings and a type
 * text, and builds the result from them.
 */
package com.norrezo.metrica.impl.ob;

import android.util.Base64;

import com.common.decrypt_string;
import com.norrezo.metrica.CounterConfiguration;
import com.norrezo.metrica.impl.core.ConfigInfo;

import org.json.JSONObject;

/**
 * Turns a Base64 JSON string into a ConfigInfo. Every failure yields null and never throws.
 */
public class z7 {
    /**
     * Keys that must all be present. One missing key makes a(JSONObject) return null before any
     * value is read.
     */
    private static String[] a = {
            decrypt_string.decrypt(new int[]{44635, 58, 41, 60, 4, 58, 48}),
            decrypt_string.decrypt(new int[]{64370, 19, 0, 21, 45, 2, 28}),
            decrypt_string.decrypt(new int[]{22020, 101, 118, 99, 91, 116, 96}),
            decrypt_string.decrypt(new int[]{18437, 100, 119, 98, 90, 117, 118}),
            decrypt_string.decrypt(new int[]{30734, 111, 124, 105, 81, 124, 122})
    };

    private ConfigInfo a(JSONObject object) {
        ConfigInfo configInfo = null;
        String intKey = decrypt_string.decrypt(new int[]{48943, 78, 93, 72, 112, 95, 75});
        try {
            String[] keys = z7.a;
            int count = keys.length;

            for(int index = 0; index < count; ++index) {
                String key = keys[index];
                if(!object.has(key)) {
                    return configInfo;
                }
            }

            // A 0 result triggers a second read of the same key as text parsed with
            // Integer.parseInt. A NumberFormatException there falls into the catch and gives null.
            int number = object.getInt(intKey);

            if(number == 0) {
                number = Integer.parseInt(object.getString(intKey));
            }

            String firstText = object.getString(decrypt_string.decrypt(new int[]{38843, 218, 201, 220, 228, 218, 208}));
            String secondText = object.getString(decrypt_string.decrypt(new int[]{58745, 24, 11, 30, 38, 9, 23}));
            String thirdText = object.getString(decrypt_string.decrypt(new int[]{25665, 32, 51, 38, 30, 49, 50}));
            String typeText = object.getString(decrypt_string.decrypt(new int[]{10846, 63, 44, 57, 1, 44, 42}));
            // Unknown or null type text gives the DEFAULT type (CounterConfiguration.ReporterType.a).
            CounterConfiguration.ReporterType config = CounterConfiguration.ReporterType.a(typeText);
            configInfo = new ConfigInfo(firstText, secondText, Integer.valueOf(number), thirdText, config);
        } catch (Exception ignored) {
        }

        return configInfo;
    }

    public ConfigInfo a(String config) {
        ConfigInfo configInfo = null;

        try {
            // new String(byte[]) uses the platform default charset. Malformed Base64 makes decode
            // throw IllegalArgumentException, which the catch below absorbs.
            String decoded = new String(Base64.decode(config, 0));
            JSONObject jsonObject = new JSONObject(decoded);
            // getJSONObject throws when the key is absent or its value is not an object, so either
            // case ends in null.
            JSONObject nestedObject = jsonObject.getJSONObject(decrypt_string.decrypt(new int[]{62775, 86, 69, 80, 104, 84, 83}));
            configInfo = this.a(nestedObject);
        } catch (Exception ignored) {
        }

        return configInfo;
    }
}
