/*
 * Holds three values set once in the constructor and writes them as one safe-parcel object, opened
 * before and closed after the field writes so a reader can tell where the object ends.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A version as LiteSdkInfo reports it: two version numbers and a version name, field ids 1 to 3
 * as zzeo reads them.
 */
public final class zzen extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzen> CREATOR = new zzeo();

    public final int zza;
    public final int zzb;
    public final String zzc;

    public zzen(int version, int minimumVersion, String versionName) {
        this.zza = version;
        this.zzb = minimumVersion;
        this.zzc = versionName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is what finishObjectHeader needs to fill in the object's length,
        // so the two calls must bracket every field write.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.writeInt(parcel, 2, this.zzb);
        // With false, a null version name is left out of the parcel.
        SafeParcelWriter.writeString(parcel, 3, this.zzc, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
