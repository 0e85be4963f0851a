/*
 * Parcelable pair of a string and an int that can be built from the first object of a JSON array
 * and is compared by both values. writeToParcel stores the values as safe-parcel fields 2 and 3.
 * CREATOR, a zzbxd, turns them back into an object.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONArray;
import org.json.JSONException;

public final class zzbxc extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbxc> CREATOR = new zzbxd();
    public final String zza;
    public final int zzb;

    public zzbxc(String str, int i) {
        this.zza = str;
        this.zzb = i;
    }

    /**
     * Returns null for a null or empty array. Only element 0 is read, and it must be a JSON object
     * or getJSONObject throws JSONException. A missing key gives the empty string for zza and 0
     * for zzb, as optString and optInt do.
     */
    public static zzbxc zza(JSONArray jSONArray) throws JSONException {
        if (jSONArray != null && jSONArray.length() != 0) {
            return new zzbxc(jSONArray.getJSONObject(0).optString(decrypt_string.decrypt(new int[]{61899, 185, 169, 148, 191, 178, 187, 174})), jSONArray.getJSONObject(0).optInt(decrypt_string.decrypt(new int[]{27616, 146, 130, 191, 129, 141, 143, 149, 142, 148})));
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof zzbxc)) {
            return false;
        }
        zzbxc other = (zzbxc) obj;
        // Objects.equal treats two null strings as equal, so two instances with null zza and the
        // same zzb compare equal.
        return Objects.equal(this.zza, other.zza) && Objects.equal(Integer.valueOf(this.zzb), Integer.valueOf(other.zzb));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.zza, Integer.valueOf(this.zzb));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        SafeParcelWriter.writeInt(parcel, 3, this.zzb);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
