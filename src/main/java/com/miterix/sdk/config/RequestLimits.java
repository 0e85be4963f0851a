/*
 * Holds two numeric request limits, both 50 by default, and an optional vendor set, and writes
 * them to a JSON object through JsonHelper.
 */
package com.miterix.sdk.config;

import com.torvotro.miterix.sdk.config.enums.Vendor;
import com.miterix.sdk.util.JsonHelper;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestLimits implements JsonHelper.JsonSerializable {
    public Integer firstLimit = 50;
    public Integer secondLimit = 50;
    public Set<Vendor> vendors = null;

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        JsonHelper.putJsonOpt(jsonObject, com.common.decrypt_string.decrypt(new int[]{58976,16,1,21,19,5,48,3,20}), firstLimit);
        JsonHelper.putJsonOpt(jsonObject, com.common.decrypt_string.decrypt(new int[]{22677,229,249,244,236,197,246,225}), secondLimit);
        // An array is written even when vendors is null, in which case it stays empty. Null vendor
        // entries are skipped.
        JSONArray array = new JSONArray();
        if (this.vendors != null) {
            for (Vendor vendor : this.vendors) {
                if (vendor != null) {
                    array.put(vendor);
                }
            }
        }
        JsonHelper.putJsonOpt(jsonObject, com.common.decrypt_string.decrypt(new int[]{55938,244,231,236,230,237,240}), array);
        return jsonObject;
    }

    /**
     * Returns the field as it is, so callers see null if it was set to null.
     */
    public Integer getSecondLimit() {
        return this.secondLimit;
    }

    public Set<Vendor> getVendors() {
        return this.vendors;
    }
}
