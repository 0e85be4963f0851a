/*
 * Receives Binder transactions for zzdj and hands them to a subclass's zze. Code 1 is the only
 * code it accepts. For that code it reads a string, then two strong binders, and turns each binder
 * into an IObjectWrapper. The order matches the writes in zzdh.zze, so changing one side means
 * changing the other.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

public abstract class zzdi extends zzavh implements zzdj {
    public zzdi() {
        super(decrypt_string.decrypt(new int[]{47611, 152, 148, 150, 213, 156, 148, 148, 156, 151, 158, 213, 154, 149, 159, 137, 148, 146, 159, 213, 156, 150, 136, 213, 154, 203, 203, 159, 136, 213, 146, 149, 143, 158, 137, 149, 154, 151, 213, 152, 151, 146, 158, 149, 143, 213, 178, 180, 142, 143, 180, 157, 184, 148, 149, 143, 158, 131, 143, 175, 158, 136, 143, 158, 137}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // Any code other than 1 is reported as unhandled by returning false.
            return false;
        }
        String readString = data.readString();
        // Each wrapper arrives as a strong binder, and IObjectWrapper.Stub.asInterface turns it
        // back into an interface object.
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        IObjectWrapper asInterface2 = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
        zzavi.zzc(data);
        zze(readString, asInterface, asInterface2);
        // The reply carries only the no-exception header, because zze returns void.
        reply.writeNoException();
        return true;
    }
}
