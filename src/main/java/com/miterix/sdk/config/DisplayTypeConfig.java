/*
 * Wraps a single display type and serializes it into a JSONObject with one entry.
 */
package com.miterix.sdk.config;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.miterix.sdk.util.JsonHelper;

import org.json.JSONObject;

public class DisplayTypeConfig implements JsonHelper.JsonSerializable
{
    public UnitDisplayType displayType;


    @Override
    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        // The key is the value returned by decrypt_string.decrypt, and a null displayType is
        // handled by putJsonOpt.
        JsonHelper.putJsonOpt(json, decrypt_string.decrypt(new int[] { 0xa066, 0x13, 0x8, 0xf, 0x12, 0x22, 0xf, 0x15, 0x16, 0xa, 0x7, 0x1f, 0x32, 0x1f, 0x16, 0x3 }), displayType);
        return json;
    }

}
