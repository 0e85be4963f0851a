/*
 * Handler that receives an entry's payload as a flat map of strings.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzcof {
   void zza(Map params);
}
