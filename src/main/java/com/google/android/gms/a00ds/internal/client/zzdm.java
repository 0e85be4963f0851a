/*
 * Receives Binder transactions for zzdn and answers each of codes 1 to 6 by calling one getter on
 * the subclass. It then writes the no-exception header and the result into the reply. No code
 * reads arguments from data. zzb turns a raw IBinder into a zzdn, using the in-process object when
 * it implements zzdn and otherwise wrapping the binder in the zzdl proxy.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

import java.util.List;

public abstract class zzdm extends zzavh implements zzdn {
    public zzdm() {
        super(decrypt_string.decrypt(new int[]{5588, 183, 187, 185, 250, 179, 187, 187, 179, 184, 177, 250, 181, 186, 176, 166, 187, 189, 176, 250, 179, 185, 167, 250, 181, 228, 228, 176, 167, 250, 189, 186, 160, 177, 166, 186, 181, 184, 250, 183, 184, 189, 177, 186, 160, 250, 157, 134, 177, 167, 164, 187, 186, 167, 177, 157, 186, 178, 187}));
    }

    public static zzdn zzb(IBinder iBinder) {
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{4885, 118, 122, 120, 59, 114, 122, 122, 114, 121, 112, 59, 116, 123, 113, 103, 122, 124, 113, 59, 114, 120, 102, 59, 116, 37, 37, 113, 102, 59, 124, 123, 97, 112, 103, 123, 116, 121, 59, 118, 121, 124, 112, 123, 97, 59, 92, 71, 112, 102, 101, 122, 123, 102, 112, 92, 123, 115, 122}));
        // Any local interface that does not implement zzdn, null included, falls back to a new
        // zzdl proxy.
        return queryLocalInterface instanceof zzdn ? (zzdn) queryLocalInterface : new zzdl(iBinder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            String source = zzg();
            reply.writeNoException();
            reply.writeString(source);
            return true;
        } else if (code == 2) {
            String category = zzi();
            reply.writeNoException();
            reply.writeString(category);
            return true;
        } else if (code == 3) {
            List events = zzj();
            reply.writeNoException();
            // writeTypedList pairs with createTypedArrayList in zzdl.zzj, so the element type must
            // stay zzu on both sides.
            reply.writeTypedList(events);
            return true;
        } else if (code == 4) {
            zzu event = zzf();
            reply.writeNoException();
            // zzavi.zze writes the parcelable that zzdl.zzf reads back with zzavi.zza.
            zzavi.zze(reply, event);
            return true;
        } else if (code == 5) {
            Bundle extras = zze();
            reply.writeNoException();
            zzavi.zze(reply, extras);
            return true;
        } else if (code != 6) {
            return false;
        } else {
            String tag = zzh();
            reply.writeNoException();
            reply.writeString(tag);
            return true;
        }
    }
}
