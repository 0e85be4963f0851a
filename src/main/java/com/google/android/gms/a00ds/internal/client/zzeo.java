/*
 * Rebuilds a zzen from a safe-parcel stream by reading fields by id until the object's end offset:
 * ids 1 and 2 are ints and id 3 is a String. newArray supplies typed arrays for the same type.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzeo implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int end = SafeParcelReader.validateObjectHeader(in);
      int firstValue = 0;
      String text = null;
      int secondValue = 0;

      while(in.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(in);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            firstValue = SafeParcelReader.readInt(in, header);
            break;
         case 2:
            secondValue = SafeParcelReader.readInt(in, header);
            break;
         case 3:
            text = SafeParcelReader.createString(in, header);
            break;
         // Unknown ids are skipped, so a parcel carrying extra fields still reads.
         default:
            SafeParcelReader.skipUnknownField(in, header);
         }
      }

      SafeParcelReader.ensureAtEnd(in, end);
      // The String from field 3 goes last here; any field missing from the parcel stays 0 or null.
      return new zzen(firstValue, secondValue, text);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zzen[size];
   }
}
