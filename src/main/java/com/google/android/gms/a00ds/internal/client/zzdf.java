/*
 * Receives Binder transactions for the zzdg interface and routes each one to an abstract method
 * that a subclass implements. zzbK reads the transaction code. Code 1 unpacks a zzs parcelable and
 * passes it to zze, which returns nothing. Code 2 calls zzf and writes its boolean result into the
 * reply. zzb converts a raw IBinder into a zzdg: it returns the in-process object when one is
 * found and otherwise wraps the binder in the zzde proxy.
 */
package com.google.android.gms.a00ds.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.internal.ads.zzavh;
import com.google.android.gms.internal.ads.zzavi;

public abstract class zzdf extends zzavh implements zzdg {
    public zzdf() {
        super(decrypt_string.decrypt(new int[]{61316, 231, 235, 233, 170, 227, 235, 235, 227, 232, 225, 170, 229, 234, 224, 246, 235, 237, 224, 170, 227, 233, 247, 170, 229, 180, 180, 224, 247, 170, 237, 234, 240, 225, 246, 234, 229, 232, 170, 231, 232, 237, 225, 234, 240, 170, 205, 203, 234, 212, 229, 237, 224, 193, 242, 225, 234, 240, 200, 237, 247, 240, 225, 234, 225, 246}));
    }

    public static zzdg zzb(IBinder iBinder) {
        // A null binder gives a null interface rather than a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{33109, 54, 58, 56, 123, 50, 58, 58, 50, 57, 48, 123, 52, 59, 49, 39, 58, 60, 49, 123, 50, 56, 38, 123, 52, 101, 101, 49, 38, 123, 60, 59, 33, 48, 39, 59, 52, 57, 123, 54, 57, 60, 48, 59, 33, 123, 28, 26, 59, 5, 52, 60, 49, 16, 35, 48, 59, 33, 25, 60, 38, 33, 48, 59, 48, 39}));
        // A local interface is used directly only if it implements zzdg; any other result, null
        // included, gets a new zzde proxy.
        return queryLocalInterface instanceof zzdg ? (zzdg) queryLocalInterface : new zzde(iBinder);
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                // Codes other than 1 and 2 return false, which tells the Binder layer the
                // transaction was not handled.
                return false;
            }
            boolean isEnabled = zzf();
            reply.writeNoException();
            int ignored = zzavi.zza;
            // The boolean goes into the reply as an int, 1 for true and 0 for false.
            reply.writeInt(isEnabled ? 1 : 0);
        } else {
            zzs parcelableEntry = (zzs) zzavi.zza(data, zzs.CREATOR);
            zzavi.zzc(data);
            zze(parcelableEntry);
            // The no-exception header is written only after zze returns normally.
            reply.writeNoException();
        }
        return true;
    }
}
