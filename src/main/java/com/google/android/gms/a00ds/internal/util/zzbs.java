/*
 * A service-side base for zzbt. Subclasses implement zze and zzf, and zzbK turns each incoming
 * transaction into one of those calls. Code 2 reads an object wrapper and calls zze. Code 1 reads
 * a wrapper and two strings in the order zzbr writes them, calls zzf, and writes the result as 1
 * or 0. Any other code returns false, so the transaction is left unhandled.
 */
package com.google.android.gms.a00ds.internal.util;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

public abstract class zzbs extends zzavh implements zzbt
{
    public zzbs() {
        super(decrypt_string.decrypt(new int[] { 62283, 40, 36, 38, 101, 44, 36, 36, 44, 39, 46, 101, 42, 37, 47, 57, 36, 34, 47, 101, 44, 38, 56, 101, 42, 123, 123, 47, 56, 101, 34, 37, 63, 46, 57, 37, 42, 39, 101, 62, 63, 34, 39, 101, 2, 28, 36, 57, 32, 6, 42, 37, 42, 44, 46, 57, 30, 63, 34, 39 }));
    }
    
    @Override
    protected final boolean zzbK(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (code) {
            default: {
                return false;
            }
            case 2: {
                final IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                // zzavi.zzc runs after the arguments are read and before the implementation is
                // called.
                zzavi.zzc(data);
                this.zze(objectWrapper);
                reply.writeNoException();
                return true;
            }
            case 1: {
                final IObjectWrapper objectWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                final String first = data.readString();
                final String second = data.readString();
                zzavi.zzc(data);
                final boolean result = this.zzf(objectWrapper, first, second);
                reply.writeNoException();
                // Written as an int, which zzbr reads back through zzavi.zzg.
                reply.writeInt(result ? 1 : 0);
                return true;
            }
        }
    }
}
