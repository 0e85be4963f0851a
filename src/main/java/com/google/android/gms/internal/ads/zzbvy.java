package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a parcelable that a service wrote, in parcel form, into a pipe: zza reads the pipe to its
 * end (closing it) and rebuilds the object with the creator, or gives null when the pipe fails.
 */
public final class zzbvy {
    private final ParcelFileDescriptor zza;

    public zzbvy(ParcelFileDescriptor descriptor) {
        this.zza = descriptor;
    }

    public final Object zza(Parcelable.Creator creator) {
        byte[] bytes;
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(this.zza)) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                data.write(buffer, 0, n);
            }
            bytes = data.toByteArray();
        } catch (IOException e) {
            zzcbn.zzh("Could not read the parcel from the pipe.", e);
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
