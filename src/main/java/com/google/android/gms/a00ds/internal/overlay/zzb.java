/*
 * Rebuilds a zzc from a SafeParcel stream. It reads field headers until the object's end position
 * and stores each known id, 2 through 11, in a local, skipping ids it does not know. It then
 * checks that the stream stopped exactly at the object boundary before calling zzc's ten-argument
 * constructor. Fields missing from the parcel stay null, or false for the flag, so the ids here
 * must match those zzc.writeToParcel writes.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzb implements Parcelable.Creator {
  @Override // android.os.Parcelable$Creator
  public final Object[] newArray(int i) {
    return new zzc[i];
  }

  @Override // android.os.Parcelable$Creator
  public final Object createFromParcel(Parcel parcel) {
    // The returned value is the parcel position where this object ends, which bounds the loop
    // below.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    String label = null;
    String url = null;
    String mimeType = null;
    String packageName = null;
    String className = null;
    String flags = null;
    String extra = null;
    Intent intent = null;
    IBinder iBinder = null;
    boolean useIntentLauncher = false;
    while (parcel.dataPosition() < validateObjectHeader) {
      // Each header packs a field id and a size; getFieldId extracts the id that selects the case.
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 2:
          label = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 3:
          url = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 4:
          mimeType = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 5:
          packageName = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 6:
          className = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 7:
          flags = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 8:
          extra = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 9:
          intent = SafeParcelReader.createParcelable(parcel, readHeader, Intent.CREATOR);
          break;
        case 10:
          iBinder = SafeParcelReader.readIBinder(parcel, readHeader);
          break;
        case 11:
          useIntentLauncher = SafeParcelReader.readBoolean(parcel, readHeader);
          break;
        default:
          // Skipping by the header's size lets parsing continue past ids this reader does not
          // handle.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Fails if reading did not finish exactly at the object's end position.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    // Argument order must match the constructor's parameter order. The IBinder is turned back into
    // a callback inside that constructor.
    return new zzc(label, url, mimeType, packageName, className, flags, extra, intent, iBinder, useIntentLauncher);
  }
}
