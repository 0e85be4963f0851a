/*
 * Builds JSON records that describe HTTP requests, responses and bodies, and writes them to the
 * info log only while a process-wide switch is on. The static flags guarded by zzb hold that
 * switch: zzj sets it, zzi clears it and zzk reads it, and zzc, zzd, zze, zzf and zzg check zzk
 * before doing any work. Each instance carries a list of string entries fixed at construction. zzn
 * wraps every record in one object holding a timestamp, an event type and those entries, lets a
 * callback write the body, and hands the text to zzm, which logs it in 4000-character pieces.
 */
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import com.common.decrypt_string;
import com.google.android.gms.common.util.Base64Utils;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.io.IOException;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class zzcbm {
   public static final int zza;
   /**
    * True from the first zzj call until zzi runs; read and written only under the zzb lock.
    */
   private static boolean zzc;
   /**
    * The argument of the latest zzj call; it only counts while zzc is true, and zzi resets it.
    */
   private static boolean zzd;
   /**
    * Lock for zzc and zzd, so that the two flags change and are read together.
    */
   private static final Object zzb;
   /**
    * Supplies the wall-clock milliseconds written into each record.
    */
   private static final Clock zze;
   /**
    * Header names that zzr leaves out; it is built from an empty array, so as set up here no
    * header is skipped.
    */
   private static final Set zzf;
   /**
    * Entries copied into every record's array: empty if logging was off when the object was built,
    * otherwise one item fixed for the object's life.
    */
   private final List zzg;

   static {
      zza = 0;
      zzb = new Object();
      zze = DefaultClock.getInstance();
      zzf = new HashSet(Arrays.asList(new String[0]));
   }

   public zzcbm() {
      this((String)null);
   }

   public zzcbm(String name) {
      List entries;
      // The switch is read only here, so an object built while logging is off keeps an empty list
      // even if logging is turned on later.
      if (!zzk()) {
         entries = new ArrayList();
      } else {
         String[] values = new String[1];
         // The single entry is a constant prefix followed by a random UUID, so every record from
         // one object carries the same UUID.
         String uuid = String.valueOf(UUID.randomUUID().toString());
         values[0] = decrypt_string.decrypt(new int[]{24703, 17, 26, 11, 8, 16, 13, 20, 32, 13, 26, 14, 10, 26, 12, 11, 32}).concat(uuid);
         // Arrays.asList gives a fixed-size list; the code only ever reads it.
         entries = Arrays.asList(values);
      }

      this.zzg = entries;
   }

   /**
    * Turns the switch fully off by clearing both flags, so zzl also reports false afterwards, and
    * writes a warning through zzcbn.zzj.
    */
   public static void zzi() {
      synchronized (zzb) {
         zzc = false;
         zzd = false;
         zzcbn.zzj(decrypt_string.decrypt(new int[]{52376, 217, 252, 184, 252, 253, 250, 237, 255, 184, 244, 247, 255, 255, 241, 246, 255, 184, 253, 246, 249, 250, 244, 253, 245, 253, 246, 236, 184, 241, 235, 184, 247, 237, 236, 184, 247, 254, 184, 252, 249, 236, 253, 182}));
      }
   }

   /**
    * Marks the switch as set and records whether logging is on; zzj(false) leaves zzl true but zzk
    * false.
    */
   public static void zzj(boolean enabled) {
      synchronized (zzb) {
         zzc = true;
         zzd = enabled;
      }
   }

   /**
    * True only when the latest call since startup or the last zzi was zzj(true).
    */
   public static boolean zzk() {
      synchronized (zzb) {
         return zzc && zzd;
      }
   }

   /**
    * Tells whether zzj has run since startup or the last zzi, whatever its argument was.
    */
   public static boolean zzl() {
      synchronized (zzb) {
         return zzc;
      }
   }

   // Logs the payload in pieces of at most 4000 characters.
   private static void zzm(String payload) {
      // Locking on the class keeps the start marker, the pieces and the end marker of one payload
      // from mixing with those of another zzm call.
      synchronized (zzcbm.class) {
         zzcbn.zzi(decrypt_string.decrypt(new int[]{15164, 123, 113, 125, 28, 120, 89, 94, 73, 91, 28, 126, 121, 123, 117, 114}));
         int start = 0;

         while (true) {
            int length = payload.length();
            // An empty payload logs only the start and end markers.
            if (start >= length) {
               zzcbn.zzi(decrypt_string.decrypt(new int[]{56915, 20, 30, 18, 115, 23, 54, 49, 38, 52, 115, 21, 26, 29, 26, 0, 27}));
               return;
            }

            // Example: a 9000-character payload logs characters 0-3999, 4000-7999 and 8000-8999;
            // Math.min stops the last substring at the end of the payload.
            int end = start + 4000;
            String prefix = decrypt_string.decrypt(new int[]{3819, 172, 166, 170, 203, 175, 142, 137, 158, 140, 203, 168, 164, 165, 191, 174, 165, 191, 203});
            zzcbn.zzi(prefix.concat(String.valueOf(payload.substring(start, Math.min(end, payload.length())))));
            start = end;
         }
      }
   }

   /**
    * Assembles one record in memory. If an IOException is raised, the error is logged and whatever
    * text already reached output is still passed to zzm.
    */
   private final void zzn(String eventType, zzcbl bodyWriter) {
      StringWriter output = new StringWriter();
      JsonWriter writer = new JsonWriter(output);

      try {
         writer.beginObject();
         writer.name(decrypt_string.decrypt(new int[]{50436, 112, 109, 105, 97, 119, 112, 101, 105, 116})).value(zze.currentTimeMillis());
         writer.name(decrypt_string.decrypt(new int[]{57046, 179, 160, 179, 184, 162})).value(eventType);
         writer.name(decrypt_string.decrypt(new int[]{56477, 254, 242, 240, 237, 242, 243, 248, 243, 233, 238})).beginArray();
         for (String entry : (List<String>) this.zzg) {
            writer.value(entry);
         }
         writer.endArray();
         // The callback writes its own named fields into the same object, after the entries array,
         // so it must add complete name/value pairs and leave the object open.
         bodyWriter.zza(writer);
         writer.endObject();
         writer.flush();
         writer.close();
      } catch (IOException e) {
         zzcbn.zzh(decrypt_string.decrypt(new int[]{45673, 28, 7, 8, 11, 5, 12, 73, 29, 6, 73, 5, 6, 14}), e);
      }

      // Runs outside the try, so a partial record is logged even after a failure.
      zzm(output.toString());
   }

   /**
    * Writes an error record whose body zzcbj builds from the message; zze and zzf can pass a null
    * message here.
    */
   private final void zzo(String message) {
      zzcbj body = new zzcbj(message);
      this.zzn(decrypt_string.decrypt(new int[]{15131, 116, 117, 85, 126, 111, 108, 116, 105, 112, 73, 126, 106, 110, 126, 104, 111, 94, 105, 105, 116, 105}), body);
   }

   /**
    * The request body nests an object holding url and method, then the headers array written by
    * zzr, then the body as Base64 if there is one.
    */
   private final void zzp(String url, String method, Map headers, byte[] body) {
      zzcbl bodyWriter = writer -> {
         writer.name(decrypt_string.decrypt(new int[]{47280, 192, 209, 194, 209, 221, 195})).beginObject();
         writer.name(decrypt_string.decrypt(new int[]{12944, 246, 249, 226, 227, 228, 252, 249, 254, 245})).beginObject();
         writer.name(decrypt_string.decrypt(new int[]{33062, 83, 84, 79})).value(url);
         writer.name(decrypt_string.decrypt(new int[]{45666, 20, 7, 16, 0})).value(method);
         writer.endObject();
         zzr(writer, headers);
         if (body != null) {
            writer.name(decrypt_string.decrypt(new int[]{16118, 148, 153, 146, 143})).value(Base64Utils.encode(body));
         }
         writer.endObject();
      };
      this.zzn(decrypt_string.decrypt(new int[]{42810, 85, 84, 116, 95, 78, 77, 85, 72, 81, 104, 95, 75, 79, 95, 73, 78}), bodyWriter);
   }

   /**
    * Same layout as zzp, but the inner object holds the status code and no body field is written.
    */
   private final void zzq(Map headers, int code) {
      zzcbl bodyWriter = writer -> {
         writer.name(decrypt_string.decrypt(new int[]{61457, 97, 112, 99, 112, 124, 98})).beginObject();
         writer.name(decrypt_string.decrypt(new int[]{4818, 180, 187, 160, 161, 166, 190, 187, 188, 183})).beginObject();
         writer.name(decrypt_string.decrypt(new int[]{2647, 52, 56, 51, 50})).value(code);
         writer.endObject();
         zzr(writer, headers);
         writer.endObject();
      };
      this.zzn(decrypt_string.decrypt(new int[]{4691, 60, 61, 29, 54, 39, 36, 60, 33, 56, 1, 54, 32, 35, 60, 61, 32, 54}), bodyWriter);
   }

   /**
    * Writes headers as an array of key/value objects; a null map writes no headers field at all. A
    * list value gives one object per item, so a header with two values appears twice under the
    * same key.
    */
   private static void zzr(JsonWriter writer, Map headers) throws IOException {
      if (headers == null) {
         return;
      }

      writer.name(decrypt_string.decrypt(new int[]{36642, 74, 71, 67, 70, 71, 80, 81})).beginArray();
      for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
         String key = (String) entry.getKey();
         if (zzf.contains(key)) {
            continue;
         }

         boolean isList = entry.getValue() instanceof List;
         String valueField = decrypt_string.decrypt(new int[]{33636, 18, 5, 8, 17, 1});
         String keyField = decrypt_string.decrypt(new int[]{26797, 195, 204, 192, 200});
         if (isList) {
            for (String value : (List<String>) entry.getValue()) {
               writer.beginObject();
               writer.name(keyField).value(key);
               writer.name(valueField).value(value);
               writer.endObject();
            }
            continue;
         }

         // Any value that is neither a list nor a string stops the header output.
         if (!(entry.getValue() instanceof String)) {
            zzcbn.zzg(decrypt_string.decrypt(new int[]{5414, 101, 73, 72, 72, 67, 69, 82, 79, 73, 72, 6, 78, 67, 71, 66, 67, 84, 85, 6, 85, 78, 73, 83, 74, 66, 6, 68, 67, 6, 67, 79, 82, 78, 67, 84, 6, 107, 71, 86, 26, 117, 82, 84, 79, 72, 65, 10, 6, 117, 82, 84, 79, 72, 65, 24, 6, 73, 84, 6, 107, 71, 86, 26, 117, 82, 84, 79, 72, 65, 10, 6, 106, 79, 85, 82, 26, 117, 82, 84, 79, 72, 65, 24, 24}));
            // Since break only leaves the loop, endArray below still runs and the array stays
            // well-formed, with fewer entries.
            break;
         }

         writer.beginObject();
         writer.name(keyField).value(key);
         writer.name(valueField).value((String) entry.getValue());
         writer.endObject();
      }
      writer.endArray();
   }

   /**
    * Logs an outgoing request. HttpURLConnection.getRequestProperties throws IllegalStateException
    * once the connection is connected, so this must run before that point; the properties are
    * copied into a HashMap first.
    */
   public final void zzc(HttpURLConnection connection, byte[] body) {
      if (zzk()) {
         HashMap headers;
         if (connection.getRequestProperties() == null) {
            headers = null;
         } else {
            headers = new HashMap(connection.getRequestProperties());
         }

         String url = new String(connection.getURL().toString());
         String method = new String(connection.getRequestMethod());
         this.zzp(url, method, headers, body);
      }
   }

   public final void zzd(String url, String method, Map headers, byte[] body) {
      if (zzk()) {
         this.zzp(url, "GET", headers, body);
      }
   }

   /**
    * Logs the response headers and code, and for any code outside 200-299 also an error record
    * with the server's response message. Example: a 404 gives two records, a 204 only one.
    */
   public final void zze(HttpURLConnection connection, int code) {
      if (zzk()) {
         Map headerFields = connection.getHeaderFields();
         HashMap headers;
         if (headerFields == null) {
            headers = null;
         } else {
            headers = new HashMap(connection.getHeaderFields());
         }

         this.zzq(headers, code);
         if (code >= 200 && code < 300) {
            return;
         }

         String message;
         try {
            message = connection.getResponseMessage();
         } catch (IOException e) {
            String error = String.valueOf(e.getMessage());
            zzcbn.zzj(decrypt_string.decrypt(new int[]{65401, 58, 24, 23, 89, 23, 22, 13, 89, 30, 28, 13, 89, 28, 11, 11, 22, 11, 89, 20, 28, 10, 10, 24, 30, 28, 89, 31, 11, 22, 20, 89, 28, 11, 11, 22, 11, 89, 49, 13, 13, 9, 44, 43, 53, 58, 22, 23, 23, 28, 26, 13, 16, 22, 23, 115}).concat(error));
            message = null;
         }

         this.zzo(message);
      }
   }

   /**
    * Works like zze for callers that already hold the headers and code; codes outside 200-299 get
    * an error record with a null message.
    */
   public final void zzf(Map headers, int code) {
      if (zzk()) {
         this.zzq(headers, code);
         if (code >= 200 && code < 300) {
            return;
         }

         this.zzo((String)null);
      }
   }

   public final void zzg(String body) {
      if (zzk()) {
         if (body != null) {
            // getBytes uses the platform default charset.
            byte[] bytes = body.getBytes();
            this.zzh(bytes);
         }
      }
   }

   /**
    * Logs a body record that zzcbi builds from the bytes; this method does not check zzk itself,
    * while zzg checks it before calling.
    */
   public final void zzh(byte[] body) {
      zzcbi bodyWriter = new zzcbi(body);
      this.zzn(decrypt_string.decrypt(new int[]{29037, 2, 3, 35, 8, 25, 26, 2, 31, 6, 63, 8, 30, 29, 2, 3, 30, 8, 47, 2, 9, 20}), bodyWriter);
   }
}
