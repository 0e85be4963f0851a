package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcel helpers of the binder proxies and stubs. A parcelable goes as a presence int (0 for null,
 * 1 then its own fields); a boolean as an int; an interface as its binder.
 */
public final class zzavi {
    /** Read by the proxies and stubs before they write a boolean; its value is not used. */
    public static final int zza = 0;
    private static final ClassLoader zzb = zzavi.class.getClassLoader();

    private zzavi() {
    }

    /** Reads a parcelable written by zzd or zze, or null. */
    public static Parcelable zza(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    public static ArrayList zzb(Parcel parcel) {
        return parcel.readArrayList(zzb);
    }

    /** A stub has read all that its call carries; data left over means the two sides disagree. */
    public static void zzc(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void zzd(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** As zzd, for a value written as a call's result. */
    public static void zze(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }

    public static void zzf(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static boolean zzg(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
