/*
 * SafeParcelable carrier of native ad options that can cross process boundaries. writeToParcel
 * writes eleven fields under ids 1 to 11, and zzbfx reads them back. The static zza converts an
 * instance into a nativead.NativeAdOptions. Field zza is a version number that decides which other
 * fields that conversion copies. The deprecated constructor builds version 4 from a
 * formats.NativeAdOptions, setting gesture direction to 0, gesture enabled to false and
 * aspect-ratio mode to 0.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.a00ds.VideoOptions;
import com.google.android.gms.a00ds.formats.NativeAdOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzbfw extends AbstractSafeParcelable {
   /**
    * Creator that the framework and SafeParcelReader use to rebuild instances from a parcel.
    */
   public static final Parcelable.Creator<zzbfw> CREATOR = new zzbfx();
   public final int zza;
   public final boolean zzb;
   public final int zzc;
   public final boolean zzd;
   public final int zze;
   public final com.google.android.gms.a00ds.internal.client.zzfl zzf;
   public final boolean zzg;
   public final int zzh;
   /**
    * Declared before zzi but written as id 10, after zzi's id 9.
    */
   public final boolean zzj;
   public final int zzi;
   public final int zzk;

   public zzbfw(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement, com.google.android.gms.a00ds.internal.client.zzfl videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio, int customClickGestureDirection, boolean customClickGestureEnabled, int mediaAspectRatioMode) {
      this.zza = version;
      this.zzb = returnUrlsForImageAssets;
      this.zzc = imageOrientation;
      this.zzd = requestMultipleImages;
      this.zze = adChoicesPlacement;
      this.zzf = videoOptions;
      this.zzg = requestCustomMuteThisAd;
      this.zzh = mediaAspectRatio;
      this.zzj = customClickGestureEnabled;
      this.zzi = customClickGestureDirection;
      this.zzk = mediaAspectRatioMode;
   }

   @Deprecated
   public zzbfw(NativeAdOptions options) {
      // Video options are wrapped in zzfl only when present, so zzf may be null, and field 6 is
      // then omitted when writing.
      this(4, options.shouldReturnUrlsForImageAssets(), options.getImageOrientation(), options.shouldRequestMultipleImages(), options.getAdChoicesPlacement(), options.getVideoOptions() != null ? new com.google.android.gms.a00ds.internal.client.zzfl(options.getVideoOptions()) : null, options.zza(), options.getMediaAspectRatio(), 0, false, 0);
   }

   public static com.google.android.gms.a00ds.nativead.NativeAdOptions zza(zzbfw parcel) {
      com.google.android.gms.a00ds.nativead.NativeAdOptions.Builder builder = new com.google.android.gms.a00ds.nativead.NativeAdOptions.Builder();
      // A null argument yields an options object with only builder defaults.
      if (parcel == null) {
         return builder.build();
      } else {
         int version = parcel.zza;
         // Version 2 copies only the three shared settings. Version 3 adds video options. Version
         // 4 adds mute, aspect ratio, click gesture, mapped mode and video options. Any other
         // version sets only the image-URL and multiple-image flags and returns early, skipping
         // AdChoices placement.
         if (version != 2) {
            if (version != 3) {
               if (version != 4) {
                  builder.setReturnUrlsForImageAssets(parcel.zzb);
                  builder.setRequestMultipleImages(parcel.zzd);
                  return builder.build();
               } else {
                  builder.setRequestCustomMuteThisAd(parcel.zzg);
                  builder.setMediaAspectRatio(parcel.zzh);
                  builder.enableCustomClickGestureDirection(parcel.zzi, parcel.zzj);
                  int mode = parcel.zzk;
                  int mappedMode;
                  // Maps zzk as follows: 0 to 1, 2 to 3, 1 to 2, and any other value to 1. For
                  // example, a zzk of 2 calls builder.zzi(3).
                  if (mode != 0) {
                     if (mode != 2) {
                        if (mode != 1) {
                           mappedMode = 1;
                        } else {
                           mappedMode = 2;
                        }
                     } else {
                        mappedMode = 3;
                     }
                  } else {
                     mappedMode = 1;
                  }

                  builder.zzi(mappedMode);
               }
            }

            com.google.android.gms.a00ds.internal.client.zzfl videoOptions = parcel.zzf;
            // A null zzf leaves the builder's video options untouched.
            if (videoOptions != null) {
               builder.setVideoOptions(new VideoOptions(videoOptions));
            }
         }

         // The three shared settings run last, for versions 2, 3 and 4.
         builder.setAdChoicesPlacement(parcel.zze);
         builder.setReturnUrlsForImageAssets(parcel.zzb);
         builder.setRequestMultipleImages(parcel.zzd);
         return builder.build();
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int version = this.zza;
      // beginObjectHeader reserves a length slot that finishObjectHeader fills using headerStart,
      // so readers can find the object's end. The field ids here must stay aligned with the cases
      // in zzbfx.
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, version);
      SafeParcelWriter.writeBoolean(parcel, 2, this.zzb);
      SafeParcelWriter.writeInt(parcel, 3, this.zzc);
      SafeParcelWriter.writeBoolean(parcel, 4, this.zzd);
      SafeParcelWriter.writeInt(parcel, 5, this.zze);
      // With writeNull false, a null zzf writes nothing, and zzbfx then leaves videoOptions null.
      SafeParcelWriter.writeParcelable(parcel, 6, this.zzf, flags, false);
      SafeParcelWriter.writeBoolean(parcel, 7, this.zzg);
      SafeParcelWriter.writeInt(parcel, 8, this.zzh);
      SafeParcelWriter.writeInt(parcel, 9, this.zzi);
      SafeParcelWriter.writeBoolean(parcel, 10, this.zzj);
      SafeParcelWriter.writeInt(parcel, 11, this.zzk);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
