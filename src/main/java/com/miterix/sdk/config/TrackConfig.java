/*
 * Serializes a set of Track values into a JSONObject holding one JSONArray.
 */
package com.miterix.sdk.config;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.config.enums.Track;
import com.miterix.sdk.util.JsonHelper;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackConfig implements JsonHelper.JsonSerializable
{
    public Set<Track> tracks = null;

    @Override
    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();
        JSONArray jsonSet = new JSONArray();
        // A null set still yields an empty array, which is written below.
        if (tracks != null)
        {

            for (Track track : tracks)
            {
                // Elements keep the set's iteration order, which a HashSet does not fix.
                jsonSet.put(track);
            }
        }

        JsonHelper.putJsonOpt(json, decrypt_string.decrypt(new int[] { 0x68cd, 0xb9, 0xbf, 0xac, 0xae, 0xa6 }), jsonSet);

        return json;
    }
}
