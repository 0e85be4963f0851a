/*
 * Gives callers a zzbhg from an IBinder: zzb returns null for a null binder, the in-process object
 * when queryLocalInterface finds one implementing zzbhg, and otherwise a new zzbhe proxy.
 * Subclasses provide the local zzbhg implementations.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;

public abstract class zzbhf extends zzavh implements zzbhg {
    public static zzbhg zzb(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(decrypt_string.decrypt(new int[]{54194, 209, 221, 223, 156, 213, 221, 221, 213, 222, 215, 156, 211, 220, 214, 192, 221, 219, 214, 156, 213, 223, 193, 156, 211, 130, 130, 214, 193, 156, 219, 220, 198, 215, 192, 220, 211, 222, 156, 212, 221, 192, 223, 211, 198, 193, 156, 209, 222, 219, 215, 220, 198, 156, 251, 253, 220, 243, 194, 194, 251, 220, 193, 198, 211, 222, 222, 243, 214, 254, 221, 211, 214, 215, 214, 254, 219, 193, 198, 215, 220, 215, 192}));
        return queryLocalInterface instanceof zzbhg ? (zzbhg) queryLocalInterface : new zzbhe(iBinder);
    }

    protected zzbhf() {
        super(null);
    }
}
