/*
 * Turns a JSON response object into a ConfigResponseBody by reading its fields under decrypted key
 * names. Two fields, an integer code and a message, are read directly. An optional integer count
 * defaults to zero. An optional array is converted element by element through ConfigItem's own
 * JSON parser, and all four values go to the ConfigResponseBody constructor.
 */
package com.hihonor.hm.remoteconfigcore.gson;

import com.common.decrypt_string;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hihonor.hm.remoteconfigcore.db.ConfigItem;
import com.hihonor.hm.remoteconfigcore.net.ConfigResponseBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义Gson解析ConfigResponseBody类数据
 *
 */
public class ConfigResponseBodyDeserializer implements JsonDeserializer<ConfigResponseBody> {
    @Override
    public ConfigResponseBody deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The input must be a JSON object, or getAsJsonObject throws and the whole deserialization
        // fails.
        JsonObject jsonObject = json.getAsJsonObject();

        // There is no presence check for this key or the message key, so both must be in the
        // response or the following getAs call fails.
        int retCode = jsonObject.get(decrypt_string.decrypt(new int[]{9378,193,205,198,199})).getAsInt();
        String message = jsonObject.get(decrypt_string.decrypt(new int[]{31623,234,244,224})).getAsString();
        int totalItems = 0;
        // The count is read only when its key exists and holds a non-null value, so a missing or
        // JSON-null count leaves it at 0.
        if (jsonObject.has(decrypt_string.decrypt(new int[]{64079,57,42,61,60,38,32,33}))
                && !jsonObject.get(decrypt_string.decrypt(new int[]{64079,57,42,61,60,38,32,33})).isJsonNull()) {
            totalItems = jsonObject.get(decrypt_string.decrypt(new int[]{64079,57,42,61,60,38,32,33})).getAsInt();
        }

        // The list starts empty, so a response with no array still yields an empty list, never
        // null.
        List<ConfigItem> configItems = new ArrayList<>();

        JsonElement dataArray = jsonObject.get(decrypt_string.decrypt(new int[]{24840,108,105,124,105}));

        // A missing key gives null and a non-array value is ignored; either way the list stays
        // empty.
        if (dataArray != null && dataArray.isJsonArray()) {
            for (JsonElement element : dataArray.getAsJsonArray()) {
                // Each element is turned back into JSON text and parsed separately, so a failure
                // in ConfigItem's parser for one element stops the whole response.
                ConfigItem configItem =
                        ConfigItem.ConfigItemJsonParser.fromJson(element.toString());
                configItems.add(configItem);
            }
        }

        return new ConfigResponseBody(retCode, message, configItems, totalItems);
    }

}
