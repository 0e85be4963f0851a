/*
 * Carries what a query is generated for, the format name and the request, as a safe parcel that
 * zzcaj reads back. It goes across processes inside zzcad's code 1.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.a00ds.internal.client.zzl;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * What a query is generated for: the ad format's name and the request parcel.
 */
public final class zzcai extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzcai> CREATOR = new zzcaj();

    public final String zza;
    public final zzl zzb;

    public zzcai(String adFormat, zzl request) {
        this.zza = adFormat;
        this.zzb = request;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The writeNull flag is false, so a null name or request writes no field at all. zzcaj
        // then leaves that field null, and ids 1 and 2 must match its switch.
        SafeParcelWriter.writeString(parcel, 1, this.zza, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.zzb, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
