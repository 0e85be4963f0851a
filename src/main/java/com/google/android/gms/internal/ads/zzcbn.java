/*
 * Static logging helpers over android.util.Log at debug, info, warning and error levels, each
 * using a fixed tag. zzm decides whether a level is written: warnings and errors always are, while
 * debug and info go out only when Log.isLoggable allows them for the tag. Messages longer than
 * 4000 characters are split by zza and written piece by piece, the first piece under the main tag
 * and the rest under a second tag. zzl adds the caller's line number and then logs at warning
 * level.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.common.decrypt_string;

public class zzcbn {
   /**
    * Built with 4000, the same bound the length checks below use; its zzd yields the pieces that
    * are logged one by one.
    */
   protected static final zzful zza = zzful.zzb(4000);

   /**
    * Appends a fixed separator and the line number of the stack frame at index 3; with fewer than
    * four frames the message comes back unchanged. The index counts frames from this call, so
    * calling it at a different depth reports a different line.
    */
   static String zzd(String message) {
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      if (stackTrace.length >= 4) {
         int lineNumber = stackTrace[3].getLineNumber();
         StringBuilder builder = new StringBuilder();
         builder.append(message);
         builder.append(decrypt_string.decrypt(new int[]{31258, 58, 90}));
         builder.append(lineNumber);
         message = builder.toString();
      }

      return message;
   }

   public static void zze(String message) {
      if (zzm(3)) {
         String tag = decrypt_string.decrypt(new int[]{280, 89, 124, 107});
         if (message != null && message.length() > 4000) {
            boolean first = true;

            // The first flag keeps the main tag for the first piece only; later pieces use the
            // second tag.
            for (String chunk : (Iterable<String>) zza.zzd(message)) {
               if (first) {
                  Log.d(tag, chunk);
               } else {
                  Log.d(decrypt_string.decrypt(new int[]{42014, 95, 122, 109, 51, 125, 113, 112, 106}), chunk);
               }
               first = false;
            }
         } else {
            Log.d(tag, message);
         }
      }

   }

   public static void zzf(String message, Throwable throwable) {
      if (zzm(3)) {
         // Throwable variants never split the message and always log under the main tag.
         Log.d(decrypt_string.decrypt(new int[]{51115, 234, 207, 216}), message, throwable);
      }

   }

   public static void zzg(String message) {
      if (zzm(6)) {
         String tag = decrypt_string.decrypt(new int[]{11070, 127, 90, 77});
         if (message != null && message.length() > 4000) {
            boolean first = true;

            for (String chunk : (Iterable<String>) zza.zzd(message)) {
               if (first) {
                  Log.e(tag, chunk);
               } else {
                  Log.e(decrypt_string.decrypt(new int[]{13979, 218, 255, 232, 182, 248, 244, 245, 239}), chunk);
               }
               first = false;
            }
         } else {
            Log.e(tag, message);
         }
      }

   }

   public static void zzh(String message, Throwable throwable) {
      if (zzm(6)) {
         Log.e(decrypt_string.decrypt(new int[]{48755, 50, 23, 0}), message, throwable);
      }

   }

   public static void zzi(String message) {
      if (zzm(4)) {
         String tag = decrypt_string.decrypt(new int[]{52216, 185, 156, 139});
         if (message != null && message.length() > 4000) {
            boolean first = true;

            for (String chunk : (Iterable<String>) zza.zzd(message)) {
               if (first) {
                  Log.i(tag, chunk);
               } else {
                  Log.i(decrypt_string.decrypt(new int[]{43121, 48, 21, 2, 92, 18, 30, 31, 5}), chunk);
               }
               first = false;
            }
         } else {
            Log.i(tag, message);
         }
      }

   }

   public static void zzj(String message) {
      if (zzm(5)) {
         String tag = decrypt_string.decrypt(new int[]{29920, 161, 132, 147});
         if (message != null && message.length() > 4000) {
            boolean first = true;

            for (String chunk : (Iterable<String>) zza.zzd(message)) {
               if (first) {
                  Log.w(tag, chunk);
               } else {
                  Log.w(decrypt_string.decrypt(new int[]{47595, 170, 143, 152, 198, 136, 132, 133, 159}), chunk);
               }
               first = false;
            }
         } else {
            Log.w(tag, message);
         }
      }

   }

   public static void zzk(String message, Throwable throwable) {
      if (zzm(5)) {
         Log.w(decrypt_string.decrypt(new int[]{63448, 153, 188, 171}), message, throwable);
      }

   }

   public static void zzl(String message, Throwable throwable) {
      if (zzm(5)) {
         // zzl checks level 5, which always passes zzm, so the line number is added on every call.
         message = zzd(message);
         if (throwable != null) {
            zzk(message, throwable);
         } else {
            zzj(message);
         }

      }
   }

   /**
    * Levels are android.util.Log priorities: 3 debug, 4 info, 5 warn, 6 error. Example: zzm(6)
    * returns true without asking Log, while zzm(4) follows isLoggable for the tag.
    */
   public static boolean zzm(int level) {
      return level >= 5 || Log.isLoggable(decrypt_string.decrypt(new int[]{50010, 27, 62, 41}), level);
   }
}
