/*
 * Decodes a JSONObject into a result object and may throw JSONException.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface zzbom {
    Object zza(JSONObject input) throws JSONException;
}
