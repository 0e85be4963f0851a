/*
 * Receiving side of zzbe: incoming transaction 1, as sent by zzbc, runs the abstract zzb, and
 * every other code is declined by returning false.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;

/**
 * Binder stub for {@link zzbe}; transaction 1 delivers a click.
 *
 */
public abstract class zzbd extends zzavh implements zzbe {
    public zzbd() {
        super(decrypt_string.decrypt(new int[]{59518, 29, 17, 19, 80, 25, 17, 17, 25, 18, 27, 80, 31, 16, 26, 12, 17, 23, 26, 80, 25, 19, 13, 80, 31, 78, 78, 26, 13, 80, 23, 16, 10, 27, 12, 16, 31, 18, 80, 29, 18, 23, 27, 16, 10, 80, 55, 63, 26, 61, 18, 23, 29, 21, 50, 23, 13, 10, 27, 16, 27, 12}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // A declined code leaves reply untouched.
        if (code != 1) {
            return false;
        }
        // data is not read because the call carries no arguments; writeNoException follows zzb, so
        // an exception thrown by zzb skips the success reply.
        zzb();
        reply.writeNoException();
        return true;
    }
}
