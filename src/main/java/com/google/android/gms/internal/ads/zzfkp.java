/*
 * Builder for the zzfks batch that zzfkk holds. zza reports its entry count and zzb adds a built
 * zzfkr. zzc calls zzfks.access$30300, which zzfkk does after serializing a batch.
 */
package com.google.android.gms.internal.ads;

public final class zzfkp extends zzgwi implements zzgxx {
   private zzfkp() {
      super(zzfks.zzb);
   }

   zzfkp(zzfko switchMap) {
      super(zzfks.zzb);
   }

   public final int zza() {
      return ((zzfks) this.zza).zza();
   }

   public final zzfkp zzb(zzfkq wrapper) {
      this.zzap();
      zzfks.access$30400((zzfks) this.zza, (zzfkr) wrapper.zzal());
      return this;
   }

   public final zzfkp zzc() {
      this.zzap();
      zzfks.access$30300((zzfks) this.zza);
      return this;
   }
}
