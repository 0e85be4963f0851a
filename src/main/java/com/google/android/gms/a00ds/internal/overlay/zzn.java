/*
 * Rebuilds an AdOverlayInfoParcel from a Parcel written in the safe-parcel layout, acting as the
 * Parcelable.Creator for that type. createFromParcel reads the object header to find where the
 * object's bytes end. It then loops over field headers and stores each recognized field in a local
 * that starts as null, 0 or false, so a field absent from the parcel reaches the constructor with
 * that default. After the loop it checks that reading stopped exactly at the end position and
 * passes all twenty-three values to the constructor, while newArray supplies arrays of the same
 * type.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzcbt;

public final class zzn implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel p)
    {
        Parcel in = p;
        // end is the absolute data position just past this object, worked out by
        // validateObjectHeader from the header's length; the loop must not read beyond it.
        int end = SafeParcelReader.validateObjectHeader(in);
        int intField11 = 0;
        zzc parcelField2 = null;
        IBinder binderField3 = null;
        IBinder binderField4 = null;
        IBinder binderField5 = null;
        IBinder binderField6 = null;
        String stringField7 = null;
        String stringField9 = null;
        IBinder binderField10 = null;
        String stringField13 = null;
        zzcbt parcelField14 = null;
        com.google.android.gms.a00ds.internal.zzj parcelField17 = null;
        String stringField16 = null;
        IBinder binderField18 = null;
        String stringField19 = null;
        String stringField24 = null;
        String stringField25 = null;
        IBinder binderField26 = null;
        IBinder binderField27 = null;
        IBinder binderField28 = null;
        boolean flagField8 = false;
        int intField12 = 0;
        boolean flagField29 = false;
        // Each field is read by its safe-parcel id; unknown ids are skipped.
        while (in.dataPosition() < end) {
            // A header packs the field id into its low 16 bits and the field's length into the
            // rest, which each read method uses to consume exactly that field's bytes.
            int readHeader = SafeParcelReader.readHeader(in);
            // For example a header whose low half is 7 selects createString for stringField7,
            // while ids 1, 15 and 20 to 23 have no case and take the default branch.
            switch (65535 & readHeader) {
                case 2:
                    // Nested parcelables are built by their own type's CREATOR, which reads their
                    // own header and fields from the same parcel.
                    parcelField2 = SafeParcelReader.createParcelable(in, readHeader, zzc.CREATOR);
                    break;
                case 3:
                    binderField3 = SafeParcelReader.readIBinder(in, readHeader);
                    break;
                case 4:
                    binderField4 = SafeParcelReader.readIBinder(in, readHeader);
                    break;
                case 5:
                    binderField5 = SafeParcelReader.readIBinder(in, readHeader);
                    break;
                case 6:
                    binderField6 = SafeParcelReader.readIBinder(in, readHeader);
                    break;
                case 7:
                    stringField7 = SafeParcelReader.createString(in, readHeader);
                    break;
                case 8:
                    flagField8 = SafeParcelReader.readBoolean(in, readHeader);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(in, readHeader);
                    break;
                case 10:
                    binderField10 = SafeParcelReader.readIBinder(in, readHeader);
                    break;
                case 11:
                    intField11 = SafeParcelReader.readInt(in, readHeader);
                    break;
                case 12:
                    intField12 = SafeParcelReader.readInt(in, readHeader);
                    break;
                case 13:
                    stringField13 = SafeParcelReader.createString(in, readHeader);
                    break;
                case 14:
                    parcelField14 = SafeParcelReader.createParcelable(in, readHeader, zzcbt.CREATOR);
                    break;
                case 16:
                    stringField16 = SafeParcelReader.createString(in, readHeader);
                    break;
                case 17:
                    parcelField17 = SafeParcelReader.createParcelable(in, readHeader,
                            com.google.android.gms.a00ds.internal.zzj.CREATOR);
                    break;
                case 18:
                    binderField18 = SafeParcelReader.readIBinder(in, readHeader);
                    break;
                case 19:
                    stringField19 = SafeParcelReader.createString(in, readHeader);
                    break;
                case 24:
                    stringField24 = SafeParcelReader.createString(in, readHeader);
                    break;
                case 25:
                    stringField25 = SafeParcelReader.createString(in, readHeader);
                    break;
                case 26:
                    binderField26 = SafeParcelReader.readIBinder(in, readHeader);
                    break;
                case 27:
                    binderField27 = SafeParcelReader.readIBinder(in, readHeader);
                    break;
                case 28:
                    binderField28 = SafeParcelReader.readIBinder(in, readHeader);
                    break;
                case 29:
                    flagField29 = SafeParcelReader.readBoolean(in, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Throws the reader's parse exception unless the position is exactly end, so a field whose
        // declared length disagrees with what was read is rejected instead of leaving the parcel
        // misaligned.
        SafeParcelReader.ensureAtEnd(in, end);
        // Arguments follow field-id order, not the order the locals were declared in, so a new
        // field needs its slot at the matching place in the AdOverlayInfoParcel constructor.
        return new AdOverlayInfoParcel(parcelField2, binderField3, binderField4, binderField5, binderField6, stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13, parcelField14, stringField16, parcelField17, binderField18, stringField19, stringField24, stringField25, binderField26, binderField27, binderField28, flagField29);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Elements start as null for the caller to fill.
        return new AdOverlayInfoParcel[i];
    }
}
