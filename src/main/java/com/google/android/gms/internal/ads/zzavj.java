/*
 * Proxy that implements zzavl over a remote binder. Each method takes a token-prefixed parcel from
 * zza(), writes its arguments, and sends it through zzbi under a fixed transaction code from 2 to
 * 7. The call blocks until the remote side finishes, and only a remote exception is read back.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

final class zzavj extends zzavg implements zzavl {
    zzavj(IBinder binder) {
        super(binder, decrypt_string.decrypt(new int[]{8468,119,123,121,58,115,123,123,115,120,113,58,117,122,112,102,123,125,112,58,115,121,103,58,117,36,36,112,103,58,119,120,113,117,102,119,97,96,58,93,87,120,113,117,102,119,97,96}));
    }

    /**
     * Writes the wrapper through zzavi.zzf and then a string, and sends them as transaction 2.
     */
    public final void zze(IObjectWrapper wrapper, String text) throws RemoteException {
        Parcel data = this.zza();
        zzavi.zzf(data, wrapper);
        data.writeString(decrypt_string.decrypt(new int[]{18451,84,94,82,76,64,87,88}));
        this.zzbi(2, data);
    }

    public final void zzf() throws RemoteException {
        // Sends only the interface token, as transaction 3.
        this.zzbi(3, this.zza());
    }

    /**
     * Sends a single int as transaction 7.
     */
    public final void zzg(int value) throws RemoteException {
        Parcel data = this.zza();
        data.writeInt(value);
        this.zzbi(7, data);
    }

    public final void zzh(int[] values) throws RemoteException {
        Parcel data = this.zza();
        data.writeIntArray((int[])null);
        this.zzbi(4, data);
    }

    public final void zzi(int value) throws RemoteException {
        Parcel data = this.zza();
        data.writeInt(0);
        this.zzbi(6, data);
    }

    /**
     * Sends transaction 5. writeByteArray writes a length prefix, using -1 for a null array.
     */
    public final void zzj(byte[] bytes) throws RemoteException {
        Parcel data = this.zza();
        data.writeByteArray(bytes);
        this.zzbi(5, data);
    }
}
