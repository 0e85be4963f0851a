/*
 * Turns an IBinder into a zzbea. A null binder gives null, a same-process object already
 * implementing zzbea under the descriptor is returned as it is, and any other binder is wrapped in
 * the zzbdy proxy so that calls go through transactions.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.common.decrypt_string;

public abstract class zzbdz extends zzavh implements zzbea {
    public static zzbea zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(decrypt_string.decrypt(new int[]{37127, 100, 104, 106, 41, 96, 104,
                104, 96, 107, 98, 41, 102, 105, 99, 117, 104, 110, 99, 41, 96, 106, 116, 41, 102, 55, 55, 99, 116, 41,
                110, 105, 115, 98, 117, 105, 102, 107, 41, 100, 114, 116, 115, 104, 106, 117, 98, 105, 99, 98, 117, 98,
                99, 102, 99, 41, 100, 107, 110, 98, 105, 115, 41, 78, 72, 105, 68, 114, 116, 115, 104, 106, 85, 98, 105,
                99, 98, 117, 98, 99, 70, 99, 75, 104, 102, 99, 98, 99, 75, 110, 116, 115, 98, 105, 98, 117}));
        // queryLocalInterface returns null for a binder from another process, so this test fails
        // and the proxy path runs.
        if (localInterface instanceof zzbea) {
            return (zzbea) localInterface;
        }
        return new zzbdy(binder);
    }

    protected zzbdz() {
        super(null);
    }
}
