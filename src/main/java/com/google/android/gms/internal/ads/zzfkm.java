/*
 * Builder for the zzfkn records that zzfkk queues. Every setter calls zzap() before writing to the
 * message held in zza and returns this, so calls can chain. Most string setters go through zzfkn's
 * access methods, which throw NullPointerException on null, while some numeric setters write
 * fields directly.
 */
package com.google.android.gms.internal.ads;

public final class zzfkm extends zzgwi implements zzgxx {
   private zzfkm() {
      super(zzfkn.zzd);
   }

   /**
    * The argument is ignored; zzfkn.zzb passes null here when asked for a new builder.
    */
   zzfkm(zzfkl verifier) {
      super(zzfkn.zzd);
   }

   /**
    * Adds all values to the list field zzz rather than replacing its contents.
    */
   public final zzfkm zza(Iterable values) {
      this.zzap();
      zzfkn.access$31200((zzfkn) this.zza, values);
      return this;
   }

   public final zzfkm zzb(String value) {
      this.zzap();
      zzfkn.access$30900((zzfkn) this.zza, value);
      return this;
   }

   public final zzfkm zzc(String value) {
      this.zzap();
      zzfkn.access$31500((zzfkn) this.zza, value);
      return this;
   }

   public final zzfkm zzd(String value) {
      this.zzap();
      zzfkn.access$30400((zzfkn) this.zza, value);
      return this;
   }

   /**
    * Writes zzC directly, with no check and no offset.
    */
   public final zzfkm zze(long value) {
      this.zzap();
      ((zzfkn) this.zza).zzC = value;
      return this;
   }

   public final zzfkm zzf(String value) {
      this.zzap();
      zzfkn.access$31600((zzfkn) this.zza, value);
      return this;
   }

   public final zzfkm zzg(long value) {
      this.zzap();
      ((zzfkn) this.zza).zzm = value;
      return this;
   }

   public final zzfkm zzh(String value) {
      this.zzap();
      zzfkn.access$31700((zzfkn) this.zza, value);
      return this;
   }

   public final zzfkm zzi(String value) {
      this.zzap();
      ((zzfkn) this.zza).zzK = value;
      return this;
   }

   public final zzfkm zzj(int value) {
      this.zzap();
      ((zzfkn) this.zza).zzB = value;
      return this;
   }

   public final zzfkm zzk(String value) {
      this.zzap();
      zzfkn.access$31000((zzfkn) this.zza, value);
      return this;
   }

   public final zzfkm zzl(String value) {
      this.zzap();
      zzfkn.access$31900((zzfkn) this.zza, value);
      return this;
   }

   public final zzfkm zzm(String value) {
      this.zzap();
      zzfkn.access$30800((zzfkn) this.zza, value);
      return this;
   }

   public final zzfkm zzn(String value) {
      this.zzap();
      zzfkn.access$30300((zzfkn) this.zza, value);
      return this;
   }

   public final zzfkm zzo(long value) {
      this.zzap();
      ((zzfkn) this.zza).zzn = value;
      return this;
   }

   public final zzfkm zzp(boolean value) {
      this.zzap();
      ((zzfkn) this.zza).zzl = value;
      return this;
   }

   public final zzfkm zzq(int value) {
      this.zzap();
      ((zzfkn) this.zza).zzw = value;
      return this;
   }

   public final zzfkm zzr(String value) {
      this.zzap();
      zzfkn.access$32000((zzfkn) this.zza, value);
      return this;
   }

   /**
    * Throws IllegalArgumentException for 1; any other value is stored minus 2 in zzD.
    */
   public final zzfkm zzs(int value) {
      this.zzap();
      zzfkn.access$32400((zzfkn) this.zza, value);
      return this;
   }

   /**
    * Stored minus 2 in zze, so zzt(5) leaves 3 and zzt(2) leaves 0.
    */
   public final zzfkm zzt(int value) {
      this.zzap();
      zzfkn.access$32100((zzfkn) this.zza, value);
      return this;
   }

   /**
    * Throws IllegalArgumentException for 1; any other value is stored minus 2 in zzA, so 4 becomes
    * 2.
    */
   public final zzfkm zzu(int value) {
      this.zzap();
      zzfkn.access$32300((zzfkn) this.zza, value);
      return this;
   }

   /**
    * The argument is ignored, and zzq always becomes 1 whatever is passed.
    */
   public final zzfkm zzv(int value) {
      this.zzap();
      zzfkn.access$32200((zzfkn) this.zza, 3);
      return this;
   }
}
