/*
 * Parcelable.Creator for zzbfw. It reads the object header to find where the data ends, then loops
 * over the fields. Each field id from 1 to 11 fills a local that starts as 0, false or null, and
 * unknown ids are skipped. Fields may arrive in any order, and absent fields keep their starting
 * values. ensureAtEnd checks that reading stopped exactly at the end before the constructor is
 * called.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzbfx implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the absolute parcel position where this object's data ends.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int version = 0;
      int imageOrientation = 0;
      boolean returnUrlsForImageAssets = false;
      boolean requestMultipleImages = false;
      int adChoicesPlacement = 0;
      boolean customClickGestureEnabled = false;
      boolean requestCustomMuteThisAd = false;
      com.google.android.gms.a00ds.internal.client.zzfl videoOptions = null;
      int mediaAspectRatio = 0;
      int customClickGestureDirection = 0;
      int mediaAspectRatioMode = 0;

      // Each pass consumes one header and its value, moving dataPosition toward end.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            returnUrlsForImageAssets = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 3:
            imageOrientation = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            requestMultipleImages = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 5:
            adChoicesPlacement = SafeParcelReader.readInt(parcel, header);
            break;
         case 6:
            // Field 6 is a nested parcelable decoded with zzfl.CREATOR.
            videoOptions = (com.google.android.gms.a00ds.internal.client.zzfl)SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.a00ds.internal.client.zzfl.CREATOR);
            break;
         case 7:
            requestCustomMuteThisAd = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 8:
            mediaAspectRatio = SafeParcelReader.readInt(parcel, header);
            break;
         case 9:
            customClickGestureDirection = SafeParcelReader.readInt(parcel, header);
            break;
         case 10:
            customClickGestureEnabled = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 11:
            mediaAspectRatioMode = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            // Unknown ids are skipped by their encoded size, so parcels carrying extra fields
            // still parse.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      // Arguments follow the zzbfw constructor order, where gesture direction (id 9) comes before
      // gesture enabled (id 10).
      return new zzbfw(version, returnUrlsForImageAssets, imageOrientation, requestMultipleImages, adChoicesPlacement, videoOptions, requestCustomMuteThisAd, mediaAspectRatio, customClickGestureDirection, customClickGestureEnabled, mediaAspectRatioMode);
   }

   @Override
   public final Object[] newArray(int size) {
      // Array factory that Parcelable requires, returning an array of nulls of the given size.
      return new zzbfw[size];
   }
}
