/*
 * Builder for the zzfkr wrapper; zza builds the given zzfkm and stores the result as the wrapper's
 * event.
 */
package com.google.android.gms.internal.ads;

public final class zzfkq extends zzgwi implements zzgxx {
   private zzfkq() {
      super(zzfkr.zzb);
   }

   zzfkq(zzfko switchMap) {
      super(zzfkr.zzb);
   }

   public final zzfkq zza(zzfkm event) {
      this.zzap();
      zzfkr.access$30300((zzfkr) this.zza, (zzfkn) event.zzal());
      return this;
   }
}
