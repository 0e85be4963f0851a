/*
 * Caller-side proxy for the zzdt callback. Each method sends one transaction through zzbi and
 * reads no reply. The codes are zzi 1, zzh 2, zzg 3, zze 4 and zzf 5. Only zzf carries an
 * argument, a boolean. zzdo and zzdp create this proxy whenever a received callback binder has no
 * local zzdt.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavg;
import com.google.android.gms.internal.ads.zzavi;

public final class zzdr extends zzavg implements zzdt {
    zzdr(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{28071, 196, 200, 202, 137, 192, 200, 200, 192, 203, 194, 137, 198, 201, 195, 213, 200, 206, 195, 137, 192, 202, 212, 137, 198, 151, 151, 195, 212, 137, 206, 201, 211, 194, 213, 201, 198, 203, 137, 196, 203, 206, 194, 201, 211, 137, 238, 241, 206, 195, 194, 200, 235, 206, 193, 194, 196, 222, 196, 203, 194, 228, 198, 203, 203, 197, 198, 196, 204, 212}));
    }

    @Override
    public final void zze() throws RemoteException {
        // Codes 4, 3, 2 and 1 send the empty parcel from zza unchanged, because their methods take
        // no arguments.
        zzbi(4, zza());
    }

    @Override
    public final void zzf(boolean value) throws RemoteException {
        Parcel obtainParcel = zza();
        int ignored = zzavi.zza;
        // The boolean is written as an int, 1 for true and 0 for false, the same encoding used
        // across these interfaces.
        obtainParcel.writeInt(value ? 1 : 0);
        zzbi(5, obtainParcel);
    }

    @Override
    public final void zzg() throws RemoteException {
        zzbi(3, zza());
    }

    @Override
    public final void zzh() throws RemoteException {
        zzbi(2, zza());
    }

    @Override
    public final void zzi() throws RemoteException {
        zzbi(1, zza());
    }
}
