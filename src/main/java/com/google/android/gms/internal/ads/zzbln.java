/*
 * Carries one request across the binder as a safe parcel: a string plus two string arrays that
 * zzblz fills as parallel keys and values from a map. writeToParcel tags them as fields 1, 2 and
 * 3, and zzblo reads the same ids back, so the ids must stay in step between the two files.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzbln extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbln> CREATOR = new zzblo();
    public final String zza;
    public final String[] zzb;
    public final String[] zzc;

    zzbln(String label, String[] keys, String[] values) {
        this.zza = label;
        this.zzb = keys;
        this.zzc = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String label = this.zza;
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null value writes no field at all, and zzblo then leaves
        // that member null.
        SafeParcelWriter.writeString(parcel, 1, label, false);
        SafeParcelWriter.writeStringArray(parcel, 2, this.zzb, false);
        SafeParcelWriter.writeStringArray(parcel, 3, this.zzc, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
