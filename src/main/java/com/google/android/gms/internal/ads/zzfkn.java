/*
 * Message class for one event record, filled through zzfkm and handled by the zzgwm base through
 * the dispatch method zzb. A single default instance zzd is registered with zzgwm in the static
 * block, and every builder starts from it. Setters in the access methods do one of three things:
 * store a string after a null check, store an int shifted down by 2, or append to the list zzz.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzfkn extends zzgwm implements zzgxx {
   private static final zzgws zzb = new zzfkl();
   static final zzfkn zzd = new zzfkn();
   int zzA;
   int zzB;
   long zzC;
   int zzD;
   private long zzP;
   private int zzQ;
   private int zzR;
   int zze;
   private int zzf;
   private long zzh;
   private long zzi;
   private long zzj;
   boolean zzl;
   long zzm;
   long zzn;
   private long zzo;
   private long zzp;
   int zzq;
   int zzw;
   /**
    * Every string field below starts from zzg through a chain of assignments, so all of them hold
    * the same initial value. The chain depends on declaration order, because each initializer
    * reads a field declared above it.
    */
   private String zzg = decrypt_string.decrypt(new int[]{8297});
   private zzgwr zzk = zzgwm.zzaJ();
   String zzr = zzg;
   private String zzs = zzg;
   private String zzt = zzs;
   String zzu = zzt;
   String zzv = zzt;
   private String zzx = zzt;
   private String zzy = zzx;
   zzgwu zzz = zzgwm.zzaL();
   String zzE = zzy;
   String zzF = zzy;
   private String zzG = zzy;
   private String zzH = zzG;
   private String zzI = zzH;
   String zzJ = zzI;
   String zzK = zzI;
   String zzL = zzI;
   String zzM = zzI;
   String zzN = zzI;
   String zzO = zzI;

   static {
      // Registers zzd as the default instance for this class, which both zza() and the dispatch
      // method zzb return or build from.
      zzgwm.zzaU(zzfkn.class, zzd);
   }

   private zzfkn() {
   }

   /**
    * Builders come from the default instance through zzaA.
    */
   public static zzfkm zza() {
      return (zzfkm) zzd.zzaA();
   }

   static void access$30300(zzfkn message, String value) {
      // getClass() serves only to throw NullPointerException on a null value before anything is
      // stored.
      value.getClass();
      message.zzN = value;
   }

   static void access$30400(zzfkn message, String value) {
      value.getClass();
      message.zzO = value;
   }

   static void access$30800(zzfkn message, String value) {
      value.getClass();
      message.zzr = value;
   }

   static void access$30900(zzfkn message, String value) {
      value.getClass();
      message.zzu = value;
   }

   static void access$31000(zzfkn message, String value) {
      value.getClass();
      message.zzv = value;
   }

   /**
    * When zzc() on the current list returns false, the list is first replaced by zzaM(list).
    * zzgun.zzav then adds the values to message.zzz.
    */
   static void access$31200(zzfkn message, Iterable values) {
      zzgwu list = message.zzz;
      if (!list.zzc()) {
         message.zzz = zzgwm.zzaM(list);
      }

      zzgun.zzav(values, message.zzz);
   }

   static void access$31500(zzfkn message, String value) {
      value.getClass();
      message.zzE = value;
   }

   static void access$31600(zzfkn message, String value) {
      value.getClass();
      message.zzF = value;
   }

   static void access$31700(zzfkn message, String value) {
      value.getClass();
      message.zzJ = value;
   }

   static void access$31900(zzfkn message, String value) {
      value.getClass();
      message.zzL = value;
   }

   static void access$32000(zzfkn message, String value) {
      value.getClass();
      message.zzM = value;
   }

   /**
    * Stores value minus 2 with no check: 2 becomes 0, 5 becomes 3 and 1 becomes -1.
    */
   static void access$32100(zzfkn message, int value) {
      message.zze = value - 2;
   }

   /**
    * Ignores value and always sets zzq to 1.
    */
   static void access$32200(zzfkn message, int value) {
      message.zzq = 1;
   }

   /**
    * A value of 1 is rejected with IllegalArgumentException. Any other value is stored minus 2, so
    * 3 becomes 1 and 0 becomes -2.
    */
   static void access$32300(zzfkn message, int value) {
      if (value == 1) {
         throw new IllegalArgumentException(decrypt_string.decrypt(new int[]{2839, 84, 118, 121, 48, 99, 55, 112, 114, 99, 55, 99, 127, 114, 55, 121, 98, 122, 117, 114, 101, 55, 120, 113, 55, 118, 121, 55, 98, 121, 124, 121, 120, 96, 121, 55, 114, 121, 98, 122, 55, 97, 118, 123, 98, 114, 57}));
      }
      message.zzA = value - 2;
   }

   /**
    * Same rule as access$32300, but writes zzD.
    */
   static void access$32400(zzfkn message, int value) {
      if (value == 1) {
         throw new IllegalArgumentException(decrypt_string.decrypt(new int[]{29165, 174, 140, 131, 202, 153, 205, 138, 136, 153, 205, 153, 133, 136, 205, 131, 152, 128, 143, 136, 159, 205, 130, 139, 205, 140, 131, 205, 152, 131, 134, 131, 130, 154, 131, 205, 136, 131, 152, 128, 205, 155, 140, 129, 152, 136, 195}));
      }
      message.zzD = value - 2;
   }

   /**
    * Dispatches on method: 1 returns byte 1, 3 returns the zzaR result, 4 a new message, 5 a new
    * zzfkm builder and 6 the default instance. Any other code, including 2, returns null.
    */
   @Override
   protected final Object zzb(int method, Object arg, Object arg2) {
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         zzfkn defaultInstance = zzd;
         // Names are produced by decrypt_string.decrypt at run time and passed to zzaR in this
         // order alongside the descriptor string below. Reordering the array changes what zzaR
         // receives at each position.
         Object[] fields = new Object[]{decrypt_string.decrypt(new int[]{40451, 121, 121, 102}), decrypt_string.decrypt(new int[]{6488, 34, 34, 52}), decrypt_string.decrypt(new int[]{5597, 167, 167, 176}), decrypt_string.decrypt(new int[]{45347, 89, 89, 82}), decrypt_string.decrypt(new int[]{295, 93, 93, 85}), decrypt_string.decrypt(new int[]{43973, 191, 191, 176}), decrypt_string.decrypt(new int[]{48869, 159, 159, 147}), decrypt_string.decrypt(new int[]{40592, 234, 234, 231}), decrypt_string.decrypt(new int[]{62424, 162, 162, 153}), decrypt_string.decrypt(new int[]{47272, 210, 210, 234}), decrypt_string.decrypt(new int[]{41190, 156, 156, 165}), decrypt_string.decrypt(new int[]{19379, 201, 201, 247}), decrypt_string.decrypt(new int[]{27671, 109, 109, 82}), decrypt_string.decrypt(new int[]{36972, 22, 22, 42}), decrypt_string.decrypt(new int[]{19386, 192, 192, 240}), decrypt_string.decrypt(new int[]{1215, 197, 197, 244}), decrypt_string.decrypt(new int[]{45322, 112, 112, 70}), decrypt_string.decrypt(new int[]{31939, 185, 185, 142}), decrypt_string.decrypt(new int[]{28189, 103, 103, 83}), decrypt_string.decrypt(new int[]{14448, 10, 10, 63}), decrypt_string.decrypt(new int[]{60620, 182, 182, 191}), decrypt_string.decrypt(new int[]{61719, 109, 109, 99}), decrypt_string.decrypt(new int[]{25072, 138, 138, 136}), decrypt_string.decrypt(new int[]{57374, 100, 100, 103}), decrypt_string.decrypt(new int[]{41976, 130, 130, 130}), decrypt_string.decrypt(new int[]{56424, 18, 18, 47}), decrypt_string.decrypt(new int[]{40995, 89, 89, 107}), decrypt_string.decrypt(new int[]{58002, 232, 232, 219}), decrypt_string.decrypt(new int[]{9469, 135, 135, 173}), decrypt_string.decrypt(new int[]{46416, 42, 42, 55}), decrypt_string.decrypt(new int[]{34971, 225, 225, 243}), decrypt_string.decrypt(new int[]{1376, 26, 26, 9}), decrypt_string.decrypt(new int[]{22822, 92, 92, 76}), decrypt_string.decrypt(new int[]{11973, 191, 191, 171}), decrypt_string.decrypt(new int[]{36962, 24, 24, 13}), decrypt_string.decrypt(new int[]{40740, 94, 94, 84}), decrypt_string.decrypt(new int[]{31988, 142, 142, 159}), decrypt_string.decrypt(new int[]{15270, 220, 220, 247}), decrypt_string.decrypt(new int[]{63932, 198, 198, 238}), decrypt_string.decrypt(new int[]{61676, 150, 150, 138})};
         return zzgwm.zzaR(defaultInstance, decrypt_string.decrypt(new int[]{56033, 225, 201, 225, 225, 224, 201, 201, 225, 227, 225, 224, 237, 227, 230, 226, 227, 229, 237, 228, 121065, 231, 121065, 230, 121065, 233, 229, 232, 237, 235, 229, 234, 227, 237, 237, 236, 121065, 239, 121065, 238, 121065, 241, 121065, 240, 121065, 243, 121065, 242, 121065, 245, 121065, 244, 121065, 247, 121065, 246, 121065, 249, 121065, 248, 196, 251, 121065, 250, 121065, 253, 121065, 252, 227, 255, 121065, 254, 227, 193, 227, 192, 227, 195, 227, 194, 227, 197, 227, 196, 205, 199, 237, 198, 237, 201, 237}), fields);
      case 3:
         return new zzfkn();
      case 4:
         return new zzfkm(null);
      case 5:
         return zzd;
      default:
         return null;
      }
   }
}
