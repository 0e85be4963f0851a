/*
 * Base for the callback object that the remote side calls with its result. It receives incoming
 * transactions and turns code 1 into a call to zzb with the ParcelFileDescriptor read from the
 * request parcel. zzblu subclasses it to complete a future.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import com.common.decrypt_string;

public abstract class zzblr extends zzavh implements zzbls {
    public zzblr() {
        super(decrypt_string.decrypt(new int[]{43805, 126, 114, 112, 51, 122, 114, 114, 122, 113, 120, 51, 124, 115, 121, 111, 114, 116, 121, 51, 122, 112, 110, 51, 124, 45, 45, 121, 110, 51, 116, 115, 105, 120, 111, 115, 124, 113, 51, 117, 105, 105, 109, 126, 124, 126, 117, 120, 51, 84, 85, 105, 105, 109, 92, 110, 110, 120, 105, 110, 94, 124, 126, 117, 120, 94, 124, 113, 113, 127, 124, 126, 118}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // The descriptor is rebuilt with ParcelFileDescriptor.CREATOR before zzb runs, so the
            // subclass only ever sees a ready object.
            Parcelable parcelable = zzavi.zza(data, ParcelFileDescriptor.CREATOR);
            zzavi.zzc(data);
            ParcelFileDescriptor descriptor = (ParcelFileDescriptor) parcelable;
            this.zzb(descriptor);
            return true;
        } else {
            // Any code other than 1 returns false, reporting the transaction as not handled here.
            return false;
        }
    }
}
