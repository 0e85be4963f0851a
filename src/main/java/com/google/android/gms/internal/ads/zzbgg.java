/*
 * Client-side proxy for zzbgi over an IBinder, paired with zzbgh.zzbK. Each method sends a fixed
 * code with the parcel from zza, reads a single value from the reply and recycles it: code 1 gives
 * a wrapper, 2 a Uri, 3 a double, and 4 and 5 ints. zzbgb and zzbgh.zzg create it when a binder is
 * not local.
 */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzbgg extends zzavg implements zzbgi {
    zzbgg(IBinder iBinder) {
        super(iBinder, decrypt_string.decrypt(new int[]{27127, 148, 152, 154, 217, 144, 152, 152, 144, 155, 146, 217, 150, 153, 147, 133, 152, 158, 147, 217, 144, 154, 132, 217, 150, 199, 199, 147, 132, 217, 158, 153, 131, 146, 133, 153, 150, 155, 217, 145, 152, 133, 154, 150, 131, 132, 217, 148, 155, 158, 146, 153, 131, 217, 190, 185, 150, 131, 158, 129, 146, 182, 147, 190, 154, 150, 144, 146}));
    }

    @Override
    public final double zzb() throws RemoteException {
        Parcel reply = zzbh(3, zza());
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final int zzc() throws RemoteException {
        // Method names and codes do not run in the same order: zzc uses code 5 and zzd uses code
        // 4, matching cases 5 and 4 in zzbgh.zzbK.
        Parcel reply = zzbh(5, zza());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int zzd() throws RemoteException {
        Parcel reply = zzbh(4, zza());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final Uri zze() throws RemoteException {
        Parcel reply = zzbh(2, zza());
        // The Uri travels as a Parcelable, so its CREATOR is handed to zzavi.zza to rebuild it;
        // the server writes it with zzavi.zze.
        Uri uri = (Uri) zzavi.zza(reply, Uri.CREATOR);
        reply.recycle();
        return uri;
    }

    @Override
    public final IObjectWrapper zzf() throws RemoteException {
        Parcel reply = zzbh(1, zza());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
