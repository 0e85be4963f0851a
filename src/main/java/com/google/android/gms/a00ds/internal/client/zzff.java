/*
 * Parcelable holding two int settings, either copied from a RequestConfiguration's child-directed
 * and under-age-of-consent tags or given directly. writeToParcel writes them as safe-parcel fields
 * 1 and 2 inside an object header, and reading through CREATOR depends on those ids.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.a00ds.RequestConfiguration;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzff extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzff> CREATOR = new zzfg();
    public final int zza;
    public final int zzb;

    public zzff(RequestConfiguration requestConfiguration) {
        // The order matters: the child-directed tag goes to zza and the under-age tag to zzb, and
        // swapping them would still compile.
        this(requestConfiguration.getTagForChildDirectedTreatment(), requestConfiguration.getTagForUnderAgeOfConsent());
    }

    public zzff(int i, int i2) {
        this.zza = i;
        this.zzb = i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.writeInt(parcel, 2, this.zzb);
        // Closing the header records the object's length, which a reader uses to find where the
        // object ends.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
