/*
 * Interface with int and long getters, zzda and zzdn accessors, setters taking a boolean, a
 * Surface and a float, and boolean queries.
 */
package com.google.android.gms.internal.ads;

import android.view.Surface;

public interface zzcr {
   int zzb();

   int zzc();

   int zzd();

   int zze();

   int zzf();

   int zzg();

   int zzh();

   long zzi();

   long zzj();

   long zzk();

   long zzl();

   long zzm();

   zzda zzn();

   zzdn zzo();

   void zzp();

   void zzq();

   void zzr(boolean playWhenReady);

   void zzs(Surface surface);

   void zzt(float volume);

   void zzu();

   boolean zzv();

   boolean zzw();

   boolean zzx();
}
