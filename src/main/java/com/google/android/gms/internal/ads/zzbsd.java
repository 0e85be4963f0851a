/*
 * Holds three ints and moves them through a Parcel in the safe-parcel format. writeToParcel puts
 * each int under a fixed field id inside an object header, and CREATOR reads them back by id.
 * Fields missing from the parcel stay 0, and unknown ids are skipped, so a parcel written with
 * extra fields still reads.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A version (major, minor, micro) sent across binder, as an adapter reports its own and its SDK's
 * (zzbpu.zzl/zzm), as safe-parcel fields 1 to 3. Written as "major.minor.micro".
 */
public final class zzbsd extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbsd> CREATOR = new Parcelable.Creator<zzbsd>() {
        @Override
        public zzbsd createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the end position of this object, which bounds the loop
            // and is checked again by ensureAtEnd.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // The 0 defaults hold for any id absent from the parcel. A parcel with only ids 1 and
            // 2, set to 5 and 2, reads as 5.2.0.
            int major = 0;
            int minor = 0;
            int micro = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        major = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        minor = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        micro = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped by their declared length, so reading stays
                        // aligned on the next header.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws if reading stopped anywhere other than the recorded end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzbsd(major, minor, micro);
        }

        @Override
        public zzbsd[] newArray(int size) {
            return new zzbsd[size];
        }
    };

    public final int zza;
    public final int zzb;
    public final int zzc;

    public zzbsd(int major, int minor, int micro) {
        this.zza = major;
        this.zzb = minor;
        this.zzc = micro;
    }

    /** An adapter's version as it crosses binder. */
    public static zzbsd zza(com.google.android.gms.a00ds.VersionInfo versionInfo) {
        // Copies the three parts with no range check, so negative values pass through as they are.
        return new zzbsd(versionInfo.getMajorVersion(), versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
    }

    @Override
    public final String toString() {
        // Major 20, minor 6 and micro 0 give "20.6.0", with no padding or suffix.
        return this.zza + "." + this.zzb + "." + this.zzc;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 3 must match the reader's switch cases; changing one side without the other
        // reads that value back as 0.
        SafeParcelWriter.writeInt(parcel, 1, this.zza);
        SafeParcelWriter.writeInt(parcel, 2, this.zzb);
        SafeParcelWriter.writeInt(parcel, 3, this.zzc);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
