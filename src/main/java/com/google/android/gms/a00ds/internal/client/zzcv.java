/*
 * Receiving side and factory for zzcw. zzb resolves an IBinder to a local zzcw when
 * queryLocalInterface finds one and otherwise wraps it in zzcu. zzbK maps code 1 to zze and code 2
 * to zzf, and writes each string result after writeNoException.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;

public abstract class zzcv extends zzavh implements zzcw {
    public zzcv() {
        super(decrypt_string.decrypt(new int[]{52608, 227, 239, 237, 174, 231, 239, 239, 231, 236, 229, 174, 225, 238, 228, 242, 239, 233, 228, 174, 231, 237, 243, 174, 225, 176, 176, 228, 243, 174, 233, 238, 244, 229, 242, 238, 225, 236, 174, 227, 236, 233, 229, 238, 244, 174, 201, 205, 245, 244, 229, 212, 232, 233, 243, 193, 228, 210, 229, 225, 243, 239, 238}));
    }

    /**
     * A null binder gives null. A binder backed by a zzcv subclass in this process is returned
     * directly, while one from another process yields a new zzcu.
     */
    public static zzcw zzb(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{22848, 35, 47, 45, 110, 39, 47, 47, 39, 44, 37, 110, 33, 46, 36, 50, 47, 41, 36, 110, 39, 45, 51, 110, 33, 112, 112, 36, 51, 110, 41, 46, 52, 37, 50, 46, 33, 44, 110, 35, 44, 41, 37, 46, 52, 110, 9, 13, 53, 52, 37, 20, 40, 41, 51, 1, 36, 18, 37, 33, 51, 47, 46}));
        if (queryLocalInterface instanceof zzcw) {
            return (zzcw) queryLocalInterface;
        }
        return new zzcu(iBinder);
    }

    /**
     * Code 2 is tested inside the not-1 branch, codes other than 1 and 2 return false, and code 1
     * reaches the zze path. Neither code reads any argument from parcel.
     */
    @Override
    protected final boolean zzbK(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            String result = zzf();
            // reply holds the no-exception marker first and then the string.
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }
        String result = zze();
        reply.writeNoException();
        reply.writeString(result);
        return true;
    }
}
