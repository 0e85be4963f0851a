package com.google.android.gms.internal.ads;

/**
 * Builder contract: zzc and zzd each take one module and return a zzcrc for chaining, and zzh
 * yields a zzcrd.
 */
public interface zzcrc extends zzcxn {
   zzcrc zzc(zzddy callback);

   zzcrc zzd(zzcxr module);

   zzcrd zzh();
}
