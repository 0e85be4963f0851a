/*
 * Turns an IBinder into a zzcip. zzb returns null for a null binder, returns the local object
 * directly when queryLocalInterface finds a zzcip in the same process, and otherwise wraps the
 * binder in a zzcin proxy.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;

public abstract class zzcio extends zzavh implements zzcip {
    public static zzcip zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{56889, 90, 86, 84, 23, 94, 86, 86, 94, 85, 92, 23, 88, 87, 93, 75, 86, 80, 93, 23, 94, 84, 74, 23, 88, 9, 9, 93, 74, 23, 84, 92, 88, 74, 76, 75, 92, 84, 92, 87, 77, 23, 112, 116, 92, 88, 74, 76, 75, 92, 84, 92, 87, 77, 116, 88, 87, 88, 94, 92, 75}));
        // A local object of any other type falls through to the proxy instead of being cast.
        if (queryLocalInterface instanceof zzcip) {
            return (zzcip) queryLocalInterface;
        }
        return new zzcin(binder);
    }

    protected zzcio() {
        super(null);
    }
}
