/*
 * Receiving side of zzcs, plus a factory. zzb turns an IBinder into a zzcs, preferring an
 * in-process object and otherwise wrapping the binder in zzcq, while zzbK dispatches transaction 1
 * to zze.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;

public abstract class zzcr extends zzavh implements zzcs {
    public zzcr() {
        super(decrypt_string.decrypt(new int[]{41583, 12, 0, 2, 65, 8, 0, 0, 8, 3, 10, 65, 14, 1, 11, 29, 0, 6, 11, 65, 8, 2, 28, 65, 14, 95, 95, 11, 28, 65, 6, 1, 27, 10, 29, 1, 14, 3, 65, 12, 3, 6, 10, 1, 27, 65, 38, 34, 26, 27, 10, 59, 7, 6, 28, 46, 11, 35, 6, 28, 27, 10, 1, 10, 29}));
    }

    /**
     * Returns null for a null binder. A local object that is a zzcs is returned as is, with no
     * parcel round trip; anything else gets a new zzcq proxy.
     */
    public static zzcs zzb(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{59517, 30, 18, 16, 83, 26, 18, 18, 26, 17, 24, 83, 28, 19, 25, 15, 18, 20, 25, 83, 26, 16, 14, 83, 28, 77, 77, 25, 14, 83, 20, 19, 9, 24, 15, 19, 28, 17, 83, 30, 17, 20, 24, 19, 9, 83, 52, 48, 8, 9, 24, 41, 21, 20, 14, 60, 25, 49, 20, 14, 9, 24, 19, 24, 15}));
        if (queryLocalInterface instanceof zzcs) {
            return (zzcs) queryLocalInterface;
        }
        return new zzcq(iBinder);
    }

    /**
     * Only code 1 is handled, and it carries no arguments, so nothing is read from parcel; any
     * other code returns false.
     */
    @Override
    protected final boolean zzbK(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        zze();
        reply.writeNoException();
        return true;
    }
}
