/*
 * Handler that receives an entry's payload as a raw JSONObject.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface zzcog {
   void zza(JSONObject data);
}
