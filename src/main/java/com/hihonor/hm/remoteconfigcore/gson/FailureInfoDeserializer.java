/*
 * Turns a JSON error response into a FailureInfo holding an integer code and a message read under
 * decrypted key names. Any exception during parsing is caught and gives a fixed fallback
 * FailureInfo, so this deserializer never throws.
 */
package com.hihonor.hm.remoteconfigcore.gson;

import com.common.decrypt_string;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hihonor.hm.remoteconfigcore.net.FailureInfo;

import java.lang.reflect.Type;

/**
 * 自定义Gson解析FailureInfo类数据
 *
 */
public class FailureInfoDeserializer implements JsonDeserializer<FailureInfo> {
    @Override
    public FailureInfo deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The try covers a non-object input, missing keys and wrong value types, since each throws
        // from getAsJsonObject, get or the getAs calls.
        try {
            JsonObject jsonObject = json.getAsJsonObject();
            int retCode = jsonObject.get(decrypt_string.decrypt(new int[]{50732,79,67,72,73})).getAsInt();
            String message = jsonObject.get(decrypt_string.decrypt(new int[]{36223,18,26,12,12,30,24,26})).getAsString();
            // A successful parse passes 0 as the first argument and null as the last.
            return new FailureInfo(0, retCode, message, null);
        } catch (Exception e) {
            // The fallback uses -1 for both integer fields and a fixed decrypted message, so
            // callers receive a FailureInfo even when the body is not in the expected shape.
            return new FailureInfo(-1, -1, decrypt_string.decrypt(new int[]{41099,197,238,255,252,228,249,224,171,206,249,249,228,249}), null);
        }
    }
}
