/*
 * zzb turns a binder into a zzbue, using a same-process object directly and a zzbuc proxy
 * otherwise. zzbK reads the arguments of codes 1 and 2 and hands them on. For any other code it
 * returns false without writing a reply.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of zzbue: code 1 carries the urls, code 2 a failure message, as zzbuc writes
 * them.
 */
public abstract class zzbud extends zzavh implements zzbue {
    public zzbud() {
        super(zzbue.class.getName());
    }

    public static zzbue zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(zzbue.class.getName());
        return local instanceof zzbue ? (zzbue) local : new zzbuc(binder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // createTypedArrayList reads back the size and elements that writeTypedList wrote and
            // gives null when the size is -1, so zzb can receive null.
            java.util.ArrayList<Uri> uris = data.createTypedArrayList(Uri.CREATOR);
            zzavi.zzc(data);
            zzb(uris);
        } else if (code == 2) {
            String message = data.readString();
            zzavi.zzc(data);
            zzc(message);
        } else {
            return false;
        }
        // Both handled codes reach this marker, which is written only after the call returns.
        reply.writeNoException();
        return true;
    }
}
