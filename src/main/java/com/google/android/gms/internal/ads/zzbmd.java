/*
 * Turns incoming binder transactions into calls on an initialization listener, and turns a binder
 * back into such a listener. zzb serves callers that hold a binder: it uses the same-process
 * object when there is one and otherwise builds a zzbmc proxy. zzbK serves the transaction codes
 * that reach an implementation that subclasses this stub.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

/**
 * Stub of the initialization listener (zzbme), answering zzbmc's codes: 2 initialized, 3 failed
 * with a message.
 */
public abstract class zzbmd extends zzavh implements zzbme {
    public zzbmd() {
        // The same descriptor array is queried in zzb, so queryLocalInterface finds this stub only
        // because both strings match.
        super(decrypt_string.decrypt(new int[]{43213, 174, 162, 160, 227, 170, 162, 162, 170, 161, 168, 227, 172, 163, 169, 191, 162, 164, 169, 227, 170, 160, 190, 227, 172, 253, 253, 169, 190, 227, 164, 163, 185, 168, 191, 163, 172, 161, 227, 164, 163, 164, 185, 164, 172, 161, 164, 183, 172, 185, 164, 162, 163, 227, 132, 140, 169, 172, 189, 185, 168, 191, 132, 163, 164, 185, 164, 172, 161, 164, 183, 172, 185, 164, 162, 163, 142, 172, 161, 161, 175, 172, 174, 166}));
    }

    /** The listener behind a binder: the local one when in this process, else a proxy. */
    public static zzbme zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{43213, 174, 162, 160, 227, 170, 162, 162, 170, 161, 168, 227, 172, 163, 169, 191, 162, 164, 169, 227, 170, 160, 190, 227, 172, 253, 253, 169, 190, 227, 164, 163, 185, 168, 191, 163, 172, 161, 227, 164, 163, 164, 185, 164, 172, 161, 164, 183, 172, 185, 164, 162, 163, 227, 132, 140, 169, 172, 189, 185, 168, 191, 132, 163, 164, 185, 164, 172, 161, 164, 183, 172, 185, 164, 162, 163, 142, 172, 161, 161, 175, 172, 174, 166}));
        if (local instanceof zzbme) {
            return (zzbme) local;
        }
        // A binder from another process, or one registered under a different descriptor, is
        // wrapped in a proxy.
        return new zzbmc(binder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            zzf();
        } else if (code == 3) {
            // The message is read before zzavi.zzc runs on the parcel and before zze is called.
            String message = data.readString();
            zzavi.zzc(data);
            zze(message);
        } else {
            // Any other code is left unhandled and no reply is written.
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
