/*
 * Contract for typed lookups by string key, each with a same-typed default value.
 */
package com.google.android.gms.internal.ads;

public interface zzbfl {
   Boolean zza(String key, boolean defaultValue);

   Double zzb(String key, double defaultValue);

   Long zzc(String key, long defaultValue);

   String zzd(String key, String defaultValue);
}
