/*
 * Shared zzcbp function that turns an IBinder, passed in as Object, into a zzbxn. It returns null
 * for null input, the local zzbxn when queryLocalInterface finds one, and otherwise a new zzbxn
 * proxy around the binder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;

public final class zzbxu implements zzcbp {
    /**
     * Only instance, because the constructor is private.
     */
    public static final zzbxu zza = new zzbxu();

    private zzbxu() {
    }

    @Override
    public final Object zza(Object obj) {
        zzbxn creatorProxy;
        if (obj == null) {
            return null;
        }
        // A non-null argument that is not an IBinder throws ClassCastException here.
        IBinder iBinder = (IBinder) obj;
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{38008, 27, 23, 21, 86, 31, 23, 23, 31, 20, 29, 86, 25, 22, 28, 10, 23, 17, 28, 86, 31, 21, 11, 86, 25, 72, 72, 28, 11, 86, 17, 22, 12, 29, 10, 22, 25, 20, 86, 10, 29, 15, 25, 10, 28, 29, 28, 86, 27, 20, 17, 29, 22, 12, 86, 49, 42, 29, 15, 25, 10, 28, 29, 28, 57, 28, 59, 10, 29, 25, 12, 23, 10}));
        if (queryLocalInterface instanceof zzbxn) {
            creatorProxy = (zzbxn) queryLocalInterface;
        } else {
            creatorProxy = new zzbxn(iBinder);
        }
        return creatorProxy;
    }
}
