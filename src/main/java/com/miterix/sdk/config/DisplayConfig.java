/*
 * Holds optional display settings for one unit and turns them into a JSONObject. Each field goes
 * in through JsonHelper.putJsonOpt under its own key.
 */
package com.miterix.sdk.config;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.miterix.sdk.util.JsonHelper;

import org.json.JSONObject;

public class DisplayConfig implements JsonHelper.JsonSerializable
{
    /**
     * The boxed types let every field hold null as well as a value.
     */
    public UnitDisplayType displayType;
    public Boolean visible;
    public Integer priority = null;
    public Integer count;


    @Override
    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        // Priority is written first, then display type, visibility and count. What a null field
        // produces is decided inside putJsonOpt.
        JsonHelper.putJsonOpt(json, decrypt_string.decrypt(new int[] { 0x4713, 0x61, 0x76, 0x75, 0x61, 0x76, 0x60, 0x7b }), priority);
        JsonHelper.putJsonOpt(json, decrypt_string.decrypt(new int[] { 0xc991, 0xe4, 0xff, 0xf8, 0xe5, 0xd5, 0xf8, 0xe2, 0xe1, 0xfd, 0xf0, 0xe8, 0xc5, 0xe8, 0xe1, 0xf4 }), displayType);
        JsonHelper.putJsonOpt(json, decrypt_string.decrypt(new int[] { 0x51b0, 0xd3, 0xdc, 0xdf, 0xc3, 0xd5 }), visible);
        JsonHelper.putJsonOpt(json, decrypt_string.decrypt(new int[] { 0x140e, 0x66, 0x67, 0x6a, 0x6b, 0x4a, 0x6b, 0x62, 0x6f, 0x77 }), count);
        return json;
    }

}
