package com.google.android.gms.internal.ads;

/**
 * Abstract zzcts subtype exposing accessors for a zzcrj, a zzdhv and a zzdqt.
 */
public abstract class zzcra extends zzcts {
   public abstract zzcrj zza();

   public abstract zzdhv zzg();

   public abstract zzdqt zzh();
}
