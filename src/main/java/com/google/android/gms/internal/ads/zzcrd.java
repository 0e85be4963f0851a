package com.google.android.gms.internal.ads;

/**
 * Abstract zzcqz whose zza takes a zzcuh, a zzdhb and a zzcrb and returns a zzcra; zzb is narrowed
 * to zzcuz.
 */
public abstract class zzcrd implements zzcqz {
   public abstract zzcra zza(zzcuh adModule, zzdhb eventModule, zzcrb tag);

   @Override
   public abstract zzcuz zzb();
}
