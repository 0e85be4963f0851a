/*
 * Binder stub base class. The constructor passes a descriptor string to zzavh, and zzbK maps
 * transaction codes to the zzbdx methods that a subclass such as zzbdv implements. Codes 1 and 2
 * reply with a string, code 3 reads a wrapped object, and codes 4 and 5 take no arguments.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.common.decrypt_string;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzbdw extends zzavh implements zzbdx {
    public zzbdw() {
        super(decrypt_string.decrypt(new int[]{35281, 178, 190, 188, 255, 182, 190, 190, 182, 189, 180, 255, 176, 191,
                181, 163, 190, 184, 181, 255, 182, 188, 162, 255, 176, 225, 225, 181, 162, 255, 184, 191, 165, 180, 163,
                191, 176, 189, 255, 178, 164, 162, 165, 190, 188, 163, 180, 191, 181, 180, 163, 180, 181, 176, 181, 255,
                178, 189, 184, 180, 191, 165, 255, 152, 146, 164, 162, 165, 190, 188, 131, 180, 191, 181, 180, 163, 180,
                181, 144, 181}));
    }

    @Override
    protected final boolean zzbK(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String result;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return false;
                        }
                        zzf();
                    } else {
                        zze();
                    }
                } else {
                    // The strong binder is read before zzavi.zzc is applied to the parcel; reads
                    // must follow the order the sender wrote the data.
                    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    zzavi.zzc(data);
                    zzd(wrapper);
                }
                // Codes 3 to 5 are void calls, so only the no-exception header is written.
                reply.writeNoException();
                return true;
            }
            result = zzc();
        } else {
            result = zzb();
        }
        // Codes 1 and 2 write the header first and then the string, and the caller reads them back
        // in that order.
        reply.writeNoException();
        reply.writeString(result);
        return true;
    }
}
