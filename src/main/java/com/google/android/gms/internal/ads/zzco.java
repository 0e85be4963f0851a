/*
 * Callback interface with nineteen void methods that receive single values, boolean flags, integer
 * codes or a float; zzm is the only one given both an old and a new zzcq together with a code.
 */
package com.google.android.gms.internal.ads;

public interface zzco {
   void zza(zzcn value);

   void zzb(boolean flag);

   void zzc(boolean flag);

   void zzd(zzbs value, int code);

   void zze(zzby value);

   void zzf(boolean flag, int code);

   void zzg(zzcj value);

   void zzh(int code);

   void zzi(int code);

   void zzj(zzch value);

   void zzk(zzch value);

   @Deprecated
   void zzl(boolean flag, int code);

   void zzm(zzcq oldValue, zzcq newValue, int code);

   void zzn(boolean flag);

   void zzo(int first, int second);

   void zzp(zzda value, int code);

   void zzq(zzdn value);

   void zzr(zzdu value);

   void zzs(float value);
}
