/*
 * Rebuilds a zzj from a safe-parcel. It reads the object header to learn where the object's bytes
 * end, then reads one field header at a time until that point and switches on the field id to fill
 * eight local values. The values go to the zzj constructor in a fixed order. A field absent from
 * the parcel keeps its starting value, and a field id read twice keeps its last value.
 */
package com.google.android.gms.a00ds.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a zzj back from the ids zzj.writeToParcel writes; unknown ids are skipped. */
public final class zzk implements Parcelable.Creator<zzj> {
    @Override
    public final zzj createFromParcel(Parcel parcel) {
        // Returns the position just past this object's data, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean transparent = false;
        boolean immersive = false;
        boolean blur = false;
        float blurRadius = 0.0f;
        // Stays -1 when field 7 is absent; the other fields default to false or 0.
        int backgroundId = -1;
        boolean hideNavigation = false;
        boolean closeOption = false;
        boolean closeOverride = false;
        // Ids 1 and 4 have no case, so they take the default branch like any unknown id.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    transparent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    immersive = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    blur = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    blurRadius = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    backgroundId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    hideNavigation = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    closeOption = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    closeOverride = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the field's own length keeps the next header aligned; without it
                    // the loop would read field bytes as a header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere but the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the zzj constructor; two booleans swapped here would still
        // compile.
        return new zzj(transparent, immersive, blur, blurRadius, backgroundId, hideNavigation, closeOption, closeOverride);
    }

    @Override
    public final zzj[] newArray(int size) {
        return new zzj[size];
    }
}
