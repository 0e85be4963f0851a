/*
 * Value holder read by zzbfs, holding a text label, a list of zzbfu images and display settings. A
 * null background color falls back to gray (204,204,204). A null text color falls back to the RGB
 * color (12,174,206). A null text size falls back to 12. The images are copied into two separate
 * lists, zze (returned by zzi) and zzf (returned by zzh), so later changes to the caller's list do
 * not reach this object.
 */
package com.google.android.gms.internal.ads;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class zzbfr extends zzbfz {
   private static final int zzc = Color.rgb(12, 174, 206);
   static final int zza = Color.rgb(204, 204, 204);
   static final int zzb = zzc;
   private final List zze = new ArrayList();
   private final List zzf = new ArrayList();
   private final String zzd;
   private final int zzg;
   private final int zzh;
   private final int zzi;
   private final int zzj;
   private final int zzk;

   /**
    * images must be non-null, and each element is cast to zzbfu, so an element of another type
    * throws ClassCastException.
    */
   public zzbfr(String text, List images, Integer backgroundColor, Integer textColor, Integer textSize, int frameDuration, int imageWidth, boolean flag) {
      this.zzd = text;
      int index = 0;

      // Both lists receive the same elements in the same order, but neither list is the caller's
      // list.
      while(index < images.size()) {
         zzbfu image = (zzbfu)images.get(index);
         this.zze.add(image);
         this.zzf.add(image);
         ++index;
      }

      this.zzg = backgroundColor != null ? backgroundColor : zza;
      this.zzh = textColor != null ? textColor : zzb;
      this.zzi = textSize != null ? textSize : 12;
      this.zzj = frameDuration;
      this.zzk = imageWidth;
   }

   public final int zzb() {
      return this.zzj;
   }

   public final int zzc() {
      return this.zzk;
   }

   public final int zzd() {
      return this.zzg;
   }

   public final int zze() {
      return this.zzh;
   }

   public final int zzf() {
      return this.zzi;
   }

   @Override
   public final String zzg() {
      return this.zzd;
   }

   @Override
   public final List zzh() {
      return this.zzf;
   }

   public final List zzi() {
      return this.zze;
   }
}
