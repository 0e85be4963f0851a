/*
 * Receives binder transactions for the zzdt interface and routes each code to one of its five
 * methods: codes 1 to 4 call zzi, zzh, zzg and zze with no arguments, and code 5 reads a boolean
 * from the incoming parcel and passes it to zzf. After each call returns, a no-exception marker is
 * written to the reply. Subclasses supply the five methods.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

/**
 * Base stub implementation for {@link zzdt}.
 */
public abstract class zzds extends zzavh implements zzdt {
    public zzds() {
        super(decrypt_string.decrypt(new int[]{101, 6, 10, 8, 75, 2, 10, 10, 2, 9, 0,  75, 4, 11, 1, 23, 10, 12, 1, 75, 2, 8, 22, 75,
                4, 85, 85, 1, 22, 75, 12, 11, 17, 0, 23, 11, 4, 9, 75, 6, 9, 12, 0, 11, 17, 75, 44, 51, 12, 1, 0, 10, 41,
                12, 3, 0, 6, 28, 6, 9, 0, 38, 4, 9, 9, 7, 4, 6, 14, 22}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // An unrecognised code falls to default and returns false, so the transaction is reported
        // as not handled and nothing is written to the reply.
        switch (code) {
            case 1:
                zzi();
                // If the method throws RemoteException, control leaves before this line and no
                // reply marker is written.
                reply.writeNoException();
                return true;
            case 2:
                zzh();
                reply.writeNoException();
                return true;
            case 3:
                zzg();
                reply.writeNoException();
                return true;
            case 4:
                zze();
                reply.writeNoException();
                return true;
            case 5:
                // The boolean is read before zzavi.zzc is called on the parcel, so the value must
                // come first in the incoming data.
                boolean mute = zzavi.zzg(data);
                zzavi.zzc(data);
                zzf(mute);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
