/*
 * Message wrapping one zzfkn event. It is registered with zzgwm through its default instance zzb
 * and dispatched through zzb by the same method codes as zzfkn.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzfkr extends zzgwm implements zzgxx {
   static final zzfkr zzb = new zzfkr();
   int zzd;
   zzfkn zze;

   static {
      zzgwm.zzaU(zzfkr.class, zzb);
   }

   private zzfkr() {
   }

   public static zzfkq zza() {
      return (zzfkq) zzb.zzaA();
   }

   /**
    * A null event throws NullPointerException; otherwise it is stored and bit 1 of zzd is set.
    */
   static void access$30300(zzfkr message, zzfkn event) {
      event.getClass();
      message.zze = event;
      message.zzd |= 1;
   }

   @Override
   protected final Object zzb(int method, Object arg, Object arg2) {
      // Same codes as zzfkn.zzb: 1 gives byte 1, 3 the zzaR result, 4 a new message, 5 a new zzfkq
      // and 6 the default instance. Any other code gives null.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         zzfkr defaultInstance = zzb;
         Object[] fields = new Object[]{decrypt_string.decrypt(new int[]{38015, 5, 5, 27}), decrypt_string.decrypt(new int[]{30666, 176, 176, 175})};
         return zzgwm.zzaR(defaultInstance, decrypt_string.decrypt(new int[]{9443, 227, 226, 227, 226, 229, 229, 226, 227, 227, 227, 229, 79082, 227}), fields);
      case 3:
         return new zzfkr();
      case 4:
         return new zzfkq(null);
      case 5:
         return zzb;
      default:
         return null;
      }
   }
}
