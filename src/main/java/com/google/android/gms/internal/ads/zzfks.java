/*
 * Holds a repeated field zzd of zzfkr records, with its default instance zzb registered with zzgwm
 * when the class loads; the builder from zzc adds records (access$30400) and empties the list
 * (access$30300).
 */
package com.google.android.gms.internal.ads;

/** The queue of batched events (zzfkr records) that zzfkk uploads; built with zzfkp. */
public final class zzfks extends zzgwm implements zzgxx {
   static final zzfks zzb = new zzfks();
   private zzgwv zzd = zzgwm.zzaN();

   static {
      zzgwm.zzaU(zzfks.class, zzb);
   }

   private zzfks() {
   }

   public static zzfkp zzc() {
      return (zzfkp) zzb.zzaA();
   }

   public final int zza() {
      return this.zzd.size();
   }

   static void access$30400(zzfks message, zzfkr record) {
      // getClass() throws on a null record before the list is touched.
      record.getClass();
      if (!message.zzd.zzc()) {
         message.zzd = zzgwm.zzaO(message.zzd);
      }
      message.zzd.add(record);
   }

   static void access$30300(zzfks message) {
      message.zzd = zzgwm.zzaN();
   }

   @Override
   protected final Object zzb(int method, Object arg, Object arg2) {
      // Cases are offset by one: method 1 gives 1, 3 the field layout naming zzd and its zzfkr
      // type, 4 a new message, 5 a builder, 6 the default instance; 2 and the rest give null.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         return zzgwm.zzaR(zzb, "", new Object[]{"zzd", zzfkr.class});
      case 3:
         return new zzfks();
      case 4:
         return new zzfkp(null);
      case 5:
         return zzb;
      default:
         return null;
      }
   }
}
