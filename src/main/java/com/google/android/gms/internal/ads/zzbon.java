/*
 * Encodes an object into a JSONObject, the counterpart of zzbom.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface zzbon {
    JSONObject zzb(Object input) throws JSONException;
}
