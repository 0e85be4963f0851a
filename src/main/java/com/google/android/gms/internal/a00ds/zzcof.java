package com.google.android.gms.internal.a00ds;

import java.util.Map;

/**
 * Handles one config entry, given as a map of string parameters.
 */
public interface zzcof {
   void zza(Map params);
}
