/*
 * Parcelable holding a byte array and an int version; the public constructor fixes that int at 1.
 * writeToParcel writes the int as field 1 and the bytes as field 2 inside a safe-parcel object
 * header.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzfoy extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfoy> CREATOR = new zzfoz();
    public final byte[] zzb;
    public final int zza;

    zzfoy(int i, byte[] bytes) {
        this.zza = i;
        this.zzb = bytes;
    }

    public zzfoy(byte[] bytes) {
        this(1, bytes);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is replaced by the header start position from beginObjectHeader,
        // which finishObjectHeader needs to complete the object.
        i = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.writeByteArray(parcel, 2, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}
