/*
 * Reads and writes the cache service's answer as a safe parcel, with each value under its own
 * field id: 2 for the descriptor, 3, 4 and 6 for the flags, and 5 for the long. The descriptor can
 * be taken only once, as a stream (zzc). After that, zze reports no entry and a later write leaves
 * field 2 out. zzc, zze and writeToParcel share the object's lock, so the descriptor can't be
 * taken while it is being checked or written.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.io.InputStream;

/**
 * The ad cache service's answer to a zzayb: the cached entry as a file descriptor (none when the
 * entry is not cached), three flags and a long that zzayg hands on in zzayn.
 */
public final class zzaxy extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzaxy> CREATOR = new Parcelable.Creator<zzaxy>() {
        @Override
        public zzaxy createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the position where this object's fields end, and the
            // loop reads field headers until it gets there, so the fields may arrive in any order.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            ParcelFileDescriptor descriptor = null;
            boolean first = false;
            boolean second = false;
            // A field the parcel lacks keeps its default here: no descriptor, false flags and 0.
            long value = 0;
            boolean third = false;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        descriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                        break;
                    case 3:
                        first = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 4:
                        second = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 5:
                        value = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 6:
                        third = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        // Ids this reader doesn't know are skipped by their stored size, so a
                        // parcel with extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // ensureAtEnd throws when reading stopped short of or past the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzaxy(descriptor, first, second, value, third);
        }

        @Override
        public zzaxy[] newArray(int size) {
            return new zzaxy[size];
        }
    };
    /**
     * Not final, because zzc clears it once the stream owns the descriptor.
     */
    private ParcelFileDescriptor zza;
    private final boolean zzb;
    private final boolean zzc;
    private final long zzd;
    private final boolean zze;

    public zzaxy(ParcelFileDescriptor descriptor, boolean first, boolean second, long value, boolean third) {
        this.zza = descriptor;
        this.zzb = first;
        this.zzc = second;
        this.zzd = value;
        this.zze = third;
    }

    public final long zza() {
        return this.zzd;
    }

    /** The cached entry's stream, once: the descriptor goes to the stream, which closes it. */
    public final synchronized InputStream zzc() {
        if (this.zza == null) {
            return null;
        }
        InputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(this.zza);
        // After this, a second zzc returns null, so no two streams each close the same descriptor.
        this.zza = null;
        return stream;
    }

    public final boolean zzd() {
        return this.zzb;
    }

    /** Whether the answer carries a cached entry. */
    public final synchronized boolean zze() {
        return this.zza != null;
    }

    public final boolean zzf() {
        return this.zze;
    }

    public final boolean zzg() {
        return this.zzc;
    }

    @Override
    public final synchronized void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null descriptor is left out entirely, and the reader keeps its
        // null default.
        SafeParcelWriter.writeParcelable(parcel, 2, this.zza, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.zzb);
        SafeParcelWriter.writeBoolean(parcel, 4, this.zzc);
        SafeParcelWriter.writeLong(parcel, 5, this.zzd);
        SafeParcelWriter.writeBoolean(parcel, 6, this.zze);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
