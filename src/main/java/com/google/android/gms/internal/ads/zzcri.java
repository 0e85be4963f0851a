/*
 * Provider that builds a new zzelh on each call. It passes in a zzfiu client, a zzgbl executor,
 * the value of a zzelb provider and a zzego from a zzegp provider. The last two providers are cast
 * to those concrete classes and read directly, so any other type fails the cast.
 */
package com.google.android.gms.internal.ads;

public final class zzcri implements zzhdp {
   private final zzhec zza;
   private final zzhec zzb;
   private final zzhec zzc;
   private final zzhec zzd;

   public zzcri(zzhec clientProvider, zzhec dataProvider, zzhec bridgeProvider, zzhec configProvider) {
      this.zza = clientProvider;
      this.zzb = dataProvider;
      this.zzc = bridgeProvider;
      this.zzd = configProvider;
   }

   @Override
   public final Object zzb() {
      zzfiu client = (zzfiu)this.zza.zzb();
      zzgbl executor = (zzgbl)this.zzb.zzb();
      zzego bridge = ((zzegp)this.zzc).zzb();
      return new zzelh(client, executor, ((zzelb)this.zzd).zzb(), bridge);
   }
}
