/*
 * Parcelable wrapping a zzaqd message that is held either parsed or as serialized bytes, never
 * both, together with an int written as field 1. Instances built from bytes keep only the bytes.
 * zza parses them on first use and then drops them, and writeToParcel serializes the message again
 * once the bytes are gone. zzb checks the one-of-two rule after construction and after parsing.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzfpd extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzfpd> CREATOR = new zzfpe();
    public final int zza;
    private zzaqd zzb;
    private byte[] zzc;

    zzfpd(int i, byte[] bytes) {
        this.zza = i;
        this.zzb = null;
        this.zzc = bytes;
        // Validation runs at once, so a null byte array fails here with IllegalStateException
        // rather than later.
        zzb();
    }

    // Exactly one of the parsed message and its serialized bytes must be held.
    private final void zzb() {
        // Returns quietly when exactly one of the two is set; otherwise it throws, with a
        // different message for both set and for neither set.
        if ((this.zzb == null && this.zzc != null) || (this.zzb != null && this.zzc == null)) {
            return;
        }
        if (this.zzb != null && this.zzc != null) {
            throw new IllegalStateException(decrypt_string.decrypt(new int[]{2619, 114, 85, 77, 90, 87, 82, 95, 27, 82, 85, 79, 94, 73, 85, 90, 87, 27, 73, 94, 75, 73, 94, 72, 94, 85, 79, 90, 79, 82, 84, 85, 27, 22, 27, 93, 78, 87, 87}));
        } else if (this.zzb == null && this.zzc == null) {
            throw new IllegalStateException(decrypt_string.decrypt(new int[]{48252, 53, 18, 10, 29, 16, 21, 24, 92, 21, 18, 8, 25, 14, 18, 29, 16, 92, 14, 25, 12, 14, 25, 15, 25, 18, 8, 29, 8, 21, 19, 18, 92, 81, 92, 25, 17, 12, 8, 5}));
        } else {
            throw new IllegalStateException(decrypt_string.decrypt(new int[]{48375, 190, 154, 135, 152, 132, 132, 158, 149, 155, 146}));
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        byte[] bytes;
        // Bytes still held are sent unchanged; otherwise the parsed message is serialized with
        // zzax.
        if (this.zzc == null) {
            bytes = this.zzb.zzax();
        } else {
            bytes = this.zzc;
        }
        SafeParcelWriter.writeByteArray(parcel, 2, bytes, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    public final zzaqd zza() {
        if (this.zzb == null) {
            try {
                // A parse failure, including a NullPointerException, is rethrown as
                // IllegalStateException before the bytes are cleared, so they are kept and a later
                // call parses again.
                this.zzb = zzaqd.zze(this.zzc, zzgvy.zza());
                this.zzc = null;
            } catch (zzgwy | NullPointerException e) {
                throw new IllegalStateException(e);
            }
        }
        zzb();
        return this.zzb;
    }
}
