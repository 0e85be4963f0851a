/*
 * Sending side of zzbrg, with the same layout as zzbqy. Each call builds a Parcel from zza(),
 * writes any argument and passes it to zzbi. zzg uses code 2, zze 3 and zzf 4, matching the codes
 * zzbrf's zzbK accepts. Both files must change together.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbre extends zzavg implements zzbrg {
    zzbre(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{29674, 137, 133, 135, 196, 141, 133, 133, 141, 134, 143, 196, 139, 132, 142, 152, 133, 131, 142, 196, 141, 135, 153, 196, 139, 218, 218, 142, 153, 196, 131, 132, 158, 143, 152, 132, 139, 134, 196, 135, 143, 142, 131, 139, 158, 131, 133, 132, 196, 137, 134, 131, 143, 132, 158, 196, 152, 158, 136, 196, 163, 163, 132, 158, 143, 152, 153, 158, 131, 158, 131, 139, 134, 169, 139, 134, 134, 136, 139, 137, 129}));
    }

    @Override
    public final void zze(String str) throws RemoteException {
        Parcel parcel = zza();
        // The argument is not forwarded; a fixed message is sent instead.
        parcel.writeString(decrypt_string.decrypt(new int[]{24039, 166, 131, 134, 151, 147, 130, 149, 199, 149, 130, 147, 146, 149, 137, 130, 131, 199, 137, 146, 139, 139, 201}));
        zzbi(3, parcel);
    }

    @Override
    public final void zzf(com.google.android.gms.a00ds.internal.client.zze adConfigParcel) throws RemoteException {
        Parcel parcel = zza();
        // zzavi.zzd writes the parcelable; zzbrf reads it back with zzavi.zza and the zze CREATOR.
        zzavi.zzd(parcel, adConfigParcel);
        zzbi(4, parcel);
    }

    @Override
    public final void zzg() throws RemoteException {
        // No arguments are written, so the stub calls zzg without reading from data.
        zzbi(2, zza());
    }
}
