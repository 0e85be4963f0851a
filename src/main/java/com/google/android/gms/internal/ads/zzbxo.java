/*
 * Proxy that implements zzbxq over a binder. zzbxi builds one in codes 1 and 14 when the zzbxq
 * callback is remote. Its codes 1 to 3 must match the cases in zzbxp.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zze;

public final class zzbxo extends zzavg implements zzbxq {

    zzbxo(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{11185, 210, 222, 220, 159, 214, 222, 222, 214, 221, 212, 159, 208, 223, 213, 195, 222, 216, 213, 159, 214, 220, 194, 159, 208, 129, 129, 213, 194, 159, 216, 223, 197, 212, 195, 223, 208, 221, 159, 195, 212, 198, 208, 195, 213, 212, 213, 159, 210, 221, 216, 212, 223, 197, 159, 248, 227, 212, 198, 208, 195, 213, 212, 213, 240, 213, 253, 222, 208, 213, 242, 208, 221, 221, 211, 208, 210, 218}));
    }

    /**
     * Sent as code 2, with the int as the only payload.
     */
    @Override
    public final void zze(int i) throws RemoteException {
        Parcel data = zza();
        data.writeInt(i);
        zzbi(2, data);
    }

    /**
     * Code 3 carries a zze written with zzavi.zzd.
     */
    @Override
    public final void zzf(zze error) throws RemoteException {
        Parcel data = zza();
        zzavi.zzd(data, error);
        zzbi(3, data);
    }

    /**
     * Code 1 sends an argument parcel with nothing added.
     */
    @Override
    public final void zzg() throws RemoteException {
        zzbi(1, zza());
    }
}
