/*
 * Client-side proxy for zzbga that forwards each call across an IBinder. zzg sends transaction
 * code 2 and reads a String from the reply, and zzh sends code 3 and builds an ArrayList from the
 * reply. These codes must stay in step with the dispatcher in zzbfz.zzbK.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

public final class zzbfy extends zzavg implements zzbga {
    zzbfy(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{37820, 223, 211, 209, 146, 219, 211, 211, 219, 208, 217, 146, 221, 210, 216, 206, 211, 213, 216, 146, 219, 209, 207, 146, 221, 140, 140, 216, 207, 146, 213, 210, 200, 217, 206, 210, 221, 208, 146, 218, 211, 206, 209, 221, 200, 207, 146, 223, 208, 213, 217, 210, 200, 146, 245, 253, 200, 200, 206, 213, 222, 201, 200, 213, 211, 210, 245, 210, 218, 211}));
    }

    @Override
    public final String zzg() throws RemoteException {
        Parcel reply = zzbh(2, zza());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List zzh() throws RemoteException {
        Parcel reply = zzbh(3, zza());
        // The list is rebuilt from the reply by zzavi.zzb; the server side writes it with
        // writeList.
        ArrayList list = zzavi.zzb(reply);
        reply.recycle();
        return list;
    }
}
