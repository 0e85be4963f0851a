package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel that zzcac.zzf (code 7) hands to the signal generator. Nothing in the files fills or
 * reads a field of it, so it carries none.
 */
public final class zzbun implements Parcelable {
    public static final Parcelable.Creator<zzbun> CREATOR = new Parcelable.Creator<zzbun>() {
        @Override
        public zzbun createFromParcel(Parcel parcel) {
            return new zzbun();
        }

        @Override
        public zzbun[] newArray(int size) {
            return new zzbun[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
