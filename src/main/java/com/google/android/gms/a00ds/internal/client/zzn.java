/*
 * Rebuilds a zzl from a SafeParcel-formatted Parcel. createFromParcel reads field headers until
 * the object's end offset, dispatches on field ids 1 through 25, and passes the collected values
 * to the zzl constructor in id order. Ids that never appear keep the defaults set at the top.
 * Unknown ids are skipped, so data written with extra fields still reads.
 */
package com.google.android.gms.a00ds.internal.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzn implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads the object header and returns the absolute offset where this object's data ends; the
      // loop below stops there.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Defaults for fields absent from the parcel are zero, false or null, so a missing field
      // reads the same as one written with that value.
      int versionCode = 0;
      long timestamp = 0L;
      Bundle extras = null;
      int requestCode = 0;
      ArrayList keywords = null;
      boolean manualRefresh = false;
      int childDirectedTag = 0;
      boolean secondaryFlag = false;
      String requestLabel = null;
      zzfh searchRequest = null;
      Location location = null;
      String contentString = null;
      Bundle networkExtras = null;
      Bundle pluginExtras = null;
      ArrayList categories = null;
      String extraString = null;
      String callingInfo = null;
      boolean requestFlag = false;
      zzc extraInfo = null;
      int underAgeTag = 0;
      String maxContentRating = null;
      ArrayList neighboringList = null;
      int requestLimit = 0;
      String requestString = null;
      int personalizationState = 0;

      // Each pass reads one header holding a field id and size, and each case consumes exactly
      // that field, advancing the position.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            versionCode = SafeParcelReader.readInt(parcel, header);
            // continue restarts the while loop directly; if an id repeats, the later value
            // overwrites the earlier one.
            continue;
         case 2:
            timestamp = SafeParcelReader.readLong(parcel, header);
            continue;
         case 3:
            extras = SafeParcelReader.createBundle(parcel, header);
            continue;
         case 4:
            requestCode = SafeParcelReader.readInt(parcel, header);
            continue;
         case 5:
            keywords = SafeParcelReader.createStringList(parcel, header);
            continue;
         case 6:
            manualRefresh = SafeParcelReader.readBoolean(parcel, header);
            continue;
         case 7:
            childDirectedTag = SafeParcelReader.readInt(parcel, header);
            continue;
         case 8:
            secondaryFlag = SafeParcelReader.readBoolean(parcel, header);
            continue;
         case 9:
            requestLabel = SafeParcelReader.createString(parcel, header);
            continue;
         case 10:
            // Nested parcelables are decoded with their own creators, so zzfh and zzc must expose
            // CREATOR fields.
            searchRequest = SafeParcelReader.createParcelable(parcel, header, zzfh.CREATOR);
            continue;
         case 11:
            location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
            continue;
         case 12:
            contentString = SafeParcelReader.createString(parcel, header);
            continue;
         case 13:
            networkExtras = SafeParcelReader.createBundle(parcel, header);
            continue;
         case 14:
            pluginExtras = SafeParcelReader.createBundle(parcel, header);
            continue;
         case 15:
            categories = SafeParcelReader.createStringList(parcel, header);
            continue;
         case 16:
            extraString = SafeParcelReader.createString(parcel, header);
            continue;
         case 17:
            callingInfo = SafeParcelReader.createString(parcel, header);
            continue;
         case 18:
            requestFlag = SafeParcelReader.readBoolean(parcel, header);
            continue;
         case 19:
            extraInfo = SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
            continue;
         case 20:
            underAgeTag = SafeParcelReader.readInt(parcel, header);
            continue;
         case 21:
            maxContentRating = SafeParcelReader.createString(parcel, header);
            continue;
         case 22:
            neighboringList = SafeParcelReader.createStringList(parcel, header);
            continue;
         case 23:
            requestLimit = SafeParcelReader.readInt(parcel, header);
            continue;
         case 24:
            requestString = SafeParcelReader.createString(parcel, header);
            continue;
         case 25:
            personalizationState = SafeParcelReader.readInt(parcel, header);
            continue;
         default:
            // Skips by the size in the header, keeping the reader aligned on the next field.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws a parse exception unless the position is exactly at the end offset, which catches a
      // field size that ran past the object.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Argument order matches field ids 1 to 25 one for one.
      return new zzl(versionCode, timestamp, extras, requestCode, keywords, manualRefresh, childDirectedTag, secondaryFlag, requestLabel, searchRequest, location, contentString, networkExtras, pluginExtras, categories, extraString, callingInfo, requestFlag, extraInfo, underAgeTag, maxContentRating, neighboringList, requestLimit, requestString, personalizationState);
   }

   @Override
   public final Object[] newArray(int size) {
      // Required by Parcelable.Creator for typed array creation; elements start as null.
      return new zzl[size];
   }
}
