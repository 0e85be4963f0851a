/*
 * Works as a callback for a zzenx owner: zzb passes the ad's zzl() result to zzenx.zzc, then calls
 * zzj, all while holding the owner's lock.
 */
package com.google.android.gms.internal.ads;

final class zzenw implements zzeob {
     @Override
     public final void zza() {
          // Only acquires and releases the owner's lock.
          synchronized (this.zza) {
          }
     }

     @Override
     public final void zzb(Object ad) {
          synchronized (this.zza) {
               zzenx.zzc(this.zza, ((zzctr) ad).zzl());
               ((zzctr) ad).zzj();
          }
     }

     zzenw(zzenx owner) {
          this.zza = owner;
     }

     final zzenx zza;
}
