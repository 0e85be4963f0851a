/*
 * Reads a limits section: two nullable integers and a set of vendors, with null for whatever the
 * section leaves out.
 */
package com.torvotro.miterix.sdk.config.remote;

import com.torvotro.miterix.sdk.config.enums.Vendor;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The "limits" section: two request limits and the measurement vendors allowed.
 */
public class RemoteLimits {
    public Integer first;
    public Integer second;
    public Set<Vendor> vendors;

    public static RemoteLimits parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        RemoteLimits limits = new RemoteLimits();
        limits.first = RemoteConfig.optInt(json, "first");
        limits.second = RemoteConfig.optInt(json, "second");
        JSONArray vendors = json.optJSONArray("vendors");
        // Names match Vendor constants regardless of case; any other name, such as an empty entry,
        // is dropped, and repeats collapse. A missing array leaves vendors null, while an empty
        // one gives an empty set.
        if (vendors != null) {
            limits.vendors = new HashSet<>();
            for (int i = 0; i < vendors.length(); i++) {
                Vendor vendor = Vendor.fromValue(vendors.optString(i));
                if (vendor != null) {
                    limits.vendors.add(vendor);
                }
            }
        }
        return limits;
    }
}
