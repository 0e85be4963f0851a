/*
 * writeToParcel writes the safe-parcel header, the request as field 2 and the string as field 3,
 * then finishes the header. Reading the object back is left to the creator held in CREATOR.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An ad request (field 2) with a string that goes with it (field 3), as zzbwy reads them back.
 */
public final class zzbwx extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new zzbwy();
    public final zzl zza;
    public final String zzb;

    public zzbwx(zzl request, String value) {
        this.zza = request;
        this.zzb = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag, a null request is left out entirely instead of being written as a
        // null field.
        SafeParcelWriter.writeParcelable(parcel, 2, this.zza, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.zzb, false);
        // finishObjectHeader fills in the length reserved at start, which lets a reader skip the
        // whole object.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
