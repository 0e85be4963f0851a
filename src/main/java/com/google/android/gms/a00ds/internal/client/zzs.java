/*
 * Holds two ints, a string and a long, built either from a JSONObject or by its parcel creator
 * zzt. writeToParcel emits the four values as safe-parcel ids 1 to 4, and zzt maps those ids back
 * to the same constructor slots.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class zzs extends AbstractSafeParcelable {
    /**
     * Parcel uses this to rebuild instances, so its id layout must match writeToParcel below.
     */
    public static final Parcelable.Creator<zzs> CREATOR = new zzt();
    public final int zza;
    public final int zzb;
    public final String zzc;
    public final long zzd;

    public zzs(int firstInt, int secondInt, String text, long longValue) {
        this.zza = firstInt;
        this.zzb = secondInt;
        this.zzc = text;
        this.zzd = longValue;
    }

    public static zzs zza(JSONObject jsonObject) throws JSONException {
        // Each key name comes from decrypt_string at run time. getInt, getString and getLong throw
        // JSONException when a key is missing or its value cannot be converted, so one bad key
        // fails the whole call instead of falling back to a default.
        return new zzs(jsonObject.getInt(decrypt_string.decrypt(new int[]{17964, 88, 85, 92, 73, 115, 66, 89, 65})), jsonObject.getInt(decrypt_string.decrypt(new int[]{31923, 195, 193, 214, 208, 218, 192, 218, 220, 221, 236, 221, 198, 222})), jsonObject.getString(decrypt_string.decrypt(new int[]{44031, 156, 138, 141, 141, 154, 145, 156, 134})), jsonObject.getLong(decrypt_string.decrypt(new int[]{51243, 93, 74, 71, 94, 78})));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.writeInt(parcel, 2, this.zzb);
        // With false, a null zzc writes no field, and the reader then leaves its string null.
        SafeParcelWriter.writeString(parcel, 3, this.zzc, false);
        SafeParcelWriter.writeLong(parcel, 4, this.zzd);
        // Writes the payload size into the header reserved by beginObjectHeader. The reader's
        // validateObjectHeader needs that size.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
