/*
 * Client-side proxy implementing zzbme. Each method fills a parcel obtained from zza and sends it
 * through zzbi under its own transaction code.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

public final class zzbmc extends zzavg implements zzbme {
    zzbmc(IBinder binder) {
        super(binder, decrypt_string.decrypt(new int[]{43213, 174, 162, 160, 227, 170, 162, 162, 170, 161, 168, 227, 172, 163, 169, 191, 162, 164, 169, 227, 170, 160, 190, 227, 172, 253, 253, 169, 190, 227, 164, 163, 185, 168, 191, 163, 172, 161, 227, 164, 163, 164, 185, 164, 172, 161, 164, 183, 172, 185, 164, 162, 163, 227, 132, 140, 169, 172, 189, 185, 168, 191, 132, 163, 164, 185, 164, 172, 161, 164, 183, 172, 185, 164, 162, 163, 142, 172, 161, 161, 175, 172, 174, 166}));
    }

    @Override
    public final void zze(String value) throws RemoteException {
        Parcel parcel = this.zza();
        // The string is the only payload for transaction code 3, so the remote side reads exactly
        // one string.
        parcel.writeString(value);
        this.zzbi(3, parcel);
    }

    @Override
    public final void zzf() throws RemoteException {
        Parcel parcel = this.zza();
        // Transaction code 2 carries nothing beyond what zza puts in the parcel.
        this.zzbi(2, parcel);
    }
}
