/*
 * Receiving side and factory for zzdd, shaped like zzcr. zzb maps an IBinder to a local zzdd or a
 * zzdb proxy, and zzbK turns transaction 1 into a zze call with an empty success reply.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;

public abstract class zzdc extends zzavh implements zzdd {
    public zzdc() {
        super(decrypt_string.decrypt(new int[]{44848, 83, 95, 93, 30, 87, 95, 95, 87, 92, 85, 30, 81, 94, 84, 66, 95, 89, 84, 30, 87, 93, 67, 30, 81, 0, 0, 84, 67, 30, 89, 94, 68, 85, 66, 94, 81, 92, 30, 83, 92, 89, 85, 94, 68, 30, 121, 127, 94, 113, 84, 125, 85, 68, 81, 84, 81, 68, 81, 115, 88, 81, 94, 87, 85, 84, 124, 89, 67, 68, 85, 94, 85, 66}));
    }

    /**
     * Null in gives null out. The cast happens only when queryLocalInterface returns a zzdd, so a
     * local object of any other type still ends up wrapped in zzdb.
     */
    public static zzdd zzb(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{7103, 220, 208, 210, 145, 216, 208, 208, 216, 211, 218, 145, 222, 209, 219, 205, 208, 214, 219, 145, 216, 210, 204, 145, 222, 143, 143, 219, 204, 145, 214, 209, 203, 218, 205, 209, 222, 211, 145, 220, 211, 214, 218, 209, 203, 145, 246, 240, 209, 254, 219, 242, 218, 203, 222, 219, 222, 203, 222, 252, 215, 222, 209, 216, 218, 219, 243, 214, 204, 203, 218, 209, 218, 205}));
        if (queryLocalInterface instanceof zzdd) {
            return (zzdd) queryLocalInterface;
        }
        return new zzdb(iBinder);
    }

    /**
     * Code 1 carries no arguments; every other code returns false without writing to reply.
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
