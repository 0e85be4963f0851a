/*
 * Client side of a Binder interface. zza() starts a request parcel holding the descriptor token,
 * and the caller writes its arguments after it. zzbh, zzbi and zzbj then send the parcel to the
 * remote binder; they differ in whether the reply is returned, read and dropped, or never
 * requested.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzavg implements IInterface {
    private final IBinder zza;
    private final String zzb;

    protected zzavg(IBinder binder, String descriptor) {
        this.zza = binder;
        this.zzb = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.zza;
    }

    protected final Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.zzb);
        return data;
    }

    /**
     * Returns the reply parcel unrecycled, so the caller must read it and recycle it. The request
     * is recycled in every case, but the reply is recycled here only when a RuntimeException
     * escapes.
     */
    protected final Parcel zzbh(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.zza.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }

    /**
     * The reply is read only for a remote exception, so the finally block recycles both parcels.
     */
    protected final void zzbi(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.zza.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }

    }

    /**
     * Flag 1 is IBinder.FLAG_ONEWAY. No reply parcel is passed, and transact returns without
     * waiting for the remote side.
     */
    protected final void zzbj(int code, Parcel data) throws RemoteException {
        try {
            this.zza.transact(code, data, (Parcel) null, 1);
        } finally {
            data.recycle();
        }

    }
}
